package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.ds.baselib.http.BaseHttp;
import com.ds.certification.activity.CarContractActivity;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.h5faceverify.AuthWebActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.http.IovHttp;
import com.ds.server.IovHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Real-name risk, pending SIM real name, emergency contact, OTA offer and offline fuel car woken up on tab 1. */
public class MyCarPromptsTest extends IovTestCase {

    private static MyCarFragment myCar() {
        CarFragment tab = CarFragmentTest.carTab(startMain());
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        return CarFragmentTest.child(tab, MyCarFragment.class);
    }

    /** The prompt showing this text, 800 ms after the car list, once a navigation may follow (MainInterceptor's 500 ms). */
    private static Dialog prompt(String content) {
        waitUntil("the prompt '" + content + "'", () -> {
            idleFor(100);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(root(d)).contains(content);
        });
        pause(600);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void realNameRiskAndPendingSimOpenTheRealNamePageAndTheOtaReplyIsStored() {
        IovHandler.Car car = signInWithCar(1);
        car.realNameRisk = true;
        myCar();
        Dialog risk = dialogShowing("未完成实名认证");
        clearStarted();
        click(root(risk), "立即认证");
        String page = "http://127.0.0.1:" + com.ds.server.Server.port() + "/realName/" + VIN;
        assertEquals(page, expectStarted(CommonWebViewActivity.class).getStringExtra("url"));

        // the SIM's real-name registration pending (shown once a process per car; the tab's car list is cached
        // for a second): the old SIM's 确定 opens its page
        car.realNameRisk = false;
        com.ds.server.Server.state().cert.simCleared.add(VIN);
        MyCarFragment.getRealNameShownVins().clear();
        pause(1100);
        myCar();
        click(root(prompt("车辆未实名认证，请先前往实名认证")), "确定");
        assertEquals(page, expectStarted(AuthWebActivity.class).getStringExtra("url"));
        // the new SIM's only 确定 just closes it
        car.newSim = true;
        MyCarFragment.getRealNameShownVins().clear();
        pause(1100);
        Dialog fresh = prompt(myCar().getString(com.ds.certification.R.string.certification_real_name_tips));
        assertFalse(texts(root(fresh)).contains("取消"));
        click(root(fresh), "确定");
        pause(600);
        idle();
        assertFalse(fresh.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        IovHandler.Msg ota = iov().addMessage(VIN, 301, "车辆升级", "有新的车辆软件版本", System.currentTimeMillis());
        ota.type = 30102081;
        myCar();
        Dialog offer = dialogShowing("有新的车辆软件版本");
        click(root(offer), "同意");
        waitUntil("the reply stored", () -> Integer.valueOf(1).equals(iov().otaReplies.get(ota.id)));
    }

    @Test
    public void carWithoutAnEmergencyContactIsAskedForOneAndItsPageOpens() {
        signInWithCar(1);
        // certified without a contact: the form's empty fields, held as certify holds them
        com.ds.server.Server.state().cert.carInfo.put(VIN, new String[]{null, "", ""});
        myCar();
        Dialog prompt = prompt("您还没有给当前车辆设置紧急联系人电话，现在去设置");
        click(root(prompt), "确定");
        assertFalse("the prompt closes after its confirm", prompt.isShowing());
        assertEquals(VIN, expectStarted(CarContractActivity.class).getStringExtra("vin"));
    }

    @Test
    public void offlineFuelCarIsWokenUpAndRefreshed() {
        IovHandler.Car car = signInWithCar(3);
        car.online = false;
        MyCarFragment myCar = myCar();
        waitUntil("the offline status", () -> myCar.oilCarStatus != null);
        myCar.onRefresh(myCar.pullToRefresh);
        Dialog wake = dialogShowing(myCar.getString(R.string.common_dialog_dg_car_awaken_content));
        // the pull's own status call answers first, else its late "offline" may land on the refreshed status
        waitUntil("the pull's status", () -> running() == 0);
        click(root(wake), myCar.getString(R.string.iov_base_confirm));
        waitUntil("woken up and refreshed", () -> {
            idleFor(200);
            return car.online && myCar.oilCarStatus.getVehicleStatus() == 1;
        });
    }

    /** The calls still running in the app's client for the car stand-in. */
    private static int running() {
        try {
            Field retrofit = BaseHttp.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) retrofit.get(IovHttp.mockHttp())).callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
