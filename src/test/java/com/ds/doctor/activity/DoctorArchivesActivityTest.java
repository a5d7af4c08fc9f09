/*
 * Drives the health archives screen against server-side archives seeded for the signed-in phone.
 * The test changes the sex through its dialog and the birthday through a DatePicker dialog, then
 * submits. It checks what the server stored, the extras passed to DoctorQuickActivity, and the
 * local confirmation flag. Signing in and seeding must come before archives() opens the screen,
 * because the screen shows the stored values once loaded.
 */
package com.ds.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.SPUtils;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

import java.util.Map;

/** The health archives before the first question. */
public class DoctorArchivesActivityTest extends MallTestCase {

    private static DoctorArchivesActivity archives() {
        DoctorArchivesActivity screen = open(ARouter.getInstance().build("/doctor/doctorArchives").withInt("integral", 20),
                DoctorArchivesActivity.class);
        // The seeded gender 2 is shown as "女", so this wait only ends once the stored archives
        // have reached the view.
        waitUntil("the archives", () -> "女".equals(screen.tvSex.getText().toString()));
        return screen;
    }

    /**
     * Searches the dialog's view tree depth-first and returns the first DatePicker found, or null
     * if there is none.
     */
    private static DatePicker datePicker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sexAndBirthdayAreSavedThenTheQuestionOpens() {
        signIn();
        Map<String, Object> stored = Server.state().setArchives(PHONE, 2, "1990/05/20");
        DoctorArchivesActivity screen = archives();
        // A stored "1990/05/20" is shown as "1990年05月20日", converting slashes into the year, month
        // and day characters.
        assertEquals("1990年05月20日", screen.tvBirthday.getText().toString());

        tap(screen.tvSex);
        click(root(dialogWith("性别")), "男");
        tap(screen.tvBirthday);
        Dialog picker = dialogWith("确定");
        // DatePicker months are zero-based, so month 2 is March and shows as "03".
        datePicker(root(picker)).updateDate(1988, 2, 15);
        click(root(picker), "确定");
        assertEquals("1988年03月15日", screen.tvBirthday.getText().toString());

        tap(screen.tvSubmit);
        Intent quick = expectStarted(DoctorQuickActivity.class);
        // Choosing "男" is saved as gender 1, where the seeded 2 displayed as "女"; the birthday
        // goes back in the slash format.
        assertEquals(1, stored.get("gender"));
        assertEquals("1988/03/15", stored.get("dateBirth"));
        assertEquals(20, quick.getIntExtra("integral", 0));
        assertEquals("男", quick.getStringExtra("sex"));
        assertTrue(SPUtils.<Map<String, Boolean>>get("confirmArchives").containsKey("0"));
    }

    @Test
    public void savingOnlyTheSexKeepsTheStoredBirthday() {
        signIn();
        Map<String, Object> stored = Server.state().setArchives(PHONE, 2, "1990/05/20");
        DoctorArchivesActivity screen = archives();
        tap(screen.tvSex);
        click(root(dialogWith("性别")), "男");
        tap(screen.tvSubmit);
        expectStarted(DoctorQuickActivity.class);
        assertEquals(1, stored.get("gender"));
        // The birthday was never opened, so submitting sends the stored date unchanged.
        assertEquals("1990/05/20", stored.get("dateBirth"));
    }
}
