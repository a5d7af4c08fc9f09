package com.ds.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Steps shared by the mall, cashier and doctor tests. */
public abstract class MallTestCase extends StartTestCase {
    protected static final String PHONE = "13800000011";

    /** The mall's HTTP client (with its 5-minute response cache) is a process-wide singleton too. */
    @org.junit.Before
    public void freshMallClient() throws ReflectiveOperationException {
        java.lang.reflect.Field client = com.ds.mall.http.MallHttp.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** The user signed in with a token the stand-in issued. */
    protected static void signIn() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
    }

    /** A goods of 99 yuan and 100 points, in an order of the signed-in user in this status. */
    protected static State.MallOrder order(int status) {
        State.MallGoods goods = Server.state().addGoods(7, "车载香薰", 99, 100, false);
        return Server.state().placeOrder(PHONE, goods, status);
    }

    /** Follows the route as the app does and shows the screen it starts. */
    protected static <T extends Activity> T open(Postcard route, Class<T> screen) {
        pause(600);
        route.navigation();
        T shown = Robolectric.buildActivity(screen, expectStarted(screen)).setup().get();
        // the app's router drops a navigation within 500 ms of the last one
        pause(600);
        return shown;
    }

    /** The next screen this activity started for a result, of this type (earlier starts skipped). */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult[] got = new ShadowActivity.IntentForResult[1];
        waitUntil(screen.getSimpleName(), () -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    got[0] = next;
                    return true;
                }
            }
            return false;
        });
        // the app-wide list of started screens holds it too
        android.content.Intent next;
        while ((next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !next.filterEquals(got[0].intent)) {
        }
        return got[0];
    }

    /** A showing dialog with this text (others, such as a loading dialog, may be shown over it). */
    protected static android.app.Dialog dialogWith(String content) {
        android.app.Dialog[] got = new android.app.Dialog[1];
        waitUntil("dialog '" + content + "'", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(root(d)).stream().anyMatch(t -> t.contains(content))) {
                    got[0] = d;
                    return true;
                }
            }
            return false;
        });
        return got[0];
    }

    /** Taps the view and lets the looper run (ButterKnife re-enables clicks by a post). */
    protected static void tap(android.view.View view) {
        view.performClick();
        idle();
    }

    /** Text of the latest toast (the app's toasts carry their own text view). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null) {
            java.util.List<String> texts = texts(t.getView());
            return texts.isEmpty() ? null : texts.get(0);
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Lays the list out so its rows exist, then the row at this position. */
    protected static android.view.View row(RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Rows of data in the list (an empty list's placeholder row aside). */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
