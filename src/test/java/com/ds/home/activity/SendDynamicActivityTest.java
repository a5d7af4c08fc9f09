/*
 * Tests publishing a dynamic from the send screen. The screen is always opened with the draft
 * flag, and each test drives the screen's pickers by taking the intent it started, building or
 * answering that activity, and feeding its result back. The tests check that publish stays
 * disabled for short text and that a plain text post is stored and announced on EventBus. They
 * also check that a picture, topics, a circle and a vote go out together, that unsent content
 * comes back as a draft, and that a video with an applied cover is uploaded before the post is
 * stored. Every check reads the test server's publications, posts, videos and OSS objects.
 */
package com.ds.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.common.activity.SelectCoverActivity;
import com.ds.common.component.oss.OssComponent;
import com.ds.common.component.share.ShareComponentTest;
import com.ds.home.HomeTestCase;
import com.ds.home.R;
import com.ds.server.Server;
import com.ds.server.State;
import com.zhihu.matisse.MatisseConst;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Publishing a dynamic. */
public class SendDynamicActivityTest extends HomeTestCase {

    /**
     * Collects the code of every BaseEvent it receives while it is registered on the default
     * EventBus.
     */
    public static class Recorder {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEvent<?> event) {
            codes.add(event.getCode());
        }
    }

    /**
     * The draft flag is set on every open, so the second open in the draft test can bring saved
     * content back.
     */
    private static SendDynamicActivity open() {
        ARouter.getInstance().build("/home/sendDynamic").withBoolean("draft", true).navigation();
        return Robolectric.buildActivity(SendDynamicActivity.class, expectStarted(SendDynamicActivity.class)).setup().get();
    }

    /** A picture picked from the gallery, shown once compressed. */
    private static void pickPicture(SendDynamicActivity send) throws Exception {
        // The picture counts as ready only once the compressed image is shown in rvPic.
        pick(send, R.id.cl_home_include_pic, "road.png", ShareComponentTest.PNG);
        waitUntil("the picture shown", () -> send.rvPic.getChooseImages().size() == 1);
    }

    /** The gallery opened by this entry returns a file of these bytes. */
    private static void pick(SendDynamicActivity send, int entry, String name, byte[] bytes) throws Exception {
        // With storage granted, the entry's click goes straight to the gallery and no permission
        // request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(send.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        send.findViewById(entry).performClick();
        // The file's path is returned as the gallery's selection, as the result of the next intent
        // the screen started.
        shadowOf(send).receiveResult(nextStarted("the gallery"), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(file.getPath()))));
    }

    @Test
    public void textOfFiveCharactersIsPublishedAndListed() {
        signIn();
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        SendDynamicActivity send = open();
        // Four characters leave publish disabled.
        send.etContent.setText("四个字儿");
        idle();
        assertFalse(send.tbTitle.getTvRight().isEnabled());
        // Six characters enable it.
        send.etContent.setText("今天去试驾了");
        idle();
        assertTrue(send.tbTitle.getTvRight().isEnabled());

        send.tbTitle.getTvRight().performClick();
        waitUntil("the post stored", () -> !Server.state().publications.isEmpty());
        State.Publication pub = Server.state().publications.values().iterator().next();
        assertEquals("今天去试驾了", pub.post.content);
        assertEquals(Server.state().user(PHONE).id, pub.owner);
        // The screen posts code 1003 after publishing. The recorder is unregistered after this so
        // it does not outlive the test.
        waitUntil("event 1003", () -> recorder.codes.contains(1003));
        EventBus.getDefault().unregister(recorder);
        assertTrue(send.isFinishing());
    }

    /** A picture, a topic from the picker and one from the suggestions, a circle and a vote go out with the text. */
    @Test
    public void pictureTopicsCircleAndVoteArePublishedWithTheText() throws Exception {
        signIn();
        // Two topics exist: one is chosen from the topic list and the other from the suggestions.
        State.Topic picked = Server.state().addTopic("露营季", 12);
        State.Topic suggested = Server.state().addTopic("自驾游", 20);
        State.Circle circle = Server.state().addCircle("越野圈", 1);
        // The user is a member of the circle, so the picker returns it without a join prompt.
        circle.members.add(Server.state().user(PHONE).id);
        // Picture upload needs the OSS component, which this test starts by hand.
        OssComponent.getInstance().init(RuntimeEnvironment.getApplication());
        SendDynamicActivity send = open();
        send.etContent.setText("周末川西自驾");

        pickPicture(send);

        pause(600);
        send.findViewById(R.id.cl_home_include_topic).performClick();
        // The started intent is kept so that the topic list's result can be delivered as its
        // answer.
        Intent request = expectStarted(TopicListActivity.class);
        TopicListActivity topics = Robolectric.buildActivity(TopicListActivity.class, request).setup().get();
        waitUntil("the topics", () -> topics.getAdapter().getData().size() == 2);
        // Topic rows show the name between hash signs.
        CircleActivitiesTest.tapRow(topics.recyclerView, "#露营季#");
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        // The suggestions list both seeded topics, and tapping one adds it next to the picked
        // topic.
        waitUntil("the suggestions", () -> count(send.rvHomeDynamicTopicList) == 2);
        CircleActivitiesTest.tapRow(send.rvHomeDynamicTopicList, "自驾游");
        assertEquals(2, count(send.rvHomeDynamiicTopicSelected));

        pause(600);
        send.findViewById(R.id.cl_home_include_circle).performClick();
        request = expectStarted(CirCleListActivity.class);
        CirCleListActivity circles = Robolectric.buildActivity(CirCleListActivity.class, request).setup().get();
        waitUntil("the circles", () -> count(circles.recyclerView) > 0);
        CircleActivitiesTest.tapRow(circles.recyclerView, "越野圈");
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, shadowOf(circles).getResultIntent());
        assertEquals("越野圈", send.tvCircle.getText().toString());

        pause(600);
        send.findViewById(R.id.cl_home_include_vote).performClick();
        request = expectStarted(VoteActivity.class);
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, request).setup().get();
        // The vote gets a title and its first two option rows are filled before the right view
        // confirms it.
        vote.etHomeVoteTitle.setText("去哪儿");
        ((EditText) row(vote.rvHomeVoteOptions, 0).findViewById(R.id.tv_home_item_vote_option)).setText("川西");
        ((EditText) row(vote.rvHomeVoteOptions, 1).findViewById(R.id.tv_home_item_vote_option)).setText("海南");
        vote.tbHomeVoteHeader.getRightView().performClick();
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, shadowOf(vote).getResultIntent());
        // Once the vote result is back, the screen shows the vote's title.
        assertEquals("去哪儿", send.tvHomeVote.getText().toString());

        send.tbTitle.getTvRight().performClick();
        waitUntil("the post stored", () -> !Server.state().publications.isEmpty());
        State.Publication pub = Server.state().publications.values().iterator().next();
        assertEquals(1, pub.post.pictures.size());
        // The stored picture URL must end with the key of an object that the upload put in one of
        // the server's OSS buckets.
        assertTrue(pub.post.pictures.get(0), Server.state().ossObjects.values().stream()
                .anyMatch(bucket -> bucket.keySet().stream().anyMatch(pub.post.pictures.get(0)::endsWith)));
        // Topic ids keep their selection order: the picked topic first, then the suggested one.
        assertEquals(List.of(picked.topicId, suggested.topicId), pub.topicIds);
        assertEquals(Long.valueOf(circle.id), pub.circleId);
        // The vote is stored as JSON, and its title is read from it.
        assertEquals("去哪儿", pub.voteInfo.get("title").getAsString());
    }

    @Test
    public void unsentTextTopicAndPictureAreKeptAsDraftAndBroughtBack() throws Exception {
        signIn();
        // One topic means exactly one suggestion.
        Server.state().addTopic("自驾游", 20);
        SendDynamicActivity send = open();
        send.etContent.setText("周末川西自驾");
        pickPicture(send);
        waitUntil("the suggestions", () -> count(send.rvHomeDynamicTopicList) == 1);
        CircleActivitiesTest.tapRow(send.rvHomeDynamicTopicList, "自驾游");

        // Leaving with unsent content asks whether to save a draft; saving finishes the screen.
        send.onBackPressed();
        click(root(dialogShowing("是否保存草稿？")), "保存");
        assertTrue(send.isFinishing());

        pause(600);
        // The reopened screen restores the text, the picture and the topic, so publish is enabled
        // again.
        SendDynamicActivity again = open();
        assertEquals("周末川西自驾", again.etContent.getText().toString());
        assertEquals(1, again.rvPic.getChooseImages().size());
        assertEquals(1, count(again.rvHomeDynamiicTopicSelected));
        assertTrue(again.tbTitle.getTvRight().isEnabled());
    }

    /** A video from the gallery, its cover applied, is uploaded to the video service, then published. */
    @Test
    public void aVideoIsUploadedThenPublished() throws Exception {
        signIn();
        SendDynamicActivity send = open();
        send.etContent.setText("川西试驾视频");
        // Only a path is needed here; the frame and metadata below are registered for it before
        // the file is written by pick.
        String clip = new File(send.getCacheDir(), "clip.mp4").getPath();
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // One 720×1280 frame at time 1 plus width, height, rotation and a 3000 ms duration, so
        // that MediaMetadataRetriever can read the clip.
        ShadowMediaMetadataRetriever.addFrame(clip, 1, frame);
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        pause(600);
        pick(send, R.id.cl_home_include_video, "clip.mp4", "mp4-bytes".getBytes());

        // Picking a video starts the cover selection before anything is published.
        Intent request = expectStarted(SelectCoverActivity.class);
        SelectCoverActivity cover = Robolectric.buildActivity(SelectCoverActivity.class, request).setup().get();
        // Gives the cover screen time to load its frames before the cover is applied.
        idleFor(1000);
        pause(600);
        cover.findViewById(com.ds.common.R.id.btn_apply).performClick();
        waitUntil("the cover applied", cover::isFinishing);
        // Feeding the cover result back marks the video as selected in rvPic.
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, shadowOf(cover).getResultIntent());
        assertTrue(send.rvPic.hasVideoSelected());

        send.tbTitle.getTvRight().performClick();
        waitUntil("the post stored", () -> !Server.state().publications.isEmpty());
        State.Post post = Server.state().publications.values().iterator().next().post;
        // A video post carries no pictures; the video is stored separately under the post's
        // videoId and must be marked uploaded.
        assertTrue(post.pictures.isEmpty());
        assertTrue(Server.state().videos.get(post.videoId).uploaded);
    }
}
