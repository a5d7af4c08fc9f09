package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.activity.CarContractActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.widget.CodeEditText;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** IOV-26/27/29: commands sent from the charge, warning detail, start-up time and contact screens. */
public class CarCommandScreensTest extends IovTestCase {
    private static final String PIN = "246810";

    private static void signedIn() {
        signInWithCar(1).remoteCapability = JsonParser.parseString("{\"highLowChargingCapability\":"
                + "[{\"controlCapability\":1,\"enableCapability\":3}]}").getAsJsonObject();
        iov().pins.put(userId(), PIN);
        startMain();
    }

    private static View latest(String what, int id) {
        Dialog[] d = new Dialog[1];
        waitUntil(what, () -> {
            idleFor(300);
            return (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                    && root(d[0]).findViewById(id) != null;
        });
        return root(d[0]);
    }

    private static void pin() {
        ((CodeEditText) latest("the PIN asked", R.id.cet_common_dialog_pin_input)
                .findViewById(R.id.cet_common_dialog_pin_input)).setText(PIN);
    }

    /** Taps the screen's button (again, until its notice shows) and confirms the notice. */
    private static void confirm(View button) {
        Dialog[] d = new Dialog[1];
        // a new notice: an earlier dialog that the app still holds open is not this one
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil("the notice", () -> {
            pause(600);
            button.performClick();
            idleFor(500);
            return (d[0] = ShadowDialog.getLatestDialog()) != null && d[0] != before && d[0].isShowing()
                    && root(d[0]).findViewById(com.ds.dialog.R.id.tv_right) != null;
        });
        root(d[0]).findViewById(com.ds.dialog.R.id.tv_right).performClick();
        idleFor(500);
    }

    private static String state(String operation) {
        return iov().cars.get(VIN).state.has(operation) ? iov().cars.get(VIN).state.get(operation).getAsString() : null;
    }

    private static void until(String operation, String value) {
        waitUntil(operation + " " + value, () -> {
            idleFor(300);
            return value.equals(state(operation));
        });
    }

    @Test
    public void chargeScreenReservesChargingWarmsUpAndUnlocksTheGun() {
        signedIn();
        ChargeManageActivity charge = open("/iov/chargeManage", ChargeManageActivity.class);
        confirm(charge.swReserveCharge);
        latest("the reservation", R.id.btn_iov_reserve_sure).findViewById(R.id.btn_iov_reserve_sure).performClick();
        pin();
        until("charging", "reservation");
        assertTrue(iov().cars.get(VIN).state.getAsJsonArray("charging_operations").get(0).getAsJsonObject().has("chargingMode"));

        confirm(charge.clChargeHeat);
        latest("warm-up", R.id.btn_iov_right).findViewById(R.id.btn_iov_right).performClick();
        pin();
        until("battery", "pretreatment");

        confirm(charge.clChargeExchange);
        latest("unlock the gun", R.id.btn_iov_sure).findViewById(R.id.btn_iov_sure).performClick();
        pin();
        until("charger", "unlock");
    }

    @Test
    public void lowBatteryWarningChargesOnce() {
        signedIn();
        WarnDataBean warn = new WarnDataBean();
        warn.setVin(VIN);
        warn.setType(203);
        warn.setAlarmReason(1);
        warn.setUpdateTime(System.currentTimeMillis());
        warn.setAlarmMessage("电量低");
        pause(600);
        ARouter.getInstance().build("/iov/carWarnDetail").withSerializable("warnDataBean", warn).navigation();
        CarWarnDetailActivity detail = started(CarWarnDetailActivity.class);
        detail.findViewById(R.id.tv_iov_auto_charge_control_single).performClick();
        latest("charge once", R.id.btn_iov_sure).findViewById(R.id.btn_iov_sure).performClick();
        pin();
        until("high_low", "charging");
    }

    @Test
    public void engineStartUpTimeIsHeldAndShownAgain() {
        signedIn();
        pause(600);
        ARouter.getInstance().build("/iov/startUpTime").withString("vin", VIN).navigation();
        StartUpTimeSettingActivity screen = started(StartUpTimeSettingActivity.class);
        screen.findViewById(R.id.rb_iov_choose_page_type_3).performClick();
        screen.titleBar.getRightView().performClick();
        pin();
        until("engine_duration", String.valueOf(20L * 60 * 1000));

        pause(600);
        ARouter.getInstance().build("/iov/startUpTime").withString("vin", VIN).navigation();
        StartUpTimeSettingActivity again = started(StartUpTimeSettingActivity.class);
        waitUntil("20 minutes shown", () -> {
            idleFor(300);
            return again.getSingleSelection() == 2;
        });
    }

    @Test
    public void emergencyNumberIsSentToTheCar() {
        signedIn();
        pause(600);
        ARouter.getInstance().build("/certification/carContract").withString("vin", VIN)
                .withString("contractName", "张三").withString("contractPhone", "13900000000").navigation();
        CarContractActivity contract = started(CarContractActivity.class);
        contract.etContractPhone.setText("13911112222");
        contract.findViewById(com.ds.certification.R.id.tv_certification_contract_submit).performClick();
        pin();
        until("dial", "set");
        assertEquals("13911112222", iov().cars.get(VIN).state.getAsJsonArray("dial_operations").get(0)
                .getAsJsonObject().get("phone").getAsString());
    }
}
