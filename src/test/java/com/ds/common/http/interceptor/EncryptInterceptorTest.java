/*
 * Sends one complaint per envelope type, RSA then RSA-AES, through an OkHttpClient that
 * HttpService configured. For each call it checks the answer code, the bytes that went out and the
 * Authorization header. The token is issued by the server state and saved with TokenUtils before
 * the client is built, so it is in place for both calls. After both calls the server's complaint
 * list is read in send order, and the RSA-AES complaint must belong to the user the token maps to.
 */
package com.ds.common.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ds.baselib.util.EnvUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.http.HttpService;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * The common client's interceptors (as HttpService builds them) sign every call with the token and send
 * an encryptType___ body as the RSA or RSA-AES envelope, which the backend opens. The bodies' owners (login,
 * certification) are the account part's.
 */
public class EncryptInterceptorTest extends StartTestCase {

    @Test
    public void encryptedBodiesReachTheBackendWithTheCallersToken() throws Exception {
        laterStart();
        startApp();
        // Every body sends complainType 4, so the server must know that type first.
        Server.state().reportTypes.put(4, "其他");
        String token = Server.state().issueToken("13800000003");
        TokenUtils.saveToken(new TokenBean(token, "13800000003"));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // configureClient adds the app's interceptors to this builder, and every call below goes
        // through them.
        HttpService.getInstance().configureClient(builder);
        OkHttpClient client = builder.build();

        for (String type : new String[]{"RSA", "RSA-AES"}) {
            // The content repeats the type, so each stored complaint can be matched to its call
            // afterwards.
            String body = "{\"encryptType___\":\"" + type + "\",\"businessId\":7,\"businessType\":1,\"complainType\":4,"
                    + "\"content\":\"" + type + "\"}";
            Request request = new Request.Builder().url(EnvUtils.getEnvProperty("API_URL") + "/social-cms-app/user/complain/add")
                    .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
            try (Response response = client.newCall(request).execute()) {
                assertTrue(response.body().string().contains("\"code\":\"0000\""));
                Buffer sent = new Buffer();
                // response.request() is the request as it went out, so writing its body gives the
                // bytes that were sent, not the JSON built above.
                response.request().body().writeTo(sent);
                String wire = sent.readUtf8();
                assertFalse(wire, wire.contains("businessId"));
                // RSA envelopes are expected to carry a sig field and RSA-AES ones an encryptedKey
                // field, each checked only for its own type.
                assertTrue(wire, wire.contains(type.equals("RSA") ? "\"sig\"" : "\"encryptedKey\""));
                assertEquals(token, response.request().header("Authorization"));
            }
        }
        // Complaints are listed in arrival order, so index 1 is from the RSA-AES call and index 0
        // from the RSA call.
        State.Complaint aes = Server.state().complaints.get(1);
        assertEquals("RSA-AES", aes.content);
        assertEquals(Server.state().userIdOf(token), aes.userId);
        assertEquals("RSA", Server.state().complaints.get(0).content);
    }
}
