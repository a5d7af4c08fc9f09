/*
 * Covers the manual certification application for an existing record. A record owned by the
 * signed-in user is seeded, and the screen is opened by route with that record id and the
 * electric-car flag. Each of the three photo slots is filled through the album result. Its clear
 * button showing marks the upload as done, and the submit button stays disabled until all three
 * are filled. Submitting sets the record pending and stores the licence URL. Cancelling from the
 * result screen deletes the record and returns to the car list.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.share.ShareComponentTest;
import com.ds.common.util.TokenUtils;
import com.ds.server.CertificationHandler;
import com.ds.server.Server;
import com.zhihu.matisse.MatisseConst;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The manual application: submit off until the three photos (picked and uploaded) show, then submitted for review (pending), then cancelled. */
public class CarCertificationApplyActivityTest extends CertTestCase {

    /** The empty slot tapped, a picture picked in the album, then uploaded (the slot's clear button shows). */
    private static void photo(CarCertificationApplyActivity apply, int slot, View clear) throws Exception {
        // The clear button is the upload marker, so it must start hidden.
        assertFalse(clear.isShown());
        File picture = new File(apply.getCacheDir(), slot + ".png");
        // Real PNG bytes are written so the uploaded file is an image.
        Files.write(picture.toPath(), ShareComponentTest.PNG);
        apply.findViewById(slot).performClick();
        Intent[] album = new Intent[1];
        waitUntil("the album", () -> (album[0] = shadowOf(apply).getNextStartedActivity()) != null);
        shadowOf(apply).receiveResult(album[0], Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(picture.getPath()))));
        waitUntil("the photo uploaded", clear::isShown);
    }

    @Test
    public void photosSubmittedPendingThenCancelled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        // Record 4242 is owned by this user and carries VIN, engine number and owner; the screen
        // loads it by this id.
        CertificationHandler.Record record = new CertificationHandler.Record();
        record.id = 4242;
        record.user = userId();
        record.vin = VIN;
        record.engineNo = "EN999";
        record.ownerName = "张三";
        Server.state().cert.records.put(record.id, record);
        startMain();
        pause(600);
        // The electric-car flag is what brings the invoice slot in as the third required photo.
        ARouter.getInstance().build("/certification/certificationApply").withLong("certRecordId", record.id)
                .withBoolean("isElectricCar", true).navigation();
        CarCertificationApplyActivity apply = started(CarCertificationApplyActivity.class);
        assertFalse(apply.btnCertificationApplySubmit.isEnabled());
        photo(apply, R.id.tv_certification_apply_id_card_tip, apply.ivCertificationApplyIDCardClear);
        photo(apply, R.id.tv_certification_apply_drive_card_tip, apply.ivCertificationApplyDirveCardClear);
        photo(apply, R.id.tv_certification_apply_car_invoice_tip, apply.ivCertificationApplyInvoiceClear);
        waitUntil("submit enabled", () -> apply.btnCertificationApplySubmit.isEnabled());
        pause(600);
        apply.btnCertificationApplySubmit.performClick();
        ResultActivity result = resultScreen();
        // auditState 1 is the pending review state this submission sets.
        assertEquals(1, record.auditState);
        // The driving-licence URL must point at the uploaded vehicle licence, so the second slot's
        // upload reached the record.
        assertTrue(record.drivingLicenseUrl, record.drivingLicenseUrl.contains("/vehicleLicense/"));

        pause(600);
        click(result.getWindow().getDecorView(), result.getString(R.string.certification_apply_result_cancel));
        // The cancel needs a second confirmation in a dialog quoting the cancel tip.
        click(root(dialogShowing(result.getString(R.string.certification_apply_result_cancel_tips))),
                result.getString(R.string.certification_confirm));
        // The record is removed asynchronously, so the test waits for the server before expecting
        // the list screen.
        waitUntil("application cancelled", () -> !Server.state().cert.records.containsKey(record.id));
        expectStarted(CarListActivity.class);
        assertFalse(Server.state().cert.records.containsKey(record.id));
    }
}
