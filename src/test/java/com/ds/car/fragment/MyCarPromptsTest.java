package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.ds.baselib.http.BaseHttp;
import com.ds.certification.activity.CarContractActivity;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.http.IovHttp;
import com.ds.server.IovHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** CAR-06 (real-name risk, emergency contact, OTA offer) and CAR-09 (offline fuel car woken up) on tab 1. */
public class MyCarPromptsTest extends IovTestCase {

    private static MyCarFragment myCar() {
        CarFragment tab = CarFragmentTest.carTab(startMain());
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        return CarFragmentTest.child(tab, MyCarFragment.class);
    }

    @Test
    public void realNameRiskOpensTheEnablePageAndTheOtaReplyIsStored() {
        IovHandler.Car car = signInWithCar(1);
        car.realNameRisk = true;
        myCar();
        Dialog risk = dialogShowing("未完成实名认证");
        clearStarted();
        click(root(risk), "立即认证");
        assertEquals("http://127.0.0.1:" + com.ds.server.Server.port() + "/realName/" + VIN,
                expectStarted(CommonWebViewActivity.class).getStringExtra("url"));

        car.realNameRisk = false;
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
        waitUntil("the emergency-contact prompt", () -> {
            idleFor(100);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(root(d)).contains("您还没有给当前车辆设置紧急联系人电话，现在去设置");
        });
        pause(600);
        Dialog prompt = ShadowDialog.getLatestDialog();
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
