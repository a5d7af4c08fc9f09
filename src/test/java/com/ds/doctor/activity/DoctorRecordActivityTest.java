/*
 * Checks that the consultation-record screen, opened through an app link, lists only the signed-in
 * user's problems with their status. Tapping a row opens the consultation for that problem.
 * Problems and a doctor reply are seeded on the test server first, and the screen is built from
 * the intent the link started.
 */
package com.ds.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My consultations by app link; a tap opens the consultation. */
public class DoctorRecordActivityTest extends MallTestCase {

    @Test
    public void myProblemsListedAndOpened() {
        signIn();
        String me = Server.state().userIdOf(TokenUtils.getToken());
        // The first problem gets no reply, so it should show the waiting status.
        Server.state().addProblem(me, "头晕", "[{\"type\":\"text\",\"text\":\"头晕\"}]");
        State.Problem answered = Server.state().addProblem(me, "牙疼", "[{\"type\":\"text\",\"text\":\"牙疼\"}]");
        // A doctor reply moves this problem to the in-consultation status and gives its row the
        // doctor's name.
        Server.state().doctorReplies(answered.id, "请到口腔科就诊");
        // This problem belongs to another user and must not be listed, so the expected count is 2,
        // not 3.
        Server.state().addProblem("someone-else", "腰疼", "[]");

        pause(600);
        // openLink returns true when the link is handled. The activity is then built from the
        // intent that the link started.
        assertTrue(LinkUtils.openLink("gmmc://app/doctor/doctorRecord"));
        DoctorRecordActivity screen = Robolectric.buildActivity(DoctorRecordActivity.class, expectStarted(DoctorRecordActivity.class))
                .setup().get();
        waitUntil("my problems", () -> count(screen.recyclerView) == 2);
        List<String> first = texts(row(screen.recyclerView, 0));
        assertTrue(first.toString(), first.contains("头晕") && first.contains("待接诊"));
        List<String> second = texts(row(screen.recyclerView, 1));
        // The answered row shows both its status and the replying doctor's name and title.
        assertTrue(second.toString(), second.contains("牙疼") && second.contains("问诊中") && second.contains("王医生【主治医师】"));

        pause(600);
        tap(row(screen.recyclerView, 1));
        Intent consult = expectStarted(DoctorConsultationActivity.class);
        assertEquals(String.valueOf(answered.id), consult.getStringExtra("problemId"));
        // The answered problem opens with status 2.
        assertEquals(2, consult.getIntExtra("status", 0));
    }
}
