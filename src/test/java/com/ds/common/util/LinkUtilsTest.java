/*
 * Opens one link of each kind through LinkUtils.openLink and checks the started intent. An app
 * link routes to NativeWebActivity with its url decoded, and a tel link starts the dialer with
 * that number. A plain web link and a link from buildUrl open CommonWebViewActivity with the full
 * address.
 */
package com.ds.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ds.baselib.util.EnvUtils;
import com.ds.common.activity.NativeWebActivity;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.main.StartTestCase;

import org.junit.Test;

/**
 * LinkUtils.openLink for each kind of link (the main/index tab link is in
 * MainActivityTest). Links are a tap apart: MainInterceptor drops navigations under 500 ms apart.
 */
public class LinkUtilsTest extends StartTestCase {

    @Test
    public void eachKindOfLinkOpensItsScreen() {
        assertTrue(LinkUtils.openLink("gmmc://app/common/nativeWeb?url=https%3A%2F%2Fm.example.com%2Fnews"));
        Intent route = expectStarted(NativeWebActivity.class);
        assertEquals("https://m.example.com/news", route.getStringExtra("url"));

        // The dial link follows the route with no pause and still starts.
        assertTrue(LinkUtils.openLink("tel:4008001234"));
        Intent dial = nextStarted("the dialer");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        pause(600);
        assertTrue(LinkUtils.openLink("https://m.example.com/promo?id=1"));
        assertEquals("https://m.example.com/promo?id=1", expectStarted(CommonWebViewActivity.class).getStringExtra("url"));

        pause(600);
        // buildUrl formats the path with its arguments and puts API_URL in front: "/art?id=%1$d"
        // with 42 gives API_URL + "/art?id=42".
        assertTrue(LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 42)));
        assertEquals(EnvUtils.getEnvProperty("API_URL") + "/art?id=42",
                expectStarted(CommonWebViewActivity.class).getStringExtra("url"));
    }
}
