package com.ds.third.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ds.main.StartTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app registers with WeChat under the manifest's WX_APP_ID on WeChat's refresh broadcast. The WeChat
 * SDK is the real one and logs what it does; with no WeChat installed the signature-checked registration of
 * WxUtils.init at start (once per process) goes no further than creating the API.
 */
public class AppRegisterWXTest extends StartTestCase {

    private static long logged(String text) {
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(text)).count();
    }

    @Test
    public void refreshBroadcastRegistersTheApp() {
        laterStart();
        startApp();
        assertEquals(0, logged("registerApp, appId = wx0000000000000000"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        idle();
        assertTrue(logged("registerApp, appId = wx0000000000000000") > 0);
    }
}
