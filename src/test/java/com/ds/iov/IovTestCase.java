package com.ds.iov;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TokenBean;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.common.util.TokenUtils;
import com.ds.iov.http.IovHttp;
import com.ds.main.StartTestCase;
import com.ds.iov.widget.CodeEditText;
import com.ds.main.activity.MainActivity;
import com.ds.main.activity.SplashActivity;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The iov screens' tests: a signed-in owner (token the stand-in issued) whose current car IovSdk
 * holds, as the car tab sets it; a screen is opened through its route, as the app does.
 */
public abstract class IovTestCase extends StartTestCase {
    protected static final String PHONE = "13800000001";
    protected static final String VIN = "LVIN0000000000001";

    @Before
    public void freshIovClient() throws ReflectiveOperationException {
        Field client = IovHttp.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        // The SDK is a process-wide singleton: an earlier test's car and key stay in it otherwise;
        // a fresh process (this test's Application) sets the SDKs up again on its first start.
        IovSdk.getInstance().clear();
        // its keep-alive receiver is registered once a process, with that process's Application
        Field alive = IovSdk.class.getDeclaredField("aliveReceiver");
        alive.setAccessible(true);
        alive.set(IovSdk.getInstance(), null);
        // the navigation engine is one a process: an earlier test's route stays in it otherwise
        com.amap.api.navi.AMapNavi.destroy();
        // an earlier test's PIN-save follow-up (identity / grant chains) would run after this test's PIN save
        CarPinSaveActivity.setOnPinSaveListener(null);
        // the car tab's emergency-contact prompt shows once a process per car
        com.ds.car.fragment.MyCarFragment.getEmergencyShownVins().clear();
        Field sdkInit = SplashActivity.class.getDeclaredField("sdkInitialized");
        sdkInit.setAccessible(true);
        sdkInit.set(null, false);
    }

    protected static IovHandler.Data iov() {
        return Server.state().iov;
    }

    /**
     * Signs the owner in and makes this car (added to the stand-in, with the emergency contact its certification
     * takes) the current one.
     */
    protected static IovHandler.Car signInWithCar(int channel) {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        IovHandler.Car car = iov().addCar(PHONE, VIN, channel);
        Server.state().cert.carInfo.put(VIN, new String[]{null, "李四", "13900000009"});
        IovSdk.getInstance().setDeviceId(car.vin);
        IovSdk.getInstance().setLastUpdateTime(car.recordId);
        return car;
    }

    /** The app from its launcher (later start), which also sets the iov SDK up; the main screen. */
    protected static MainActivity startMain() {
        laterStart();
        MainActivity main = startApp().get();
        clearStarted();
        return main;
    }

    /** The car's owner granted it to target's phone for a day with this code: held by the stand-in. */
    protected static CertificationHandler.Grant grant(IovHandler.Car car, long id, String target, int authType, String code) {
        CertificationHandler.Grant g = new CertificationHandler.Grant();
        g.id = id;
        g.vin = car.vin;
        g.recordId = car.recordId;
        g.owner = car.owner;
        g.target = target;
        g.authType = authType;
        g.code = code;
        g.expireTime = System.currentTimeMillis() + 86_400_000L;
        Server.state().cert.grants.add(g);
        return g;
    }

    /** On the PIN-set screen just opened, types the PIN and taps the confirm its mode shows (the route's fast-click guard waited out). */
    protected static void pinSet(String pin) {
        CarPinSaveActivity pinSet = started(CarPinSaveActivity.class);
        pause(600);
        pinSet.cetInput.setText(pin);
        pause(600);
        click(pinSet.getWindow().getDecorView(), pinSet.getString(com.ds.iov.R.string.iov_base_confirm));
    }

    /** Types the PIN into the PIN dialog once it shows. */
    protected static void enterPin(String pin) {
        CodeEditText input = shown("the PIN asked", List.of(), com.ds.iov.R.id.cet_common_dialog_pin_input)
                .findViewById(com.ds.iov.R.id.cet_common_dialog_pin_input);
        input.setText(pin);
        idle();
    }

    /**
     * The dialog shown (none of before) and still showing that holds this view, newest first: a dialog that
     * the app shows over it later (an earlier command's notice, late on a loaded machine) does not hide it.
     */
    protected static View shown(String what, List<Dialog> before, int id) {
        Dialog[] d = new Dialog[1];
        waitUntil(what, () -> {
            idleFor(300);
            List<Dialog> all = ShadowDialog.getShownDialogs();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (!before.contains(all.get(i)) && all.get(i).isShowing() && root(all.get(i)).findViewById(id) != null) {
                    d[0] = all.get(i);
                    return true;
                }
            }
            return false;
        });
        return root(d[0]);
    }

    /** The dialogs shown so far (those a wait for a new one leaves out). */
    protected static List<Dialog> shownSoFar() {
        return new ArrayList<>(ShadowDialog.getShownDialogs());
    }

    protected static String userId() {
        return Server.state().user(PHONE).id;
    }

    /** Navigates to the route and starts the screen it opens. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(String path, Class<T> screen) {
        // MainInterceptor drops a navigation under 500 ms after the last one.
        pause(600);
        ARouter.getInstance().build(path).navigation();
        return started(screen);
    }

    protected static <T extends Activity> T started(Class<T> screen) {
        Intent intent = expectStarted(screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The screen's intent once the app has started it, the other screens read on the way dropped: getNextStartedActivity
     * hands out the newest start first, and a page may be opened just after another (the PIN save starts the main
     * screen at once, its listener's page after the route interceptors' thread), which is read alone in between.
     */
    protected static Intent expectStartedSkippingOthers(Class<? extends Activity> screen) {
        Intent[] got = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> {
            for (Intent i; got[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    got[0] = i;
                }
            }
            return got[0] != null;
        });
        return got[0];
    }

    protected static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }
}
