package com.ds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ds.baselib.AppTestCase;
import com.ds.baselib.util.SPUtils;
import com.ds.common.interceptor.ErrorInterceptor;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.dialog.util.PopQueueUtils;
import com.ds.main.activity.MainActivity;
import com.ds.main.activity.SplashActivity;
import com.ds.main.util.UserAgreeUtils;
import com.ds.server.Server;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the start-path tests: each test begins as a fresh app process (empty backend
 * stand-in, no token, a new HTTP client, the app's static job and pop-up queues empty), and waits on the looper while
 * the app talks to the stand-in over HTTP or ARouter runs its interceptors on its own threads.
 */
public abstract class StartTestCase extends AppTestCase {
    /** The app's HTTP clients: process-wide singletons, each with its own response cache. */
    private static final String[] HTTP_CLIENTS = {"com.ds.common.http.HttpService", "com.ds.main.http.MainHttp",
            "com.ds.account.http.AccountHttp", "com.ds.mall.http.MallHttp", "com.ds.pay.http.PayService",
            "com.ds.doctor.http.DoctorHttp", "com.ds.iov.http.IovHttp", "com.ds.complex.http.ComplexService",
            "com.ds.mine.http.MineHttp", "com.ds.home.http.HomeHttp", "com.ds.editor.http.ArticleHttp",
            "com.ds.info.http.InfoHttp", "com.ds.qa.http.QaHttp", "com.ds.campaign.http.CampaignHttp",
            "com.ds.interest.http.InterestHttp", "com.ds.certification.http.CertificationHttp",
            "com.ds.http.common.http.AMapService"};


    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // The HTTP clients (with their response caches: ad config 300 s) are process-wide singletons
        // that an earlier test in this JVM may have built.
        for (String name : HTTP_CLIENTS) {
            Class<?> http;
            try {
                http = Class.forName(name);
            } catch (ClassNotFoundException notBuilt) {
                continue;
            }
            for (Field client : http.getDeclaredFields()) {
                if (Modifier.isStatic(client.getModifiers()) && client.getType() == http) {
                    client.setAccessible(true);
                    client.set(null, null);
                }
            }
        }
        // ErrorInterceptor shows the logged-out dialog once per 30 s of any earlier test's kick-out.
        Field lastLogout = ErrorInterceptor.class.getDeclaredField("lastLogoutTimeMillis");
        lastLogout.setAccessible(true);
        lastLogout.set(null, 0L);
        Server.reset();
        // the main screen restores the last tab selected in this process (TabManager.selectedPosition)
        Field lastTab = com.ds.main.adapter.TabManager.class.getDeclaredField("selectedPosition");
        lastTab.setAccessible(true);
        lastTab.set(null, 0);
        TokenUtils.clearToken();
        JobQueueUtils.getInstance().clearJobs();
        JobQueueUtils.getInstance().advanceQueue();
        PopQueueUtils.getInstance().clearPops();
        com.ds.iov.bluetooth.SecureKeyManager.getInstance().listeners.removeIf(l -> l instanceof com.ds.baselib.base.IBaseView); // earlier tests' screens (the car-control singleton's listener stays with it)
        // MainInterceptor drops a navigation under 500 ms after the last one (any test's).
        pause(600);
    }

    /** The user agreed to the privacy policy and has been through the guide on an earlier start. */
    protected static void laterStart() {
        SPUtils.put(UserAgreeUtils.PRIVACY_VERSION_KEY, "2021-12-15 14:24:25");
        SPUtils.put("firstStart_20201109", true);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            pause(20);
        }
    }

    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first fragment of this type shown in the activity, nested ones included. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment f, Class<T> type) {
        if (type.isInstance(f)) {
            return type.cast(f);
        }
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next activity the app starts (from any context). */
    protected static Intent nextStarted(String what) {
        Intent[] got = new Intent[1];
        waitUntil(what, () -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }

    protected static Intent expectStarted(Class<? extends Activity> screen) {
        Intent intent = nextStarted(screen.getSimpleName());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The launcher on a later start, then the main screen it opens. */
    protected static ActivityController<MainActivity> startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class, expectStarted(MainActivity.class)).setup();
    }

    /** The last dialog shown with this text and still showing (another prompt may have opened over it). */
    protected static Dialog dialogShowing(String content) {
        Dialog[] found = new Dialog[1];
        waitUntil("dialog '" + content + "'", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && String.join("|", texts(root(dialog))).contains(content)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * A toast shown in this test read this text, though a later one may have replaced it since (the app's toasts
     * carry their own view, blankj ToastUtils).
     */
    protected static boolean toastShown(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && text.equals(String.join("", texts(toast.getView())))) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Texts of the visible text views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the visible view that shows exactly this text. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no visible '" + text + "' in " + texts(root));
        }
        view.performClick();
        idle();
    }

    /** The first view of this type under v. */
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
