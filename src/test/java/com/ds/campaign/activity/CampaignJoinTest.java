/*
 * Walks the campaign sign-up screen against the in-process backend state in Server. seed signs a
 * user in with a token the state issued and sets up a campaign whose sign-up asks for a dealer and
 * companions and costs 100 points. open routes to the screen and waits until that setup has
 * loaded, and fill completes the name, gender, one companion and the dealer through dialogs and
 * the area picker. The first test covers the points confirmation, a refusal with too few points,
 * the deduction, the request sent, and the move to the result and my-campaigns screens. The second
 * covers switching to another mobile, which needs a well-formed number and the code sent to it.
 */
package com.ds.campaign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.campaign.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, the dealer picker, my campaigns. */
public class CampaignJoinTest extends StartTestCase {
    /**
     * The signed-in user's mobile, which the form fills in by itself.
     */
    private static final String ME = "13800000001";

    /** A signed-in user and a campaign that asks for a dealer and companions and costs 100 points. */
    private static State.Campaign seed() {
        // Saving a token that the state issued makes the screen's requests count as this user.
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(ME), ME));
        // 420100 is the same code as the only city in the dealer list below.
        State.Campaign c = Server.state().addCampaign("春季试驾会", 1, "420100");
        // Province, then city, then dealers: one of each, so the picker has a single path down to
        // dealer D01.
        JsonObject setup = JsonParser.parseString("{\"needIntegral\":true,\"consumeIntegral\":100,"
                + "\"signResVo\":{\"signDealer\":true,\"signTogether\":true},"
                + "\"dealers\":[{\"provCode\":\"420000\",\"provName\":\"湖北省\",\"citys\":[{\"cityCode\":\"420100\","
                + "\"cityName\":\"武汉市\",\"provCode\":\"420000\",\"dealers\":[{\"dealerCode\":\"D01\","
                + "\"dealerShortName\":\"武汉东湖店\",\"dealerAddress\":\"东湖路1号\",\"contactTelephone\":\"02711111111\"}]}]}]}")
                .getAsJsonObject();
        // Stored under the campaign's id, so the screen's setup request for that id returns it.
        Server.state().signSetups.put(c.activityId, setup);
        return c;
    }

    private static CampaignJoinActivity open(long activityId) {
        pause(600);
        ARouter.getInstance().build("/campaign/join").withLong("activityId", activityId).navigation();
        CampaignJoinActivity join = Robolectric.buildActivity(CampaignJoinActivity.class,
                expectStarted(CampaignJoinActivity.class)).setup().get();
        // The dealer row becomes visible only after the setup arrives and asks for a dealer, so
        // its visibility shows that loading is done.
        waitUntil("the sign-up setup", () -> join.rlDistributor.getVisibility() == View.VISIBLE);
        return join;
    }

    private static String toast() {
        // A toast with a custom view has its text gathered from that view; otherwise the plain
        // toast text is used.
        return ShadowToast.getLatestToast().getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    /** Fills the form the campaign asks for: name, gender, a companion, the dealer. */
    private static void fill(CampaignJoinActivity join) {
        join.etUserName.setText("张三");
        join.findViewById(R.id.rl_campaign_gender).performClick();
        idle();
        click(root(dialogShowing("男")), "男");
        assertEquals("男", join.etGender.getText().toString());
        // Adding a companion puts one row into the list, and that row at index 0 is filled in.
        join.ivColleaguesAdd.performClick();
        idle();
        View companion = join.rvColleaguesDetails.getChildAt(0);
        ((EditText) companion.findViewById(R.id.et_campaign_join_colleagues_name)).setText("李四");
        ((EditText) companion.findViewById(R.id.et_campaign_join_colleagues_phone)).setText("13700000007");

        join.rlDistributor.performClick();
        idle();
        Dialog picker = dialogShowing("湖北省");
        ListView areas = find(root(picker), ListView.class);
        // One ListView shows provinces, then cities, then dealers, so clicking item 0 twice goes
        // from the province to the city's dealers.
        areas.performItemClick(null, 0, 0);
        idle();
        assertTrue(texts(root(picker)).contains("武汉市"));
        areas.performItemClick(null, 0, 0);
        idle();
        assertTrue(texts(root(picker)).contains("武汉东湖店"));
        root(picker).findViewById(R.id.tv_campaign_distributor_confirm).performClick();
        // Confirming before a dealer is chosen only shows a toast, and the picker stays open for
        // the next clicks.
        assertEquals("请选择经销商！", toast());
        root(picker).findViewById(R.id.rl_campaign_distributor_item_root).performClick();
        root(picker).findViewById(R.id.tv_campaign_distributor_confirm).performClick();
        idle();
        assertEquals("武汉东湖店", join.etDistributor.getText().toString());
    }

    @Test
    public void signUpWithPointsConfirmedOpensTheResultThenMyCampaigns() {
        State.Campaign c = seed();
        // A second campaign that the user never joins, so my campaigns must list exactly one item.
        Server.state().addCampaign("摄影大赛", 2, "420100");
        CampaignJoinActivity join = open(c.activityId);
        assertEquals(ME, join.etUserNumber.getText().toString());
        fill(join);

        // too few points: refused, as the stand-in says
        Server.state().setPoints(ME, 60);
        pause(600);
        join.btnSubmit.performClick();
        idle();
        click(root(dialogShowing("报名需消耗100积分")), "确定");
        waitUntil("the refusal", () -> toastShown("积分不足"));
        // A refused sign-up stores nothing for the campaign.
        assertTrue(Server.state().signUps.getOrDefault(c.activityId, java.util.Map.of()).isEmpty());

        Server.state().setPoints(ME, 150);
        pause(600);
        join.btnSubmit.performClick();
        idle();
        click(root(dialogShowing("报名需消耗100积分")), "确定");
        waitUntil("the sign-up stored", () -> !Server.state().signUps.getOrDefault(c.activityId, java.util.Map.of()).isEmpty());
        // 150 - 100 leaves 50 points.
        assertEquals(50, (int) Server.state().points.get(Server.state().user(ME).id));
        JsonObject sent = Server.state().signUps.get(c.activityId).values().iterator().next();
        // The request carries the dealer code as dealerModel.id, the companion's name, and signSex
        // 1 for the gender chosen in fill.
        assertEquals("D01", sent.getAsJsonObject("dealerModel").get("id").getAsString());
        assertEquals("李四", sent.getAsJsonArray("togetherList").get(0).getAsJsonObject().get("togetherName").getAsString());
        assertEquals(1, sent.get("signSex").getAsInt());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, expectStarted(ResultActivity.class)).setup().get();
        // Opening the result screen finishes the sign-up screen.
        assertTrue(join.isFinishing());
        pause(600);
        result.findViewById(com.ds.common.R.id.btn_common_result_join).performClick();
        idle();
        MineCampaignActivity mine = Robolectric.buildActivity(MineCampaignActivity.class,
                expectStarted(MineCampaignActivity.class)).setup().get();
        waitUntil("my campaigns", () -> mine.getAdapter().getData().size() == 1);
        assertTrue(com.ds.complex.activity.SearchResultPageActivityTest.listTexts(mine.recyclerView).contains("春季试驾会"));
    }

    @Test
    public void anotherMobileNeedsItsCodeAndAWellFormedNumber() {
        State.Campaign c = seed();
        // With points turned off, the sign-up no longer needs the points, so this test clicks no
        // confirmation dialog.
        Server.state().signSetups.get(c.activityId).addProperty("needIntegral", false);
        CampaignJoinActivity join = open(c.activityId);
        fill(join);
        join.tvChangePhone.performClick();
        idle();
        assertEquals(View.VISIBLE, join.rlVerifyCode.getVisibility());

        // Seven digits are rejected by a toast before any code is requested.
        join.etUserNumber.setText("1390000");
        join.tvCodeGet.performClick();
        idle();
        assertEquals("请输入正确的手机号", toast());

        join.etUserNumber.setText("13900000002");
        join.tvCodeGet.performClick();
        String[] code = new String[1];
        waitUntil("the code sent", () -> (code[0] = Server.state().code("13900000002", "9")) != null);
        // Chooses a code that is sure to differ from the one that was sent.
        join.etVerifyCode.setText(code[0].equals("000000") ? "111111" : "000000");
        pause(600);
        join.btnSubmit.performClick();
        waitUntil("the refusal", () -> toastShown("验证码错误"));
        // A wrong code stores no sign-up for the campaign.
        assertTrue(!Server.state().signUps.containsKey(c.activityId));

        join.etVerifyCode.setText(code[0]);
        pause(600);
        join.btnSubmit.performClick();
        waitUntil("the sign-up stored", () -> !Server.state().signUps.getOrDefault(c.activityId, java.util.Map.of()).isEmpty());
        // The stored sign-up carries the new mobile rather than the signed-in user's.
        assertEquals("13900000002", Server.state().signUps.get(c.activityId).values().iterator().next().get("signMobile").getAsString());
    }
}
