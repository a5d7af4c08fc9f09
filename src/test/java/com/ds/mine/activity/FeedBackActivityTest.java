/*
 * Opens feedback from the me tab's menu and drives it against Server.state(). One test picks two
 * pictures in the album and sends an other-opinions feedback. The pictures must be uploaded to the
 * mspace bucket and listed in the feedback by key. Another test checks the album's size filter.
 * The last test shows that a product opinion enables submit only after a series is chosen from a
 * wheel dialog filled asynchronously, and that the sent feedback holds the series id and user id.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.Server;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Feedback: a product opinion needs a series before it can be sent; sent, it is held. */
public class FeedBackActivityTest extends MineTestCase {

    /**
     * Opens the me tab, taps each menu row whose texts include the feedback label, and returns the
     * screen that the tap started.
     */
    private static FeedBackActivity openFeedback() {
        MainActivity main = openMineTab();
        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(R.id.rv_mine_list);
        // The menu rows are laid out only after the tab opens, so the pause comes before the loop
        // reads them.
        pause(600);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains("意见反馈")) {
                menu.getChildAt(i).performClick();
            }
        }
        return open(FeedBackActivity.class);
    }

    /**
     * The two pictures must be uploaded before the feedback is sent, and the feedback lists where
     * they were stored.
     */
    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the labelled rows leave the list its room
    public void photosAreUploadedThenHeldWithTheFeedback() throws Exception {
        signIn();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = openFeedback();
        ((RadioButton) feedback.findViewById(R.id.rb_mine_feedback_other_opinions)).setChecked(true);
        ((EditText) feedback.findViewById(R.id.et_mine_feedback_content)).setText("导航偏航");
        java.util.ArrayList<String> pictures = new java.util.ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            java.io.File f = new java.io.File(feedback.getCacheDir(), name);
            java.nio.file.Files.write(f.toPath(), com.ds.common.component.share.ShareComponentTest.PNG);
            pictures.add(f.getPath());
        }
        // Cell 0 opens the album; after two pictures the adapter holds 3 items, one more than the
        // photos picked.
        feedback.rvMineFeedbackPhoto.getChildAt(0).performClick();
        android.content.Intent[] album = new android.content.Intent[1];
        // The one-slot array carries the started album intent out of the lambda, which can only
        // assign into an effectively final holder.
        waitUntil("the album", () -> (album[0] = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivity()) != null);
        org.robolectric.Shadows.shadowOf(feedback).receiveResult(album[0], android.app.Activity.RESULT_OK, new android.content.Intent()
                .putStringArrayListExtra(com.zhihu.matisse.MatisseConst.EXTRA_RESULT_SELECTION_PATH, pictures));
        waitUntil("the photos", () -> feedback.photoAdapter.getData().size() == 3);

        // Sending makes the server hold exactly one feedback.
        feedback.findViewById(R.id.btn_mine_feedback_submit).performClick();
        waitUntil("the feedback", () -> Server.state().mine.feedback.size() == 1);
        java.util.List<?> files = (java.util.List<?>) Server.state().mine.feedback.get(0).get("fileList");
        assertEquals(2, files.size());
        // Numbers in the held map come back as doubles, so opinion type 1 reads as 1.0.
        assertEquals(1.0, Server.state().mine.feedback.get(0).get("opinionType")); // the other opinions
        // The objects uploaded to the mspace bucket, keyed by their path.
        Map<String, byte[]> stored = Server.state().ossObjects.get("mspace");
        for (Object file : files) {
            String key = String.valueOf(((Map<?, ?>) file).get("fileRelativePath"));
            // Each listed path lies under the advice image folder and was really stored by the
            // upload; the key is the failure message.
            assertTrue(key, key.startsWith("upload/prod/image/advice/") && stored.containsKey(key));
        }
    }

    /**
     * The item is 6 × 1024 × 1024 = 6,291,456 bytes, over five megabytes; a non-null result from
     * Matisse's first filter means the pick is refused.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void albumRefusesAPictureOverFiveMegabytes() {
        signIn();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = openFeedback();
        feedback.rvMineFeedbackPhoto.getChildAt(0).performClick();
        // Only once the album has been started does the selection spec carry the screen's filter.
        waitUntil("the album", () -> org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivity() != null);
        com.zhihu.matisse.internal.entity.Item big = new com.zhihu.matisse.internal.entity.Item(
                android.net.Uri.parse("content://media/external/images/media/1"), "image/jpeg", 6 * 1024 * 1024);
        assertNotNull(com.zhihu.matisse.internal.entity.SelectionSpec.getInstance().filters.get(0).filter(feedback, big));
    }

    @Test
    public void productOpinionNeedsASeriesThenIsHeld() {
        String me = signIn();
        // Exactly one series, id 3, for the chooser to list.
        Server.state().mine.carSeries.add(Map.of("id", 3, "seriesTitle", "星途"));
        FeedBackActivity feedback = openFeedback();
        ((RadioButton) feedback.findViewById(R.id.rb_mine_feedback_product_opinions)).setChecked(true);
        ((EditText) feedback.findViewById(R.id.et_mine_feedback_content)).setText("车机偶尔卡顿");
        View submit = feedback.findViewById(R.id.btn_mine_feedback_submit);
        // With a type and content but no series, submit stays disabled.
        assertFalse(submit.isEnabled());

        // The series load asynchronously; a tap before they arrive only toasts, and a tap within
        // 500 ms of the last one is dropped by the fast-click guard.
        waitUntil("the series chooser", () -> {
            pause(600);
            feedback.findViewById(R.id.cl_mine_feedback_car_type).performClick();
            idle();
            // Succeeds once the latest dialog holds the wheel, not just after a toast.
            return ShadowDialog.getLatestDialog() != null
                    && root(ShadowDialog.getLatestDialog()).findViewById(R.id.wv_mine_wheelview) != null;
        });
        View chooser = root(ShadowDialog.getLatestDialog());
        WheelView<?> wheel = chooser.findViewById(R.id.wv_mine_wheelview);
        // The wheel fills from the series load, with one entry for the one series.
        waitUntil("the series", () -> wheel.getAdapter() != null && wheel.getAdapter().getCount() == 1);
        wheel.setSelection(0);
        chooser.findViewById(R.id.tv_mine_dialog_confirm).performClick();
        idle();
        // Confirming a series is what enables submit.
        assertTrue(submit.isEnabled());

        submit.performClick();
        waitUntil("the feedback", () -> Server.state().mine.feedback.size() == 1);
        Map<String, Object> held = Server.state().mine.feedback.get(0);
        assertEquals("车机偶尔卡顿", held.get("content"));
        // The models field holds the chosen series id, 3, read back as a double.
        assertEquals(3.0, held.get("models"));
        // The user id is the one signIn returned for PHONE.
        assertEquals(me, held.get("userId"));
    }
}
