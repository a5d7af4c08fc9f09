/*
 * Opens the online doctor's home through an app link. On a first visit a privacy dialog is shown:
 * cancelling finishes the screen and stores nothing, while agreeing stores "doctorPrivacy". After
 * agreeing, both entries only show an upgrading toast, and a later visit shows no dialog.
 */
package com.ds.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;

import com.ds.baselib.util.SPUtils;
import com.ds.common.util.LinkUtils;
import com.ds.doctor.R;
import com.ds.mall.MallTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The online doctor's home by app link: privacy first, then both entries only say the service is upgrading. */
public class DoctorHomeActivityTest extends MallTestCase {

    private static DoctorHomeActivity openByLink() {
        pause(600);
        assertTrue(LinkUtils.openLink("gmmc://app/doctor/doctorHome"));
        // The link only starts an activity, so the test builds and sets up the activity from the
        // intent it started.
        DoctorHomeActivity home = Robolectric.buildActivity(DoctorHomeActivity.class, expectStarted(DoctorHomeActivity.class)).setup().get();
        idle();
        return home;
    }

    @Test
    public void privacyCancelLeavesAgreeIsStoredThenEntriesSayUpgrading() {
        signIn();
        DoctorHomeActivity first = openByLink();
        Dialog privacy = dialogWith("在线问诊服务由第三方提供");
        tap(root(privacy).findViewById(R.id.tv_doctor_dialog_privacy_cancel));
        assertTrue(first.isFinishing());
        // Cancelling must not store the flag, so the next opening asks again.
        assertFalse(SPUtils.contains("doctorPrivacy"));

        DoctorHomeActivity home = openByLink();
        Dialog again = dialogWith("在线问诊服务由第三方提供");
        ((RadioButton) root(again).findViewById(R.id.rb_doctor_dialog_privacy_select)).setChecked(true);
        tap(root(again).findViewById(R.id.tv_doctor_dialog_privacy_confirm));
        assertFalse(again.isShowing());
        assertEquals("true", SPUtils.get("doctorPrivacy"));

        tap(home.ivQuick);
        assertEquals("该服务升级中，暂不可用", toast());
        tap(home.ivRecord);
        assertEquals("该服务升级中，暂不可用", toast());
        assertFalse(home.isFinishing());

        int dialogs = ShadowDialog.getShownDialogs().size();
        openByLink();
        // With "doctorPrivacy" stored, a third opening shows no new dialog, so the count of shown
        // dialogs stays the same.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
