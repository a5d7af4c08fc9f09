package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * CERT-01: the certification form by app link: no owner name is refused; the clause of a connected car agreed, the
 * registered car is certified and "立即使用" opens the car tab; a car already bound fails.
 */
public class CarCertificationActivityTest extends CertTestCase {

    private static CarCertificationActivity openForm() {
        pause(600);
        assertTrue(LinkUtils.openLink("gmmc://app/certification/certification"));
        return started(CarCertificationActivity.class);
    }

    private static void fill(CarCertificationActivity form, String owner) {
        form.rgSelect.check(R.id.rb_certification_owner_type_personal);
        form.eivOwnerName.setText(owner);
        form.eivVin.setText(VIN);
        form.eivEngine.setText("EN123456");
        form.eivCardName.setText("张三");
        form.eivCardNumber.setText("11010519491231002X");
        form.tvCardType.performClick();
        root(ShadowDialog.getLatestDialog()).findViewById(R.id.tv_timer_confirm).performClick();
        idle();
        // The dealer chooser's answer.
        form.onClickConfirm("D001", "一号店", 1, 1, "上海", "上海");
        form.cbCardProtocol.setChecked(true);
    }

    private static void agreeClause() {
        waitUntil("the clause", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && root(ShadowDialog.getLatestDialog()).findViewById(R.id.btn_certification_clause_agree) != null);
        root(ShadowDialog.getLatestDialog()).findViewById(R.id.btn_certification_clause_agree).performClick();
    }

    @Test
    public void registeredCarCertifiedAfterTheClause() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        Server.state().cert.registerCar(VIN, "EN123456", 1);
        Server.state().cert.dealers.put("D001", "一号店");
        startMain();
        CarCertificationActivity form = openForm();
        fill(form, "");
        assertEquals("身份证", form.tvCardType.getText().toString());
        form.findViewById(R.id.tv_certification_car_submit).performClick();
        waitUntil("no owner refused", () -> "请输入所有人名称".equals(CarSettingsTest.toast()));

        form.eivOwnerName.setText("张三");
        pause(600);
        form.findViewById(R.id.tv_certification_car_submit).performClick();
        agreeClause();
        ResultActivity result = resultScreen();
        assertTrue(iov().cars.containsKey(VIN));
        assertEquals("D001", Server.state().cert.carInfo.get(VIN)[0]);
        pause(600);
        click(result.getWindow().getDecorView(), result.getString(R.string.certification_car_success_use));
        assertEquals(1, expectStarted(MainActivity.class).getIntExtra("tabIndex", -1));
    }

    @Test
    public void boundCarFails() {
        signInWithCar(1);
        Server.state().cert.registerCar(VIN, "EN123456", 1);
        Server.state().cert.dealers.put("D001", "一号店");
        startMain();
        CarCertificationActivity form = openForm();
        fill(form, "张三");
        pause(600);
        form.findViewById(R.id.tv_certification_car_submit).performClick();
        agreeClause();
        ResultActivity result = resultScreen();
        assertTrue(texts(result.getWindow().getDecorView()).contains(result.getString(R.string.certification_car_dialog_repeat)));
        assertFalse(Server.state().cert.carInfo.containsKey(VIN));
    }
}
