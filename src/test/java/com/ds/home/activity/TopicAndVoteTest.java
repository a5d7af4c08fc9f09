/*
 * Robolectric tests for the topic picker and the vote editor. Each test seeds the test server
 * through Server.state(), opens a screen by its ARouter route, builds the activity from the intent
 * that expectStarted captured, acts on its views, and reads the result Intent through shadowOf.
 */
package com.ds.home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TopicBean;
import com.ds.home.HomeTestCase;
import com.ds.home.bean.VoteInfo;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The topic picker and the vote editor. */
public class TopicAndVoteTest extends HomeTestCase {

    @Test
    public void topicPickerSearchesAndReturnsTheTopic() {
        // Two topics are seeded, so the unfiltered list must hold exactly two rows before the
        // search narrows it.
        Server.state().addTopic("自驾游", 20);
        State.Topic wanted = Server.state().addTopic("露营季", 12);
        // Navigation only issues the start intent; expectStarted returns it, and
        // buildActivity(...).setup() runs the picker through create, start and resume.
        ARouter.getInstance().build("/home/topicList").navigation();
        TopicListActivity picker = Robolectric.buildActivity(TopicListActivity.class, expectStarted(TopicListActivity.class)).setup().get();
        // The list loads asynchronously, so waitUntil polls the adapter's data instead of checking
        // it once.
        waitUntil("every topic", () -> picker.getAdapter().getData().size() == 2);
        ((EditText) picker.topSearch.findViewById(com.ds.baselib.R.id.et_base_search)).setText("露营");
        // "露营" matches only "露营季", so one row remains, and it is the wanted topic.
        waitUntil("the topic searched", () -> picker.getAdapter().getData().size() == 1);
        row(picker.recyclerView, 0).performClick();
        // Idling flushes the main looper so that the click's finish and setResult have run before
        // the checks.
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The "topic" extra is a serialized TopicBean, and its id must equal the seeded topic's
        // id.
        assertEquals(wanted.topicId, ((TopicBean) shadowOf(picker).getResultIntent().getSerializableExtra("topic")).getTopicId());
    }

    @Test
    public void voteKeepsFortyCharactersOfTitleAndReturnsItsOptions() {
        ARouter.getInstance().build("/home/vote").navigation();
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, expectStarted(VoteActivity.class)).setup().get();
        // The phrase has 7 characters, and repeating it 7 times gives 49, so a length of 40 shows
        // that the field cuts the input.
        vote.etHomeVoteTitle.setText("周末去哪儿自驾".repeat(7));
        assertEquals(40, vote.etHomeVoteTitle.getText().length());
        // The editor starts with two option rows, which are filled below.
        assertEquals(2, count(vote.rvHomeVoteOptions));
        ((EditText) row(vote.rvHomeVoteOptions, 0).findViewById(com.ds.home.R.id.tv_home_item_vote_option)).setText("川西");
        ((EditText) row(vote.rvHomeVoteOptions, 1).findViewById(com.ds.home.R.id.tv_home_item_vote_option)).setText("海南");
        // The header's right view is enabled once the title and both options are filled, and
        // clicking it returns the VoteInfo.
        assertTrue(vote.tbHomeVoteHeader.getRightView().isEnabled());
        vote.tbHomeVoteHeader.getRightView().performClick();
        idle();
        assertTrue(vote.isFinishing());
        VoteInfo info = (VoteInfo) shadowOf(vote).getResultIntent().getSerializableExtra("voteInfo");
        // The expected title is the first 40 characters of the 49 that were typed.
        assertEquals("周末去哪儿自驾".repeat(7).substring(0, 40), info.getTitle());
        assertArrayEquals(new String[]{"川西", "海南"}, info.getProjectName());
        // ends today unless another day (at most six ahead) is picked
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 23:59:59", info.getEndTime());
    }

    @Test
    public void reopenedVoteKeepsItsEndDay() {
        // 3 × 86400000 ms puts the end day three days ahead, which is inside the six-day range,
        // and it is formatted like the app's end time.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 3 * 86400000L));
        VoteInfo saved = new VoteInfo();
        saved.setTitle("周末去哪儿");
        saved.setProjectName(new String[]{"川西", "海南"});
        saved.setEndTime(day + " 23:59:59");
        // The saved VoteInfo goes in as the "voteInfo" extra, so the editor reopens filled in.
        ARouter.getInstance().build("/home/vote").withSerializable("voteInfo", saved).navigation();
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, expectStarted(VoteActivity.class)).setup().get();
        // Saving without any edit must return the saved end day, not reset it to today.
        vote.tbHomeVoteHeader.getRightView().performClick();
        idle();
        assertEquals(day + " 23:59:59", ((VoteInfo) shadowOf(vote).getResultIntent().getSerializableExtra("voteInfo")).getEndTime());
    }
}
