/*
 * Drives the car command screens through the app against the fake IoV server, then checks that
 * each command reached the fake car's state. Each test signs in with one car, opens a screen, taps
 * through its dialogs and types the user's PIN. It then polls the car's state JSON until the
 * expected operation value appears. The helpers share the fixed PIN and VIN. confirm takes its
 * snapshot of showing dialogs before the tap, so only a notice that opened afterwards is
 * confirmed.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.car.fragment.MyCarHeadTest;
import com.ds.certification.activity.CarContractActivity;
import com.ds.certification.activity.CarDetailActivity;
import com.ds.certification.fragment.CarDetailFragment;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.widget.CodeEditText;
import com.ds.server.Server;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

/** Commands sent from the charge, warning detail, start-up time and contact screens (the contact one from the car tab). */
public class CarCommandScreensTest extends IovTestCase {
    /**
     * The PIN that signedIn registers for the user and that pin() types, so every prompt gets the
     * value the fake server holds for that user.
     */
    private static final String PIN = "246810";

    private static void signedIn() {
        // The high/low charging capability (control 1, enable 3) is set before startMain, so the
        // screens opened afterwards load a car that has it.
        signInWithCar(1).remoteCapability = JsonParser.parseString("{\"highLowChargingCapability\":"
                + "[{\"controlCapability\":1,\"enableCapability\":3}]}").getAsJsonObject();
        iov().pins.put(userId(), PIN);
        startMain();
    }

    private static View latest(String what, int id) {
        // No earlier dialogs are excluded, so any showing dialog that holds the view id qualifies.
        return shown(what, List.of(), id);
    }

    /**
     * The tests wait on the car state straight after this, with no further tap, so filling the
     * code is enough to send the command.
     */
    private static void pin() {
        ((CodeEditText) latest("the PIN asked", R.id.cet_common_dialog_pin_input)
                .findViewById(R.id.cet_common_dialog_pin_input)).setText(PIN);
    }

    /** Taps the screen's button and confirms its notice (a new dialog, whatever the app shows over it). */
    private static void confirm(View button) {
        // Snapshot taken before the click, so the notice looked up below has to be a dialog that
        // was not showing yet.
        List<Dialog> before = shownSoFar();
        // the screen's fast-click guard counts real time; ButterKnife takes clicks again once the looper ran
        pause(600);
        idle();
        button.performClick();
        // The notice's right button comes from the dialog module's resources, not this app's.
        shown("the notice", before, com.ds.dialog.R.id.tv_right).findViewById(com.ds.dialog.R.id.tv_right).performClick();
        idleFor(500);
    }

    private static String state(String operation) {
        // Yields null while the car has no entry for the operation, so until keeps polling instead
        // of failing on a missing key.
        return iov().cars.get(VIN).state.has(operation) ? iov().cars.get(VIN).state.get(operation).getAsString() : null;
    }

    private static void until(String operation, String value) {
        waitUntil(operation + " " + value, () -> {
            // Each poll lets 300 ms of queued work run, so the app's request and the server's
            // reply are handled before the state is read again.
            idleFor(300);
            return value.equals(state(operation));
        });
    }

    @Test
    public void chargeScreenReservesChargingWarmsUpAndUnlocksTheGun() {
        signedIn();
        ChargeManageActivity charge = open("/iov/chargeManage", ChargeManageActivity.class);
        // Reservation, warm-up and gun unlock run in this order on one screen, and each waits for
        // its state before the next starts.
        confirm(charge.swReserveCharge);
        latest("the reservation", R.id.btn_iov_reserve_sure).findViewById(R.id.btn_iov_reserve_sure).performClick();
        pin();
        until("charging", "reservation");
        // Besides the state value, the first recorded charging operation must carry a chargingMode
        // field.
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
        // Real time passes before navigating, matching the gap confirm leaves for the fast-click
        // guard.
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
        // The third option is held as milliseconds in a string: 20 × 60 × 1000 = 1 200 000.
        until("engine_duration", String.valueOf(20L * 60 * 1000));

        pause(600);
        ARouter.getInstance().build("/iov/startUpTime").withString("vin", VIN).navigation();
        StartUpTimeSettingActivity again = started(StartUpTimeSettingActivity.class);
        // On reopening, the stored duration has to select the third button again, which
        // getSingleSelection reports as index 2.
        waitUntil("20 minutes shown", () -> {
            idleFor(300);
            return again.getSingleSelection() == 2;
        });
    }

    @Test
    public void emergencyNumberFromTheCarDetailIsSentToTheCarAndSaved() {
        signInWithCar(1);
        iov().pins.put(userId(), PIN);
        // the car tab, its car's detail, the contact row
        View head = MyCarHeadTest.myCarView("{}");
        MyCarHeadTest.tap(head, R.id.iv_iov_car_head_car);
        CarDetailActivity detail = started(CarDetailActivity.class);
        // A one-element array lets the lambda store the fragment it finds, since captured locals
        // must be effectively final.
        CarDetailFragment[] car = {null};
        // The code field gets text only once the car's data has loaded into the fragment, so its
        // length shows the detail is ready.
        waitUntil("the car shown", () -> (car[0] = fragment(detail, CarDetailFragment.class)) != null
                && car[0].eivCode.getText().length() > 0);
        pause(600);
        car[0].getView().findViewById(com.ds.certification.R.id.stv_certification_detail_car_contract).performClick();
        CarContractActivity contract = started(CarContractActivity.class);
        // The contact screen must be opened for the same car as the detail.
        assertEquals(VIN, contract.vin);
        contract.etContractName.setText("张三");
        contract.etContractPhone.setText("13911112222");
        contract.findViewById(com.ds.certification.R.id.tv_certification_contract_submit).performClick();
        pin();
        until("dial", "set");
        // The number typed is what the first dial operation sent to the car.
        assertEquals("13911112222", iov().cars.get(VIN).state.getAsJsonArray("dial_operations").get(0)
                .getAsJsonObject().get("phone").getAsString());
        // The certification server keeps the car's contact in an array whose third entry is the
        // phone.
        waitUntil("the contact saved", () -> Server.state().cert.carInfo.containsKey(VIN)
                && "13911112222".equals(Server.state().cert.carInfo.get(VIN)[2]));
    }

    @Test
    public void theOnlyReservedDayStaysChosen() {
        signedIn();
        ChargeManageActivity charge = open("/iov/chargeManage", ChargeManageActivity.class);
        confirm(charge.swReserveCharge);
        RadioButton monday = latest("the reservation", R.id.rb_iov_week_monday).findViewById(R.id.rb_iov_week_monday);
        // Two taps on the same day would toggle it back off, yet it stays checked because the only
        // chosen day cannot be cleared.
        monday.performClick();
        monday.performClick();
        assertTrue(monday.isChecked());
    }
}
