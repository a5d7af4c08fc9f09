/*
 * Checks two things the web container does for a page: which links it takes away from the WebView
 * and which it keeps, and how its file chooser gives a picked album image, or a cancel, back to
 * the page. follow passes a URL to the page's WebViewClient as a top-frame GET with a user
 * gesture. nextFrom polls for the next started intent, so each link or chooser request is matched
 * to the screen it opened. The chooser test writes a PNG into the cache directory and returns its
 * path through the Matisse selection extra, as the album picker's result would.
 */
package com.ds.common.component.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ds.server.Server;
import com.zhihu.matisse.MatisseConst;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Links the page follows that leave it, and the page's file chooser. */
public class WebLinksAndFilesTest extends WebTestCase {

    /**
     * Returns what shouldOverrideUrlLoading decides; every link tried here expects true, both
     * those that leave the page and the http one loaded in the same WebView.
     */
    private boolean follow(String url) {
        // The container's webView is a view group whose first child is the android WebView holding
        // the client.
        WebView view = (WebView) web.webView.getChildAt(0);
        // The anonymous request reports a top-frame GET with a gesture, no redirect and no
        // headers, so only the URL differs between calls.
        return page.getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
    }

    /**
     * Intents may be started from the activity or from the application context, so both shadows
     * are polled until one yields an intent; the one-element array lets the lambda keep the intent
     * it found.
     */
    private static Intent nextFrom(Activity activity) {
        Intent[] got = new Intent[1];
        // The activity is asked first, and the application only when the activity has none,
        // because of the short-circuit or.
        waitUntil("a started screen", () -> (got[0] = shadowOf(activity).getNextStartedActivity()) != null
                || (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }

    @Test
    public void phoneMailAndPayLinksLeaveThePage() {
        // The package is installed with its ApplicationInfo filled in before the page opens.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        openPage("http://127.0.0.1:" + Server.port() + "/shop");

        // A tel: link must start ACTION_DIAL with the number unchanged as data.
        assertTrue(follow("tel:4008001234"));
        Intent dial = nextFrom(web);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        assertTrue(follow("mailto:service@example.com"));
        Intent mail = nextFrom(web);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:service@example.com", mail.getDataString());

        // The weixin: pay link is handed on with its data string intact; its action is not
        // checked.
        assertTrue(follow("weixin://wap/pay?prepayid=wx1"));
        assertEquals("weixin://wap/pay?prepayid=wx1", nextFrom(web).getDataString());

        // An http link stays in the page.
        assertTrue(follow("http://127.0.0.1:" + Server.port() + "/shop/2"));
        // For an http link the test only sees that the WebView was told to load it.
        assertEquals("http://127.0.0.1:" + Server.port() + "/shop/2", page.getLastLoadedUrl());
    }

    @Test
    public void fileChooserGivesThePageThePickedImageOrNothing() throws Exception {
        // Storage permissions are granted before the page opens, so the chooser can go straight to
        // the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openPage("http://127.0.0.1:" + Server.port() + "/avatar");
        WebView view = (WebView) web.webView.getChildAt(0);
        // These params ask for a single file of an image type, with no capture.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return null;
            }
        };
        // One-element arrays let the callback lambdas store results that the test reads
        // afterwards.
        Uri[][] given = new Uri[1][];
        boolean[] answered = {false};

        // The user picks a picture in the album.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        // The picture on disk reuses the PNG bytes from the share test.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(com.ds.common.component.share.ShareComponentTest.PNG);
        }
        page.getWebChromeClient().onShowFileChooser(view, value -> {
            given[0] = value;
            answered[0] = true;
        }, params);
        Intent album = nextFrom(web);
        // The album result carries the file path in the selection path extra; the page then gets
        // exactly one Uri ending in .png.
        shadowOf(web).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitUntil("the page given the file", () -> answered[0]);
        assertEquals(1, given[0].length);
        assertTrue(given[0][0].toString(), given[0][0].toString().endsWith(".png"));

        // The user leaves the album without a picture.
        answered[0] = false;
        // The flag was reset just above, so the next wait sees only this second callback.
        page.getWebChromeClient().onShowFileChooser(view, value -> {
            given[0] = value;
            answered[0] = true;
        }, params);
        // A cancelled result with no data still calls the page's callback, and the value given is
        // null.
        shadowOf(web).receiveResult(nextFrom(web), Activity.RESULT_CANCELED, null);
        waitUntil("the page told of the cancel", () -> answered[0]);
        assertNull(given[0]);
    }
}
