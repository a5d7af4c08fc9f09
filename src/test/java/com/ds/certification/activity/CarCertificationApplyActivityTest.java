package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.CertificationHandler;
import com.ds.server.Server;

import org.junit.Test;

/** CERT-02: the manual application: submit off until the three photos (as uploaded) show, then submitted for review (pending), then cancelled. */
public class CarCertificationApplyActivityTest extends CertTestCase {

    @Test
    public void photosSubmittedPendingThenCancelled() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        CertificationHandler.Record record = new CertificationHandler.Record();
        record.id = 4242;
        record.user = userId();
        record.vin = VIN;
        record.engineNo = "EN999";
        record.ownerName = "张三";
        Server.state().cert.records.put(record.id, record);
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/certificationApply").withLong("certRecordId", record.id)
                .withBoolean("isElectricCar", true).navigation();
        CarCertificationApplyActivity apply = started(CarCertificationApplyActivity.class);
        assertFalse(apply.btnCertificationApplySubmit.isEnabled());
        // What the uploads report for the three photos picked.
        String files = "http://127.0.0.1:" + Server.port() + "/files/";
        apply.onUploadFileSuccess(CarCertificationApplyActivity.ID_CARD, "/sdcard/id.jpg", files + "id.jpg");
        apply.onUploadFileSuccess(CarCertificationApplyActivity.DIRVE_CARD, "/sdcard/licence.jpg", files + "licence.jpg");
        apply.onUploadFileSuccess(CarCertificationApplyActivity.INVOICE, "/sdcard/invoice.jpg", files + "invoice.jpg");
        waitUntil("submit enabled", () -> apply.btnCertificationApplySubmit.isEnabled());
        pause(600);
        apply.btnCertificationApplySubmit.performClick();
        ResultActivity result = resultScreen();
        assertEquals(1, record.auditState);
        assertEquals(files + "licence.jpg", record.drivingLicenseUrl);

        pause(600);
        click(result.getWindow().getDecorView(), result.getString(R.string.certification_apply_result_cancel));
        click(root(dialogShowing(result.getString(R.string.certification_apply_result_cancel_tips))),
                result.getString(R.string.certification_confirm));
        waitUntil("application cancelled", () -> !Server.state().cert.records.containsKey(record.id));
        expectStarted(CarListActivity.class);
        assertFalse(Server.state().cert.records.containsKey(record.id));
    }
}
