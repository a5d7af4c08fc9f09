/*
 * Calls the key SDK's public entry points directly and checks the results against the local
 * server's key state. behindInit sets the context, base URL, server path, token and ready flag
 * that a finished init would leave, and registers the token with the server. The @After method
 * clears the ready and initializing flags so every test starts uninitialised. Callbacks append
 * tags or error codes to lists that await polls while idling the main looper, because the SDK
 * posts results back there. The tests cover init, key state, cancelling, sharing, configuration
 * setters, NFC key info and parking commands.
 */
package com.quariria.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ds.baselib.AppTestCase;
import com.ds.server.Server;
import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.init.QuaririaConfigBusiness;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.cache.CacheState;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.nfc.QuaririaNfc;
import com.quariria.key.park.internal.ble.ParkingBleManager;
import com.quariria.key.park.rpa.QuaririaParkManager;
import com.quariria.key.park.rpa.listener.QuaririaParkListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The key SDK's jobs that no app screen starts: called as a host app calls them. */
public class KeySdkTest extends AppTestCase {
    /**
     * The tests activate an owner key for this VIN; the other VINs used here have none.
     */
    private static final String VIN = "LVKEY000000000001";

    @After
    public void notInitialised() {
        // Init state lives in the CacheState singleton and would otherwise carry over into the
        // next test.
        CacheState.getInstance().setReady(false);
        CacheState.getInstance().setInitializing(false);
    }

    /**
     * Polls for up to 5 s, idling the main looper each round so posted callbacks run. A final idle
     * runs anything posted after the condition turned true. It also returns on timeout, leaving
     * the caller's assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** What a finished init leaves behind (init itself stops at its runtime guard). */
    public static void behindInit(String userId) {
        Context context = RuntimeEnvironment.getApplication();
        CacheState.setContext(context);
        // This base URL and the server path set below together form the endpoint the SDK calls on
        // the local server.
        CacheState.getInstance().setBaseUrl("http://127.0.0.1:" + Server.port()
                + "/icv-app/frontend/bluetooth/quariria-vck-gateway/quariria.vck.service");
        QuaririaSdkConfig.setSdkServerPath("/apis/v3/quariria/business_operation");
        String token = "sdk-" + userId;
        // The server maps this token to this user, so the same value is handed to AuthStore.
        Server.state().keySdkTokens.put(userId, token);
        AuthStore.getInstance().setUserId(userId).setToken(token);
        // The ready flag is set last, after the other state is in place.
        CacheState.getInstance().setReady(true);
    }

    /**
     * Detects the init worker by scanning every live thread's stack for an InitRunnable frame,
     * since the test holds no reference to that thread.
     */
    private static boolean initThreadAlive() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("com.quariria.key.business.InitRunnable")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void initStopsAtItsRuntimeGuardAndCallsNeedingItAnswer1010() throws Exception {
        List<String> results = new ArrayList<>();
        QuaririaInitConfiguration configuration = new QuaririaInitConfiguration.Builder()
                .setAppId("app").setUserId("u1").setMobile("13800000000")
                .setBaseUrl("http://127.0.0.1:" + Server.port()).build();
        QuaririaSecureKeyManager.initSecureKey(RuntimeEnvironment.getApplication(), configuration, new QuaririaCallback() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onError(QuaririaException exception) {
                results.add("error " + exception.getErrorCode());
            }
        });
        // Returns once no thread is running InitRunnable, which means init has stopped.
        await(() -> !initThreadAlive());

        // Init ended without calling either method of its callback.
        assertEquals(Collections.emptyList(), results);
        assertEquals(1, QuaririaSecureKeyManager.getInitializationStatus());
        // Without a finished init the ready flag stays false, so a call that needs it answers
        // 1010.
        assertEquals(1010, QuaririaConfigBusiness.setVehicleActivationType(1));
        QuaririaSecureKeyManager.queryProfiles(VIN, new QuaririaGetProfilesCallback() {
            @Override
            public void onSuccess(Map<Integer, Boolean> profilesMap) {
                results.add("profiles");
            }

            @Override
            public void onError(QuaririaException exception) {
                results.add("error " + exception.getErrorCode());
            }
        });
        // The error arrives before any await, so the list already holds it.
        assertEquals(Collections.singletonList("error 1010"), results);
    }

    @Test
    public void keyStateComesFromTheKeyCloud() throws Exception {
        behindInit("u2");
        // Only VIN gets an owner key for u2; the second VIN stays without one.
        Server.state().activateOwnerKey(VIN, "u2");
        Map<String, Integer> states = new HashMap<>();
        for (String vin : new String[]{VIN, "LVKEY000000000002"}) {
            QuaririaSecureKeyManager.getSecureKeyEnabledState(vin, new QuaririaKeyEnabledStateCallback() {
                @Override
                public void onSuccess(int state) {
                    states.put(vin, state);
                }

                @Override
                public void onError(QuaririaException exception) {
                    // Errors are stored negated so they differ from the non-negative state values.
                    states.put(vin, -exception.getErrorCode());
                }
            });
        }
        // Waits for one entry per VIN.
        await(() -> states.size() == 2);

        assertEquals(0, (int) states.get(VIN));
        assertEquals(1, (int) states.get("LVKEY000000000002"));
    }

    @Test
    public void cancelIsDoneByTheKeyCloudThenItsReplyStopsAtTheStringCipher() throws Exception {
        behindInit("u5");
        Server.state().activateOwnerKey(VIN, "u5");
        List<String> results = new ArrayList<>();
        QuaririaSecureKeyManager.disableSecureKey(VIN, new QuaririaCallback() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onError(QuaririaException exception) {
                results.add("error " + exception.getErrorCode());
            }
        });
        // One 5 s deadline covers both loops below.
        long deadline = System.currentTimeMillis() + 5000;
        // The server drops the owner entry once the cancel request reaches it; this loop only
        // waits for that to happen.
        while (Server.state().keyOwners.containsKey(VIN) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse(Server.state().keyOwners.containsKey(VIN));
        Throwable stop = null;
        // Idles the main looper until handling of the posted reply throws, and keeps that
        // RuntimeException for the assertion.
        while (stop == null && System.currentTimeMillis() < deadline) {
            try {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            } catch (RuntimeException e) {
                stop = e;
            }
        }
        assertTrue(String.valueOf(stop), java.util.Arrays.toString(stop.getStackTrace()).contains("StringCipher"));
        // Handling stops before either callback method is reached.
        assertEquals(Collections.emptyList(), results);
    }

    @Test
    public void sharedKeyIsListedByItsIdUntilRevokedAndDownloadMarksItTaken() throws Exception {
        behindInit("u6");
        Server.state().activateOwnerKey(VIN, "u6");
        List<String> results = new ArrayList<>();
        QuaririaCallback done = new QuaririaCallback() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onError(QuaririaException exception) {
                results.add("error " + exception.getErrorCode());
            }
        };
        // A share of the owned VIN to a receiver phone number.
        QuaririaSharedSecureKey share = new QuaririaSharedSecureKey();
        share.setVin(VIN);
        share.setReceiverMobile("13900000000");
        QuaririaSecureKeyManager.shareSecureKey(share, done);
        // Each entry in results marks one finished call, so every step waits for exactly one more
        // entry.
        await(() -> results.size() == 1);

        List<QuaririaSecureKey> shared = new ArrayList<>();
        HashMap<String, Object> query = new HashMap<>();
        // The listing filters by a list of VINs passed under the vinList key.
        query.put("vinList", Collections.singletonList(VIN));
        QuaririaKeysCallback list = new QuaririaKeysCallback() {
            @Override
            public void onSuccess(List<QuaririaSecureKey> keys, boolean isNotify) {
                // Cleared so the second listing replaces the first instead of appending to it.
                shared.clear();
                shared.addAll(keys);
                results.add("listed " + keys.size());
            }

            @Override
            public void onError(QuaririaException exception) {
                results.add("error " + exception.getErrorCode());
            }
        };
        QuaririaSecureKeyManager.getSharedSecureKeys(query, list);
        await(() -> results.size() == 2);
        assertEquals("13900000000", shared.get(0).getReceiverMobile());
        // The key id from the listing is used for the download and the revoke below.
        String keyId = shared.get(0).getKeyId();

        QuaririaSecureKeyManager.downloadSharedSecureKey(keyId, done);
        await(() -> results.size() == 3);
        // The server records a download in the share's taken field.
        assertEquals(true, Server.state().keyShares.get(keyId).get("taken"));
        QuaririaSecureKeyManager.revokeSharedSecureKey(VIN, keyId, done);
        await(() -> results.size() == 4);
        // After the revoke, the same query should list nothing.
        QuaririaSecureKeyManager.getSharedSecureKeys(query, list);
        await(() -> results.size() == 5);
        assertEquals(java.util.Arrays.asList("ok", "listed 1", "ok", "ok", "listed 0"), results);
    }

    @Test
    public void sharingNeedsTheOwnerKeyOfThatCar() throws Exception {
        behindInit("u7");
        List<String> results = new ArrayList<>();
        QuaririaSharedSecureKey share = new QuaririaSharedSecureKey();
        // No owner key was activated for this VIN.
        share.setVin("LVKEY000000000009");
        QuaririaSecureKeyManager.shareSecureKey(share, new QuaririaCallback() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onError(QuaririaException exception) {
                results.add("error " + exception.getErrorCode());
            }
        });
        await(() -> results.size() == 1);
        assertEquals(Collections.singletonList("error 3003"), results);
    }

    @Test
    public void bleSettingsReachTheConfigOnlyAfterInit() {
        // The ready flag is still false here, so the setter answers 1010.
        assertEquals(1010, QuaririaConfigBusiness.setRtcCalibrateType(1));
        behindInit("u3");
        assertEquals(0, QuaririaConfigBusiness.setRtcCalibrateType(1));
        // With init in place, 10 is accepted with 0 while -1 is rejected with 3000.
        assertEquals(0, QuaririaConfigBusiness.setShareKeyOfflineUsageTime(10));
        assertEquals(3000, QuaririaConfigBusiness.setShareKeyOfflineUsageTime(-1));
    }

    @Test
    public void nfcSimKeyNeedsInitAndNoWalletServesKeysOnThisPhone() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Map<String, String> sim = new HashMap<>();
        sim.put("vin", VIN);
        sim.put("keyType", "1");
        // The map with keyType 1 is the SIM request, sent again after init; the map without
        // keyType is the wallet request.
        new QuaririaNfc().getKeyInfo(sim, response -> codes.add(response.getCode()));
        // The response may come from another thread, so the list is polled.
        await(() -> codes.size() == 1);
        assertEquals(20007, (int) codes.get(0));

        behindInit("u4");
        Map<String, String> wallet = new HashMap<>();
        wallet.put("vin", VIN);
        new QuaririaNfc().getKeyInfo(wallet, response -> codes.add(response.getCode()));
        await(() -> codes.size() == 2);
        assertEquals(20113, (int) codes.get(1));
        // behind init the SIM is asked: this phone's SIM holds no NFC key
        new QuaririaNfc().getKeyInfo(sim, response -> codes.add(response.getCode()));
        await(() -> codes.size() == 3);
        assertEquals(20600, (int) codes.get(2));
    }

    @Test
    public void parkingCommandsReachAPlacedCarOnly() {
        // The park manager is bound to this VIN, and ParkingBleManager decides whether that car
        // can be reached.
        QuaririaVehicleProperty car = new QuaririaVehicleProperty().setVin(VIN);
        QuaririaParkManager park = new QuaririaParkManager(car);
        List<String> heard = new ArrayList<>();
        park.setParkListener(new QuaririaParkListener() {
            @Override
            public void onReceiveParkIn() {
                heard.add("parkIn");
            }

            @Override
            public void onParkStop(List<QuaririaException> errList) {
                heard.add("stop " + errList.get(0).getErrorCode());
            }
        });
        park.enableParkIn();
        // With no car placed, parking in stops at once with a single error 4006, already present
        // without any waiting.
        assertEquals(Collections.singletonList("stop 4006"), heard);

        // Places the car in the BLE manager singleton; the finally block removes it again so other
        // tests see no car.
        ParkingBleManager.getInstance().placeVehicle(VIN);
        try {
            park.enableParkIn();
            park.parkOut();
            assertEquals("parkIn", heard.get(1));
            // receivedBy lists the commands the placed car received, in order.
            assertEquals(java.util.Arrays.asList("parkIn", "parkOut"), ParkingBleManager.getInstance().receivedBy(VIN));
        } finally {
            ParkingBleManager.getInstance().removeVehicle(VIN);
        }
    }
}
