/*
 * Exercises a consultation screen opened by problem id against a local Server state. Each test
 * first uses question() to sign in and create a problem for that user. The tests cover loading the
 * history, sending text, receiving a reply seeded on the server, closing the consultation, and the
 * checks for asking again. The voice tests replace the microphone with a stub, hold the record
 * button, and inspect the shared recording file at RECORD_DIR/FILE_NAME.
 */
package com.ds.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.commons.models.IMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.doctor.bean.MyMessage;
import com.ds.doctor.widget.audiobutton.AudioManager;
import com.ds.doctor.widget.audiobutton.AudioRecorderButton;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

/** A consultation: history, sending, the doctor's reply, closing, asking again. */
public class DoctorConsultationActivityTest extends MallTestCase {

    private static State.Problem question(String text) {
        signIn();
        // The problem must belong to the user of the current token, so this looks up the user id
        // after signIn.
        String userId = Server.state().userIdOf(com.ds.common.util.TokenUtils.getToken());
        // The content is a JSON array holding one text item, which the screen shows as the first
        // message in the history.
        return Server.state().addProblem(userId, text, "[{\"type\":\"text\",\"text\":\"" + text + "\"}]");
    }

    private static DoctorConsultationActivity consultation(State.Problem problem) {
        DoctorConsultationActivity screen = open(ARouter.getInstance().build("/doctor/doctorConsultation")
                .withString("problemId", String.valueOf(problem.id)).withInt("status", 1), DoctorConsultationActivity.class);
        return screen;
    }

    private static List<String> messages(RecyclerView list) {
        // A RecyclerView creates no child rows until it is measured and laid out, so a fixed
        // 1080x5000 pass is done before the texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return texts(list);
    }

    /** Shows the voice button, with a microphone that hears silence at its own pace, and holds it down until recording starts. */
    private static AudioRecorderButton pressToTalk(DoctorConsultationActivity screen) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Sleeps in proportion to the buffer size: 3200 bytes takes 200 ms. It then
                // reports the whole buffer as read, so recording proceeds at a steady pace.
                pause(sizeInBytes / 16);
                return sizeInBytes;
            }
        });
        // The third tab shows the voice button; idle() lets that switch settle before touching the
        // button.
        screen.tlMenu.getTabAt(2).select();
        idle();
        touch(screen.arbVoice, MotionEvent.ACTION_DOWN);
        // Holding for the tap timeout plus the long-press timeout makes the press count as a long
        // press, which is what starts recording.
        idleFor(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout());
        return screen.arbVoice;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and the touch is at (10,10), inside the button.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        idle();
    }

    @Test
    public void historySendReplyAndClose() {
        State.Problem problem = question("最近总是失眠怎么办");
        DoctorConsultationActivity screen = consultation(problem);
        waitUntil("the history", () -> messages(screen.messageList).contains("最近总是失眠怎么办"));

        tap(screen.findViewById(com.ds.doctor.R.id.tv_doctor_consult_send));
        // An empty input is rejected with a toast and sends nothing to the server.
        assertEquals("不能发送空消息", toast());
        screen.etInput.setText("晚上一点才能睡着");
        tap(screen.findViewById(com.ds.doctor.R.id.tv_doctor_consult_send));
        // Index 0 holds the question itself, so a second entry is the text just sent.
        waitUntil("the sent text", () -> problem.contents.size() == 2);
        assertTrue(problem.contents.get(1).content.contains("晚上一点才能睡着"));

        Server.state().doctorReplies(problem.id, "建议睡前不要看手机");
        waitUntil("the doctor's reply", () -> messages(screen.messageList).contains("建议睡前不要看手机"));
        waitUntil("the doctor in the title", () -> screen.tbTitle.getTitleView().getText().toString().startsWith("王医生"));

        waitUntil("the close action", () -> screen.tbTitle.getRightView().getVisibility() == View.VISIBLE);
        tap(screen.tbTitle.getRightView());
        click(root(dialogWith("确定结束本次问诊吗？")), "确定");
        // The server must mark the problem "c" and the screen must show the ask-again bar; the
        // input area is then gone.
        waitUntil("the closed consultation", () -> "c".equals(problem.status) && screen.llConsultAgain.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.llConsult.getVisibility());
    }

    @Test
    public void askAgainPassesTheChecksOrTellsWhy() {
        State.Problem problem = question("胃疼");
        problem.status = "c";
        // The 10 set here is the integral that asking again hands to DoctorQuickActivity.
        Server.state().visitCost = 10;
        DoctorConsultationActivity screen = open(ARouter.getInstance().build("/doctor/doctorConsultation")
                .withString("problemId", String.valueOf(problem.id)).withInt("status", 0), DoctorConsultationActivity.class);
        assertEquals(View.VISIBLE, screen.llConsultAgain.getVisibility());

        Server.state().doctorServiceOpen = false;
        tap(screen.tvAgain);
        // With the service closed, asking again stops at an explanation dialog and does not open a
        // new question.
        click(root(dialogWith("服务不可用")), "我知道了");

        Server.state().doctorServiceOpen = true;
        Server.state().doctorBlacklist.add(problem.userId);
        pause(600);
        tap(screen.tvAgain);
        // A blacklisted user id gets a different dialog than the closed-service case.
        click(root(dialogWith("账号不可用")), "我知道了");

        Server.state().doctorBlacklist.clear();
        // (the screen asked for the microphone on opening)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        pause(600);
        tap(screen.tvAgain);
        assertEquals(10, expectStarted(DoctorQuickActivity.class).getIntExtra("integral", 0));
        // Once both checks pass, the screen starts the question screen and finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aVoiceWhoseUploadFailsIsMarkedFailed() throws ReflectiveOperationException {
        DoctorConsultationActivity screen = consultation(question("嗓子疼"));
        // Both fields are private, so they are read by name; renaming either makes
        // getDeclaredField throw.
        Field recorded = AudioRecorderButton.class.getDeclaredField("finishListener");
        Field voices = DoctorConsultationActivity.class.getDeclaredField("pendingVoiceMessages");
        recorded.setAccessible(true);
        voices.setAccessible(true);
        // a recording whose file is gone: its upload fails
        ((AudioRecorderButton.OnAudioFinishRecorderListener) recorded.get(screen.arbVoice)).onRecordFinished(3f, "/no/such/voice.amr");
        // The listener queues the message before the upload result is known; getFirst throws if
        // nothing was queued.
        MyMessage voice = ((LinkedList<MyMessage>) voices.get(screen)).getFirst();
        waitUntil("the failed voice", () -> voice.getMessageStatus() == IMessage.MessageStatus.SEND_FAILED);
    }

    @Test
    public void aVoiceTheListTakesOverIsDropped() {
        DoctorConsultationActivity screen = consultation(question("耳鸣"));
        AudioRecorderButton button = pressToTalk(screen);
        dialogShowing("手指上滑，取消发送");
        File recording = new File(AudioRecorderButton.RECORD_DIR, AudioManager.FILE_NAME);
        // The recording is written to the shared path while the button is held, so the file's
        // existence shows recording is under way.
        waitUntil("the recording", recording::exists);
        // the list scrolls: it takes the gesture over and the button gets a cancel, not an up
        touch(button, MotionEvent.ACTION_CANCEL);
        // A cancel deletes the partial recording and restores the idle label.
        assertFalse(recording.exists());
        assertEquals("按住 说话", button.getText().toString());
        // Lets the screen's delayed work run before checking that the record dialog has closed.
        idleFor(1000);
        waitUntil("the record dialog closed", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && texts(root(d)).contains("手指上滑，取消发送")));
    }

    @Test
    public void aVoiceWhoseFileCannotBeWrittenIsNotSent() {
        DoctorConsultationActivity screen = consultation(question("牙疼"));
        waitUntil("the history", () -> messages(screen.messageList).contains("牙疼"));
        int shown = screen.messageList.getAdapter().getItemCount();
        // storage that takes no file here: a folder stands where the recording goes
        File recording = new File(AudioRecorderButton.RECORD_DIR, AudioManager.FILE_NAME);
        recording.delete();
        // A directory at the recording path stops the recorder from creating its file; the
        // assertion ensures the directory really exists.
        assertTrue(recording.mkdirs());
        try {
            AudioRecorderButton button = pressToTalk(screen);
            pause(1000);
            touch(button, MotionEvent.ACTION_UP);
            // The list keeps its row count, so no voice message was added for the failed
            // recording.
            assertEquals(shown, screen.messageList.getAdapter().getItemCount());
        } finally {
            // Removes the empty directory so later tests can record to this path again.
            recording.delete();
        }
    }
}
