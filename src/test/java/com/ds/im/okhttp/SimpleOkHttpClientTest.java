/*
 * Sends a GET through SimpleOkHttpClient with a query value that contains "&", and checks what the
 * Server search answers. Two people are seeded: one named with the full value, and one sharing
 * only its first word. A reply that contains "Jerry" and not "Sawyer" holds only if the backend
 * received "Tom & Jerry" in one piece.
 */
package com.ds.im.okhttp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ds.baselib.util.EnvUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

/** The IM part's plain HTTP client: a GET with query values, as the backend stand-in reads them. */
public class SimpleOkHttpClientTest extends StartTestCase {

    @Test
    public void aQueryValueWithAnAmpersandReachesTheBackendWhole() {
        Server.state().addPerson("Tom & Jerry");
        Server.state().addPerson("Tom Sawyer");
        HashMap<String, String> params = new HashMap<>();
        params.put("searchParam", "Tom & Jerry");
        // The callback may run off the test thread, so its result goes into a one-element array
        // that the wait below polls. An error is stored as text so that the wait ends either way
        // and the assertion message shows what happened.
        String[] answer = new String[1];
        SimpleOkHttpClient.getInstance().getWithParams(EnvUtils.getEnvProperty("API_URL") + "/es-app/frontend/search/user/queryByPage",
                params, new SimpleOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, IOException e) {
                        answer[0] = "error " + e;
                    }

                    @Override
                    public void onSuccess(Request request, String json) {
                        answer[0] = json;
                    }
                });
        waitUntil("the answer", () -> answer[0] != null);
        assertTrue(answer[0], answer[0].contains("Jerry"));
        assertFalse(answer[0], answer[0].contains("Sawyer"));
    }
}
