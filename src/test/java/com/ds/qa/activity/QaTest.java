package com.ds.qa.activity;

import static org.junit.Assert.assertTrue;


import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** QA-03: answering from 去回答's route. */
public class QaTest extends StartTestCase {

    private static State.Writing ask(String content, long topic) {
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
        ARouter.getInstance().build("/qa/answerQa").withLong("qaId", q.id).withString("question", q.content).navigation();
        QaAnswerActivity answer = Robolectric.buildActivity(QaAnswerActivity.class, expectStarted(QaAnswerActivity.class)).setup().get();
        assertTrue(texts(answer.getWindow().getDecorView()).contains("冬天怎么热车？"));
        answer.etAnswer.setText("原地怠速一分钟即可");
        answer.titleBar.getRightView().performClick();
        waitUntil("the answer stored", () -> Server.state().writings.values().stream()
                .anyMatch(w -> w.kind.equals("answer") && w.targetId == q.id && w.content.equals("原地怠速一分钟即可")));
        waitUntil("the screen closed", answer::isFinishing);
    }
}
