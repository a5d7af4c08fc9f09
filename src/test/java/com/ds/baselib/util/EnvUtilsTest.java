/*
 * Reads the API URL under the default PROD environment and again under TEST, then restores PROD.
 * Both environments point at the local server's port, and the lower-case and upper-case key
 * resolve the same way.
 */
package com.ds.baselib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ds.baselib.AppTestCase;
import com.ds.server.Server;

import org.junit.Test;

/**
 * EnvUtils reads assets/app.properties under the key "&lt;KEY&gt;_&lt;ENV&gt;".
 */
public class EnvUtilsTest extends AppTestCase {

    @Test
    public void settingsAreReadForTheCurrentEnvironment() {
        assertTrue(EnvUtils.isProd());
        assertEquals("http://127.0.0.1:" + Server.port(), EnvUtils.getEnvProperty("api_url"));
        EnvUtils.setEnv("TEST");
        try {
            assertTrue(EnvUtils.isTest());
            assertEquals("http://127.0.0.1:" + Server.port(), EnvUtils.getEnvProperty("API_URL"));
        } finally {
            // The environment is global, so it is restored in finally; other tests expect PROD, as
            // the first assertion here does.
            EnvUtils.setEnv("PROD");
        }
    }
}
