/*
 * Tests the quick-question screen. A helper starts the app signed in, stores the user's archives
 * on the test server and opens the screen with a points cost, an age and a sex. Each test types a
 * question and checks whether the title bar's right view is clickable. Submitting shows a prompt
 * naming the cost, and confirming starts the consultation screen for the new problem. The server's
 * points and the problem's deducted flag then show whether the charge happened, and that it
 * happened only once.
 */
package com.ds.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

/** A quick question, paid in points after a prompt. */
public class DoctorQuickActivityTest extends MallTestCase {

    /**
     * The archives are stored after sign-in and start-up and before the screen opens. The integral
     * extra is the cost that the prompt shows.
     */
    private static DoctorQuickActivity quick(int integral) {
        laterStart();
        signIn();
        startApp();
        Server.state().setArchives(PHONE, 1, "1990/05/20");
        return open(ARouter.getInstance().build("/doctor/doctorQuick").withInt("integral", integral)
                .withString("age", "36").withString("sex", "男"), DoctorQuickActivity.class);
    }

    @Test
    public void tenCharactersSubmitAfterThePromptAndThePointsGoOnce() {
        Server.state().visitCost = 30;
        DoctorQuickActivity screen = quick(30);
        // The points are set after the screen opens, so 100 − 30 leaves 70 once the question is
        // charged.
        Server.state().setPoints(PHONE, 100);
        screen.etContent.setText("头疼三天了伴有低");
        screen.etContent.append("烧");
        // Eight characters plus one appended makes nine, which is still too short to submit.
        assertFalse(screen.tbTitle.getRightView().isClickable());
        // The tenth character makes the right view clickable.
        screen.etContent.append("吗");
        assertTrue(screen.tbTitle.getRightView().isClickable());

        tap(screen.tbTitle.getRightView());
        click(root(dialogWith("本次问诊将消耗30积分，是否继续？")), "确认并支付");
        Intent consult = expectStarted(DoctorConsultationActivity.class);
        // The submit created the only problem in this test, so the first value is that problem.
        State.Problem problem = Server.state().problems.values().iterator().next();
        assertEquals(String.valueOf(problem.id), consult.getStringExtra("problemId"));
        assertEquals("头疼三天了伴有低烧吗", problem.title);
        // The deduction lands asynchronously after the consultation screen starts, so the test
        // waits for the flag before it checks 100 − 30 = 70.
        waitUntil("the points", () -> problem.deducted);
        assertEquals(70, (int) Server.state().points.get(problem.userId));

        // The same question is never charged twice.
        screen.quickPresenter.consume(String.valueOf(problem.id));
        // There is no state change to wait for, so a fixed pause and idle give any second
        // deduction time to land.
        pause(300);
        idle();
        assertEquals(70, (int) Server.state().points.get(problem.userId));
    }

    @Test
    public void questionIsNotChargedWithoutEnoughPoints() {
        Server.state().visitCost = 30;
        DoctorQuickActivity screen = quick(30);
        // 20 is below the cost of 30.
        Server.state().setPoints(PHONE, 20);
        screen.etContent.setText("孩子咳嗽一周还没好怎么办");
        tap(screen.tbTitle.getRightView());
        click(root(dialogWith("本次问诊将消耗30积分，是否继续？")), "确认并支付");
        // The consultation still starts when the points are short; only the charge is skipped.
        expectStarted(DoctorConsultationActivity.class);
        State.Problem problem = Server.state().problems.values().iterator().next();
        pause(300);
        idle();
        assertFalse(problem.deducted);
        assertEquals(20, (int) Server.state().points.get(problem.userId));
    }

    @Test
    public void submitIsInertBeforeAnyText() {
        // Opened with a cost of 0 and no text typed.
        assertFalse(quick(0).tbTitle.getRightView().isClickable());
    }
}
