/*
 * Drives the media certification screen from the mine tab against the in-process server state. One
 * test fills in a fresh application, attaches an id card photo, and checks what the server holds
 * and that the button switches to its review state. The other seeds a rejected application,
 * reopens it by route, drops a media type, replaces the photo and checks that it is sent again.
 * Both tests grant storage permissions and then use pickCard to answer the album activity that a
 * tap on the card starts. The server records uploads under the "mspace" key of ossObjects, and the
 * tests match the stored idCard value against the first key there.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.component.share.ShareComponentTest;
import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.Server;
import com.zhihu.matisse.MatisseConst;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Media certification from the tab's menu: the form and an id card photo are held under review. */
public class MediaCertificationTest extends MineTestCase {

    @Test
    public void applicationWithCardPhotoIsHeldUnderReview() throws Exception {
        String me = signIn();
        // Granted before any photo is picked, because pickCard expects the card tap to start an
        // album activity that it can answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMineTab();
        RecyclerView menu = main.findViewById(R.id.rv_mine_list);
        // Gives the menu list time to lay out its rows, since the loop below can only see attached
        // children.
        pause(600);
        // Clicks each visible row whose texts contain the label. If no row matches, nothing is
        // clicked and the open call below is what fails.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains("媒体认证")) {
                menu.getChildAt(i).performClick();
            }
        }
        MediaCertificationActivity apply = open(MediaCertificationActivity.class);
        apply.etName.setText("王小明");
        apply.etEmail.setText("wang@example.com");
        apply.etType.setText("车评周刊");
        apply.rbNetwork.performClick();
        // "other" opens its remark field, and a second tap closes it
        apply.rbOther.performClick();
        assertTrue(apply.etOther.isShown());
        apply.rbOther.performClick();
        assertFalse(apply.etOther.isShown());
        // the clause names the paper that the refusal toast asks for
        assertTrue(texts(apply.getWindow().getDecorView()).contains("我已阅读并同意《身份验证服务用户授权书》"));
        // The protocol box alone must leave the button disabled; the button is only expected to
        // become enabled once a card photo arrives.
        apply.cbCardProtocol.setChecked(true);
        assertFalse(apply.tvButton.isEnabled());

        pickCard(apply, "card.png");
        waitUntil("the card", apply.tvButton::isEnabled);

        pause(600);
        apply.tvButton.performClick();
        // Applications are keyed by the id that signIn returned, so the poll ends once the submit
        // has reached the server.
        waitUntil("the application", () -> Server.state().mine.mediaCertifications.containsKey(me));
        Map<String, Object> held = Server.state().mine.mediaCertifications.get(me);
        // Status 0 is what a freshly held application carries; the second test seeds 2 for a
        // rejected one and waits for it to return to 0.
        assertEquals(0, held.get("status"));
        assertEquals("车评周刊", held.get("mediaName"));
        // Only the first key is read, so this relies on the card photo being the only object
        // uploaded to "mspace" in this test.
        String key = Server.state().ossObjects.get("mspace").keySet().iterator().next();
        // The key is passed as the failure message so that a mismatch shows which object was
        // stored.
        assertTrue(key, key.startsWith("upload/prod/image/media/") && String.valueOf(held.get("idCard")).endsWith(key));
        waitUntil("the review state", () -> "审核中".contentEquals(apply.tvButton.getText()));
        assertFalse(apply.tvButton.isEnabled());
    }

    @Test
    public void rejectedApplicationIsSentAgainWithItsNewCardPhoto() throws Exception {
        String me = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a rejected application: network and "other" (播客) media, with its id card photo on the server
        Server.state().mine.mediaCertifications.put(me, new HashMap<>(Map.of("id", 5, "status", 2,
                "realName", "王小明", "emailAddress", "wang@example.com", "mediaName", "车评周刊", "mediaType", "3,8",
                "typeRemark", "播客", "idCard", EnvUtils.getEnvProperty("STATIC_URL") + "/old-card.png", "dismissReason", "证件不清晰")));
        // The mine tab is opened first, as in the other tests, and then the route opens the form
        // directly with status "2", matching the seeded status, instead of going through the menu.
        openMineTab();
        ARouter.getInstance().build("/mine/mediaApply").withString("mediaCertificationStatus", "2").navigation();
        MediaCertificationActivity apply = open(MediaCertificationActivity.class);
        // Both conditions together show that the stored application has been loaded: its media
        // name, and the remark field that is open because the seeded mediaType includes the other
        // type.
        waitUntil("the rejected application", () -> "车评周刊".contentEquals(apply.etType.getText()) && apply.etOther.isShown());
        // the user drops the "other" type and taps the card to replace its photo
        apply.rbOther.performClick();
        // Glide keeps the view's current request under this tag. The reference is kept so that a
        // new load can be detected by identity rather than by content.
        Object shownPhoto = apply.ivIdCard.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        pickCard(apply, "new-card.png");
        // the card view starts loading the picked photo
        waitUntil("the new photo", () -> apply.ivIdCard.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != shownPhoto);
        apply.cbCardProtocol.setChecked(true);

        pause(600);
        apply.tvButton.performClick();
        // Waits for the status to go from the seeded 2 back to 0, which only the resubmission
        // does.
        waitUntil("the application sent again", () -> Integer.valueOf(0).equals(Server.state().mine.mediaCertifications.get(me).get("status")));
        Map<String, Object> held = Server.state().mine.mediaCertifications.get(me);
        String key = Server.state().ossObjects.get("mspace").keySet().iterator().next();
        // The stored idCard must now end with the new upload's key, so the old card URL has been
        // replaced.
        assertTrue(String.valueOf(held.get("idCard")), String.valueOf(held.get("idCard")).endsWith(key));
        assertEquals("3", held.get("mediaType"));
        assertNull(held.get("typeRemark"));
    }

    /** Taps the id card and picks a photo of that name from the album. */
    private static void pickCard(MediaCertificationActivity apply, String name) throws Exception {
        // The file goes into the activity's own cache directory, so the path handed back as the
        // selection is readable by the screen.
        File card = new File(apply.getCacheDir(), name);
        Files.write(card.toPath(), ShareComponentTest.PNG);
        apply.ivIdCard.performClick();
        // A one-element array lets the polling lambda store the captured intent, because a local
        // variable captured by a lambda must be effectively final.
        Intent[] album = new Intent[1];
        // getNextStartedActivity consumes the intent it returns. The poll repeats until the tap
        // has actually started the album, which may not happen on the click itself.
        waitUntil("the album", () -> (album[0] = shadowOf(apply).getNextStartedActivity()) != null);
        // Replies the way the album would: RESULT_OK with a one-item list of picked paths under
        // the Matisse selection extra.
        shadowOf(apply).receiveResult(album[0], Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(card.getPath()))));
    }
}
