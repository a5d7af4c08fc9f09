/*
 * Tests the question-and-answer screens against Server.state(). It covers answering through the
 * /qa/answerQa route, sending a question with a topic and a picture, keeping a draft on leaving,
 * searching the topic picker for a second topic, and the 1000-character limit on both inputs.
 * Screens started through ARouter are only recorded, so each one is built with Robolectric from
 * the expected intent. Results from the topic picker and the gallery are handed back to
 * SendQaActivity with receiveResult.
 */
package com.ds.qa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;


import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.oss.OssComponent;
import com.ds.common.component.share.ShareComponentTest;
import com.ds.common.bean.TopicBean;
import com.ds.qa.R;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhihu.matisse.MatisseConst;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Asking, answering from 去回答's route, the topic picker. */
public class QaTest extends StartTestCase {

    /**
     * Adds a question from 13800000009 with one topic and an empty pics array, stored in
     * questionInfo under the writing's id, the same place a sent question's topics and pics are
     * read back from.
     */
    public static State.Writing ask(String content, long topic) {
        State s = Server.state();
        State.Writing w = s.addWriting("qa", "13800000009", content, 0);
        JsonObject info = new JsonObject();
        JsonArray topics = new JsonArray();
        topics.add(topic);
        info.add("topics", topics);
        info.add("pics", new JsonArray());
        s.questionInfo.put(w.id, info);
        return w;
    }

    @Test
    public void answerIsStoredAndCounted() {
        String token = Server.state().issueToken("13800000001");
        TokenUtils.saveToken(new TokenBean(token, "13800000001"));
        State.Writing q = ask("冬天怎么热车？", 1);
        pause(600);
        // The route carries the question's id and text; the screen shows the text and stores the
        // answer against qaId.
        ARouter.getInstance().build("/qa/answerQa").withLong("qaId", q.id).withString("question", q.content).navigation();
        QaAnswerActivity answer = Robolectric.buildActivity(QaAnswerActivity.class, expectStarted(QaAnswerActivity.class)).setup().get();
        assertTrue(texts(answer.getWindow().getDecorView()).contains("冬天怎么热车？"));
        answer.etAnswer.setText("原地怠速一分钟即可");
        answer.titleBar.getRightView().performClick();
        waitUntil("the answer stored", () -> Server.state().writings.values().stream()
                .anyMatch(w -> w.kind.equals("answer") && w.targetId == q.id && w.content.equals("原地怠速一分钟即可")));
        waitUntil("the screen closed", answer::isFinishing);
    }

    private static void signIn() {
        // Saves a server-issued token for 13800000001 so screens that need a login open directly.
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken("13800000001"), "13800000001"));
    }

    private static SendQaActivity openSendQa() {
        pause(600);
        ARouter.getInstance().build("/qa/sendQa").withBoolean("needLogin", true).navigation();
        // The route only records the intent; the screen is built and set up from it.
        return Robolectric.buildActivity(SendQaActivity.class, expectStarted(SendQaActivity.class)).setup().get();
    }

    /** The picker as a caller opens it, once its first page is shown. */
    private static QaTopicListActivity openPicker(Intent intent) {
        QaTopicListActivity picker = Robolectric.buildActivity(QaTopicListActivity.class, intent).setup().get();
        // The list loads from the server, so the picker is returned only once at least one plain
        // topic row is present.
        waitUntil("the topics", () -> !listed(picker).isEmpty());
        return picker;
    }

    /** Names of the list's plain topic rows (not the chosen ones, titles or spacers). */
    private static List<String> listed(QaTopicListActivity picker) {
        List<String> names = new ArrayList<>();
        for (Object row : picker.getAdapter().getData()) {
            if (((TopicBean) row).getItemType() == 0) {
                names.add(((TopicBean) row).getTopicName());
            }
        }
        return names;
    }

    private static void tapRow(QaTopicListActivity picker, String text) {
        for (int i = 0; i < picker.getAdapter().getItemCount(); i++) {
            // Scrolls each position into view first, because findViewHolderForAdapterPosition has
            // no holder for rows that are not laid out.
            picker.recyclerView.scrollToPosition(i);
            idle();
            android.view.View row = picker.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached only when no row's texts contain the given text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void questionWithATopicAndAPictureIsSentAndListed() throws IOException {
        signIn();
        State.Topic topic = Server.state().addTopic("冬季用车", 3);
        SendQaActivity send = openSendQa();
        send.etSendContent.setText("冬天胎压要调高吗？");
        idleFor(400);
        // Text alone does not enable sending; it becomes enabled once a topic returns from the
        // picker.
        assertFalse("no topic yet: send stays off", send.titleBar.getRightView().isEnabled());

        pause(600);
        send.findViewById(R.id.ll_common_choose_topic).performClick();
        Intent request = expectStarted(QaTopicListActivity.class);
        // The same request intent is passed to receiveResult later, so the result matches this
        // request.
        QaTopicListActivity picker = openPicker(request);
        // Topic rows show their names wrapped in #, as in #冬季用车#.
        tapRow(picker, "#冬季用车#");
        picker.findViewById(R.id.tv_qa_right_text).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(texts(send.flexboxLayout).toString(), texts(send.flexboxLayout).get(0).contains("冬季用车"));
        assertTrue(send.titleBar.getRightView().isEnabled());

        // a picture from the gallery, uploaded before the question is sent
        OssComponent.getInstance().init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(send.getCacheDir(), "tyre.png");
        // Writes a real PNG from ShareComponentTest.PNG so the upload has a readable image file.
        Files.write(picture.toPath(), ShareComponentTest.PNG);
        idle();
        send.findViewById(R.id.ll_common_choose_pic).performClick();
        // Stands for the gallery returning exactly one file path through Matisse's selection
        // extra.
        shadowOf(send).receiveResult(nextStarted("the gallery"), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(picture.getPath()))));
        waitUntil("the picture shown", () -> send.imageRecyclerView.getChooseImages().size() == 1);

        pause(600);
        send.titleBar.getRightView().performClick();
        // The stored question must have kind qa, the typed content, the chosen topic's id first in
        // topics, and exactly one picture.
        waitUntil("the question stored", () -> Server.state().writings.values().stream()
                .anyMatch(w -> w.kind.equals("qa") && w.content.equals("冬天胎压要调高吗？")
                        && Server.state().questionInfo.get(w.id).getAsJsonArray("topics").get(0).getAsLong() == topic.topicId
                        && Server.state().questionInfo.get(w.id).getAsJsonArray("pics").size() == 1));
        // Exactly one object was uploaded to mspace, the picture.
        assertEquals(1, Server.state().ossObjects.get("mspace").size());
        waitUntil("the screen closed", send::isFinishing);
    }

    @Test
    public void leavingWithInputKeepsTheDraft() {
        signIn();
        SendQaActivity send = openSendQa();
        send.etSendContent.setText("草稿里的问题");
        send.onBackPressed();
        // Backing out with text asks whether to save; choosing 保存 closes the screen and keeps the
        // draft, which the next open restores.
        click(root(dialogShowing("保存")), "保存");
        assertTrue(send.isFinishing());

        SendQaActivity again = openSendQa();
        assertEquals("草稿里的问题", again.etSendContent.getText().toString());
    }

    @Test
    public void pickerSearchesAfterTypingAndReturnsTwoTopics() {
        signIn();
        State.Topic first = Server.state().addTopic("冬季用车", 3);
        Server.state().addTopic("新车提车", 5);
        Server.state().addTopic("冬季保养", 1);
        TopicBean chosen = new TopicBean();
        chosen.setTopicId(first.topicId);
        chosen.setTopicName(first.name);
        pause(600);
        // The picker opens with 冬季用车 already chosen as topic1.
        ARouter.getInstance().build("/qa/qaTopicList").withSerializable("topic1", chosen).navigation();
        QaTopicListActivity picker = openPicker(expectStarted(QaTopicListActivity.class));
        assertEquals(3, listed(picker).size());

        picker.etQaSearch.setText("保养");
        idle();
        // The search waits for a pause in typing, so straight after setText the list still shows
        // all three rows.
        assertEquals("no request before the pause", 3, listed(picker).size());
        // Of the three topics, only 冬季保养 contains 保养.
        waitUntil("the search result", () -> listed(picker).equals(List.of("冬季保养")));
        tapRow(picker, "#冬季保养#");
        picker.findViewById(R.id.tv_qa_right_text).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The newly tapped topic comes back as topic1, and the earlier choice moves to topic2.
        assertEquals("冬季保养", ((TopicBean) result.getSerializableExtra("topic1")).getTopicName());
        assertEquals("冬季用车", ((TopicBean) result.getSerializableExtra("topic2")).getTopicName());
    }

    @Test
    public void answerAndQuestionStopAtAThousandCharacters() {
        signIn();
        // 1001 characters, one over the limit.
        String tooLong = "字".repeat(1001);
        State.Writing q = ask("冬天怎么热车？", 1);
        pause(600);
        ARouter.getInstance().build("/qa/answerQa").withLong("qaId", q.id).withString("question", q.content).navigation();
        QaAnswerActivity answer = Robolectric.buildActivity(QaAnswerActivity.class, expectStarted(QaAnswerActivity.class)).setup().get();
        answer.etAnswer.setText(tooLong);
        // Both inputs cut the text down to 1000 characters rather than refusing it.
        assertEquals(1000, answer.etAnswer.length());

        SendQaActivity send = openSendQa();
        send.etSendContent.setText(tooLong);
        assertEquals(1000, send.etSendContent.length());
    }
}
