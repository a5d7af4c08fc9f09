/*
 * Exercises the evaluation screen against Server.state(), opened through the router with the order
 * id, the goods' spu id as objId and evaluationType 1. One test submits text for the order's
 * goods, then follows the evaluation from the order detail to its web list. The other attaches a
 * gallery picture and lets the backend refuse the first submit. It then removes the picture and
 * checks that the accepted retry carries no picture list.
 */
package com.ds.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.component.oss.OssComponent;
import com.ds.common.component.share.ShareComponentTest;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.mall.MallTestCase;
import com.ds.mall.R;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.gson.JsonObject;
import com.zhihu.matisse.MatisseConst;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** An evaluation is stored with its goods; the detail then views it. */
public class GoodsAppraiseActivityTest extends MallTestCase {

    @Test
    public void evaluationIsStoredWithTheGoodsAndViewedFromTheDetail() {
        signIn();
        State.MallOrder order = order(200);
        // Set before the detail is opened; the detail is later expected to offer the
        // view-evaluation action.
        order.evaluationGoodsBtnStatus = 1;
        String spuId = String.valueOf(order.skuInfo.get(0).spuId);
        GoodsAppraiseActivity screen = open(ARouter.getInstance().build("/mall/sendEvaluate").withString("orderId", order.orderId)
                .withString("objId", spuId).withInt("evaluationType", 1), GoodsAppraiseActivity.class);

        // Row 0 of the edit list holds the text box for the order's one goods.
        EditText detail = row(screen.rvAppraiseEditList, 0).findViewById(R.id.et_mall_appraise_detail);
        detail.setText("香味淡雅持久");
        // Six characters are too few, so the title bar's right action stays disabled until the
        // longer text below is entered.
        assertFalse(screen.tbTitle.getRightView().isEnabled());
        detail.setText("香味淡雅持久，出风口夹得很稳，值得兑换");
        assertTrue(screen.tbTitle.getRightView().isEnabled());
        screen.tbTitle.getRightView().performClick();
        waitUntil("the evaluation", () -> screen.isFinishing());

        // The server keeps each evaluation's request body; the first one belongs to this submit.
        JsonObject stored = Server.state().evaluations.get(0).body;
        assertEquals(spuId, stored.get("objId").getAsString());
        assertEquals("香味淡雅持久，出风口夹得很稳，值得兑换", stored.get("evaluationContent").getAsString());

        OrderDetailActivity orderScreen = open(ARouter.getInstance().build("/mall/orderdetail").withString("orderId", order.orderId),
                OrderDetailActivity.class);
        // The action text arrives only after the order has loaded, so it is waited on before the
        // tap.
        waitUntil("the view-evaluation action", () -> "查看评价".equals(orderScreen.tvMallOrderHandler.getText().toString()));
        orderScreen.tvMallOrderHandler.performClick();
        // The view action opens the web view on the goods' evaluation list, addressed by the same
        // spu id that was sent as objId.
        assertTrue(expectStarted(CommonWebViewActivity.class).getStringExtra("url").endsWith("/shop/assess-list?id=" + spuId));
    }

    /** A picture sent with an evaluation the backend refused, then removed: the next try goes without it. */
    @Test
    public void pictureRemovedAfterARefusalIsNotSent() throws Exception {
        signIn();
        // Initialised with the application before a picture is attached and sent.
        OssComponent.getInstance().init(RuntimeEnvironment.getApplication());
        // The order starts at 140, the status the first submit is refused for; it is moved to 200
        // before the retry.
        State.MallOrder order = order(140);
        GoodsAppraiseActivity screen = open(ARouter.getInstance().build("/mall/sendEvaluate").withString("orderId", order.orderId)
                .withString("objId", String.valueOf(order.skuInfo.get(0).spuId)).withInt("evaluationType", 1), GoodsAppraiseActivity.class);
        ((EditText) row(screen.rvAppraiseEditList, 0).findViewById(R.id.et_mall_appraise_detail)).setText("香味淡雅持久，出风口夹得很稳，值得兑换");

        // Granted up front so that tapping the picture cell goes on to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(screen.getCacheDir(), "cup.png");
        // A real PNG file in the cache dir; the gallery result hands back its path.
        Files.write(picture.toPath(), ShareComponentTest.PNG);
        row(screen.rvPic.recyclerView, 0).performClick();
        // Answers the gallery that the tap started with one selected path under the extra Matisse
        // uses for selections.
        shadowOf(screen).receiveResult(nextStarted("the gallery"), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(picture.getPath()))));
        // The picture list counts only chosen images, so one entry means the pick was taken.
        waitUntil("the picture shown", () -> screen.rvPic.getChooseImages().size() == 1);

        // not received yet: the backend refuses the evaluation
        screen.tbTitle.getRightView().performClick();
        waitUntil("the refusal", () -> toastShown("订单不能评价"));
        // Nothing is stored for the refused submit.
        assertTrue(Server.state().evaluations.isEmpty());

        // The order now counts as received, so the retry is accepted.
        order.status = 200;
        // The delete icon on the first picture cell removes the one chosen image.
        row(screen.rvPic.recyclerView, 0).findViewById(com.ds.common.R.id.iv_common_delete_photo).performClick();
        assertTrue(screen.rvPic.getChooseImages().isEmpty());
        screen.tbTitle.getRightView().performClick();
        waitUntil("the evaluation", () -> screen.isFinishing());
        JsonObject stored = Server.state().evaluations.get(0).body;
        // The key must be absent altogether, not present and empty; the body is the failure
        // message.
        assertFalse(stored.toString(), stored.has("evaluationPicList"));
    }
}
