/*
 * Calls each plugin of the web component through the page's dsbridge interface and checks the
 * answering script or the screen, dialog, event or stored file the call leads to. Every call goes
 * through invoke with callback id cb1, so a success answer starts with the OK prefix, while pushed
 * events go through window.jDsSdk.nativeCallBack. Tests that need backend data put it into
 * Server.state() first, such as files, areas or a token, and those waiting on background work poll
 * with waitUntil. The helpers at the end find and tap rows in the area picker, collect event bus
 * posts, and rebuild the location service so it reads a fix set on the shadow location manager.
 */
package com.ds.common.component.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ds.amap.AMapLocationService;
import com.ds.amap.utils.LocationUtils;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.R;
import com.ds.common.activity.HtmlTextActivity;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.Server;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The page's bridge calls each plugin the web component registers. */
public class WebPluginsTest extends WebTestCase {

    /**
     * The opening of the answer to callback cb1 with code 0; the string is left open so it matches
     * whatever data follows.
     */
    private static final String OK = "window[\"cb1\"]('{\"code\":\"0\"";

    @Test
    public void navigatorConfiguresOpensPushesAndPops() {
        openPluginPage();
        // config sets the title bar text, which is read back from the title view.
        assertTrue(invoke("navigator", "config", "{\"setting\":{\"title\":\"活动详情\",\"showNavBar\":true}}").contains(OK));
        assertEquals("活动详情", web.titleBar.getTitleView().getText().toString());

        // openUrl answers OK and starts an ACTION_VIEW intent carrying the URL as data.
        assertTrue(invoke("navigator", "openUrl", "{\"url\":\"https://m.example.com/x\"}").contains(OK));
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://m.example.com/x", view.getDataString());

        pause(600);
        // The gmmc link names the HTML text screen, which push starts; the screen's result goes
        // back to the page.
        invoke("navigator", "push", "{\"link\":\"gmmc://app/common/htmlTextView?title=T\"}");
        Intent pushed = nextStartedFor(web);
        assertEquals(HtmlTextActivity.class.getName(), pushed.getComponent().getClassName());
        // The result extra is a JSON string, and the page's next script must include it, checked
        // here by the key picked.
        shadowOf(web).receiveResult(pushed, Activity.RESULT_OK, new Intent().putExtra("result", "{\"picked\":1}"));
        idle();
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("picked"));

        // pop with num 1 closes the container itself.
        assertTrue(invoke("navigator", "pop", "{\"num\":1}").contains(OK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void commentInputSendsTheTextToThePage() {
        // The token is saved before the page opens; the answer expected from inputCtrl carries
        // data true.
        String token = Server.state().issueToken("13800000001");
        TokenUtils.saveToken(new TokenBean(token, "13800000001"));
        openPluginPage();
        assertTrue(invoke("comment", "inputCtrl", "{\"show\":true,\"wordLimit\":100,\"placeholder\":\"说点什么\"}")
                .contains("'{\"code\":\"0\",\"data\":true"));
        // The input lives in a fragment tagged CommentPop, and its hint comes from the placeholder
        // parameter.
        View pop = web.getSupportFragmentManager().findFragmentByTag("CommentPop").getView();
        EditText input = pop.findViewById(R.id.et_common_comment);
        assertEquals("说点什么", input.getHint().toString());
        input.setText("写得好");
        // Sending passes the typed text to the page as comment.onSend, with the text as data.
        pop.findViewById(R.id.btn_common_comment_send).performClick();
        idle();
        assertEquals("window.jDsSdk && window.jDsSdk.nativeCallBack(\"comment.onSend\",{\"data\":\"写得好\"})",
                page.getLastEvaluatedJavascript());
    }

    @Test
    public void commentInputComesBackWhenTheScreenIsRecreated() {
        openPluginPage();
        invoke("comment", "inputCtrl", "{\"show\":true,\"wordLimit\":100,\"placeholder\":\"说点什么\"}");
        // Recreating builds a new activity instance, so the fragment is looked up through
        // controller.get() and not the old web field.
        controller.recreate();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("CommentPop"));
    }

    @Test
    public void mapGivesThePositionAndTheChosenArea() throws ReflectiveOperationException {
        // The fix is set before the page opens, and the position answer must report exactly 30.5
        // and 114.25.
        locatedAt(30.5, 114.25);
        openPluginPage();
        invoke("map", "getCurrentPosition", "{}");
        waitUntil("the position", () -> page.getLastEvaluatedJavascript().contains("map.onUpdatePosition"));
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript()
                .contains("{\"code\":\"0\",\"data\":{\"latitude\":30.5,\"longitude\":114.25}"));

        // The areas form a tree through their parent codes: two provinces with an empty parent,
        // 武汉市 under 420000, and two districts under 420100.
        Server.state().addArea("420000", "湖北省", "");
        Server.state().addArea("440000", "广东省", "");
        Server.state().addArea("420100", "武汉市", "420000");
        Server.state().addArea("420106", "武昌区", "420100");
        Server.state().addArea("420111", "洪山区", "420100");
        // With level 3 the picker takes three picks, province, city and district, before the page
        // gets map.onSelectCity with the code and name of each.
        invoke("map", "selectCity", "{\"level\":3}");
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each pick waits until the list shows the name, since a tap on one level leads to the
        // backend's answer for the next.
        pick(picker, "湖北省");
        pick(picker, "武汉市");
        pick(picker, "洪山区");
        String chosen = page.getLastEvaluatedJavascript();
        assertTrue(chosen, chosen.startsWith("window.jDsSdk && window.jDsSdk.nativeCallBack(\"map.onSelectCity\""));
        assertTrue(chosen, chosen.contains("\"provinceCode\":\"420000\",\"provinceName\":\"湖北省\",\"cityCode\":\"420100\","
                + "\"cityName\":\"武汉市\",\"districtCode\":\"420111\",\"districtName\":\"洪山区\""));
    }

    @Test
    public void downloadDataSyncSignatureSettingsAndMiniProgram() {
        openPluginPage();
        // The phone's gallery (MediaStore) takes the saved picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Server.state().files.put("poster.png", com.ds.common.component.share.ShareComponentTest.PNG);
        // Bytes the app writes to the content URI registered below end up in this stream, which
        // must not be empty afterwards.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(web.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery);
        invoke("downloader", "saveImage", "{\"url\":\"" + EnvUtils.getEnvProperty("API_URL") + "/files?name=poster.png\"}");
        waitUntil("the picture saved", () -> page.getLastEvaluatedJavascript().contains(OK));
        // The first insert into the content resolver records image/jpeg as the MIME type, even
        // though the served file is a PNG.
        assertEquals("image/jpeg", shadowOf(web.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(gallery.size() > 0);

        // The subscriber is registered only around the sync call and unregistered in finally, so a
        // failed assertion does not leave it on the default bus.
        Events subscriber = new Events();
        List<BaseEvent<?>> events = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            String synced = invoke("data", "sync", "{\"business\":\"post\",\"key\":\"like\",\"value\":\"12\"}");
            assertTrue(synced, synced.contains(OK));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        // The first event caught has code 1010 and a DynamicDataSyncBean holding the value 12 from
        // the request.
        assertEquals(1010, events.get(0).getCode());
        assertEquals("12", ((DynamicDataSyncBean) events.get(0).getData()).getValue());

        // Only the presence of the sign and operateSystem keys is checked, not their values.
        String signed = invoke("encrypter", "digest", "{\"original\":\"a=1&b=2\"}");
        assertTrue(signed, signed.contains("\"sign\":\"") && signed.contains("\"operateSystem\""));

        invoke("permission", "goPermissionSetting", "{}");
        Intent settings = shadowOf(web).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens for the package URI of com.ds.main.
        assertEquals("package:com.ds.main", settings.getDataString());

        // A launch without userName is refused with an error message in the answer; one with
        // userName and path answers OK.
        assertTrue(invoke("miniProgram", "launch", "{}").contains("小程序原生id不能为空"));
        assertTrue(invoke("miniProgram", "launch", "{\"userName\":\"gh_123\",\"path\":\"pages/index\"}").contains(OK));

        // An unknown method of a known plugin answers code 3, while an unknown plugin answers with
        // a pluginName unknown message.
        assertTrue(invoke("navigator", "fly", "{}").contains("{\"code\":\"3\""));
        assertTrue(invoke("camera", "open", "{}").contains("pluginName unknown"));
    }

    @Test
    public void captchaShowsAndItsResultReachesThePage() {
        openPluginPage();
        // captcha.show answers OK and opens a dialog whose WebView loads the bundled captcha page
        // and exposes a jsBridge object.
        assertTrue(invoke("captcha", "show", "{}").contains(OK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.webkit.WebView captchaView = dialog.findViewById(R.id.webview);
        ShadowWebView captcha = shadowOf(captchaView);
        assertEquals("file:///android_asset/captcha.html", captcha.getLastLoadedUrl());
        // Calling onData on this object, as the captcha page's script would, sends the same JSON
        // on to the page as captcha.onResult data.
        Object bridge = captcha.getJavascriptInterface("jsBridge");
        assertNotNull(bridge);
        ((com.ds.common.util.CaptchaUtils.CaptchaDialog.JsBridge) bridge).onData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
        idle();
        assertEquals("window.jDsSdk && window.jDsSdk.nativeCallBack(\"captcha.onResult\",{\"data\":{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}})",
                page.getLastEvaluatedJavascript());
    }

    @Test
    public void aPictureThatCannotBeSavedIsReportedToThePage() {
        openPluginPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // missing.png was never put on the server, so the download fails and the page must be told
        // 图片保存失败.
        invoke("downloader", "saveImage", "{\"url\":\"" + EnvUtils.getEnvProperty("API_URL") + "/files?name=missing.png\"}");
        // String.valueOf turns a not yet evaluated, null script into text, so polling can start
        // before any answer.
        waitUntil("the failure told to the page", () -> String.valueOf(page.getLastEvaluatedJavascript()).contains("图片保存失败"));
    }

    public static class Events {
        final List<BaseEvent<?>> events = new ArrayList<>();

        @Subscribe
        public void on(BaseEvent<?> event) {
            events.add(event);
        }
    }

    /**
     * Unlike nextFrom, this polls only the activity's own started intents.
     */
    private static Intent nextStartedFor(Activity activity) {
        Intent[] got = new Intent[1];
        waitUntil("a screen", () -> (got[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return got[0];
    }

    /** Taps the entry of the area picker's current list once the backend's answer shows it. */
    private static void pick(Dialog dialog, String name) {
        // Waits until a visible list in the dialog holds the name, then finds its index again on
        // the list now visible and clicks the row built for it.
        waitUntil("'" + name + "' in the area list", () -> position(dialog, name) >= 0);
        ListView list = visibleList(dialog.getWindow().getDecorView());
        int at = position(dialog, name);
        // performItemClick needs a row view, so one is built from the adapter, and the position is
        // also passed as id.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        idle();
    }

    /**
     * Returns -1 while no list is visible or no row matches; a row matches when it is itself a
     * TextView with exactly that text, or when texts of the row contains the name.
     */
    private static int position(Dialog dialog, String name) {
        ListView list = visibleList(dialog.getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof TextView && name.equals(((TextView) row).getText().toString())
                    || texts(row).contains(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The first visible list in this view tree. */
    public static ListView visibleList(View v) {
        // Hidden branches are skipped whole, so a list inside a gone or invisible parent is never
        // returned, which tells the picker's current list apart from the others.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched depth-first in order, so the first visible list in that order
            // wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = visibleList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone's last known position, location allowed; the location service and its client (made once per
     * process, with the Application of that time) made anew. */
    public static void locatedAt(double latitude, double longitude) throws ReflectiveOperationException {
        // The service field is cleared on the LocationUtils singleton, so initLocationService
        // below builds a new service.
        Field service = LocationUtils.class.getDeclaredField("locationService");
        service.setAccessible(true);
        service.set(LocationUtils.getInstance(), null);
        Field client = AMapLocationService.class.getDeclaredField("client");
        client.setAccessible(true);
        // client is static, so the target passed to set is null.
        client.set(null, null);
        LocationUtils.getInstance().initLocationService(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is registered for the GPS provider only, as that provider's last known location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
