/*
 * Covers the real-name web page. The first test signs in with a car, marks its VIN in the cert
 * state's simCleared set, opens the car's detail page and waits for the SIM row. A refused
 * permission answer must show a toast, while granted permissions must open AuthWebActivity and
 * load its page URL ending in the VIN. The second test opens the page on a given URL and feeds two
 * camera requests to its WebChromeClient. Only the one from that URL's own origin may be granted.
 */
package com.ds.h5faceverify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.certification.activity.CarOilDetailActivity;
import com.ds.certification.activity.CarSettingsTest;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** H5FACE-01: the SIM row of a car without real name: refused permissions toast, granted ones load the real-name page. */
public class AuthWebActivityTest extends CertTestCase {
    /**
     * The four permissions whose answers the test feeds to the RxPermissions fragment, in this
     * order.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void refusedToastsGrantedLoadsTheRealNamePage() {
        IovHandler.Car car = signInWithCar(2);
        Server.state().cert.simCleared.add(VIN);
        startMain();
        pause(600);
        // The car's recordId is passed both as recordId and as carId.
        ARouter.getInstance().build("/certification/carOilDetail").withLong("recordId", car.recordId)
                .withLong("carId", car.recordId).navigation();
        CarOilDetailActivity detail = started(CarOilDetailActivity.class);
        // The row counts as shown once it is visible and the VIN appears in StringUtils.maskMiddle
        // form with 2 kept at each side.
        waitUntil("SIM row shown", () -> detail.llCarSim.getVisibility() == android.view.View.VISIBLE
                && com.ds.baselib.util.StringUtils.maskMiddle(VIN, 2, 2).equals(detail.tvVin.getText().toString()));

        pause(600);
        detail.stvSim.performClick();
        idle();
        // The permission request is answered directly through the RxPermissions fragment, with all
        // four permissions denied.
        detail.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, ASKED,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitUntil("refusal toasted", () -> "获取权限失败".equals(CarSettingsTest.toast()));

        // Grants the permissions at the application level so that the second tap goes through
        // without another request. clearStarted drops the earlier intents so that started finds
        // the new page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        clearStarted();
        pause(600);
        detail.stvSim.performClick();
        AuthWebActivity web = started(AuthWebActivity.class);
        String url = web.pageUrl;
        // The WebView's last loaded URL must be the page's own URL, and that URL ends in "/" plus
        // the VIN.
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(true, url.endsWith("/" + VIN));
    }

    @Test
    public void onlyThePagesOwnSiteGetsTheCameraAndMicrophone() {
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/union_verify").withString("url", "https://face.example.com/verify").navigation();
        android.webkit.WebChromeClient chrome = shadowOf(started(AuthWebActivity.class).webView).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        // A foreign origin is asked first and the page's own site second, so the expected answers
        // keep that order.
        for (String origin : new String[]{"https://other.example.com/", "https://face.example.com/"}) {
            chrome.onPermissionRequest(new PermissionRequest() {
                public Uri getOrigin() { return Uri.parse(origin); }
                public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
                public void grant(String[] resources) { answers.add(origin + " granted"); }
                public void deny() { answers.add(origin + " denied"); }
            });
        }
        // Each answer is recorded by the request's grant or deny callback.
        assertEquals(List.of("https://other.example.com/ denied", "https://face.example.com/ granted"), answers);
    }
}
