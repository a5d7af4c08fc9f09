/*
 * Connects the app to the wallet's AIDL service and runs card operations through it with blocking
 * timeouts. requestOperation first checks that the wallet package is installed and recent enough;
 * a completed check is cached. It then binds the service if no stub is held and waits up to ten
 * seconds on sLock for onServiceConnected. Each operation runs on a RequestThread while the caller
 * waits up to 41 seconds on a fresh lock for the shared response to be filled. Codes used here are
 * 0 for ready, 999 for a missing wallet or failed check, 1403 for an old version, 998 for a bind
 * failure and 997 for a pending reply.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.wallet.aidl.WalletServiceStub;
import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.common.AppContextHolder;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public class VivoWalletApi {
    /**
     * Static decoding state set by initCipher in the static initializer; decodeString reads it to
     * produce the class and field names used during the install check.
     */
    private static char[] cipherTable;
    private static int cipherOffset;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;

    static {
        // Runs before the static fields below are initialized, so the decoding state is set before
        // any instance exists.
        initCipher();
    }

    private static final String TAG = VivoWalletApi.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile VivoWalletApi sInstance;
    /**
     * Shared monitor for the bind wait: bindWalletService waits on it and the connection callback
     * notifies it through getLock.
     */
    private static final Object sLock = new Object();
    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected; a non-null value lets
     * bindWalletService skip binding.
     */
    private WalletServiceStub walletService;
    /**
     * isCheck, isInstall and vwalletVersion cache the package scan, so a completed scan runs once
     * per instance. A scan that throws leaves isCheck false, so the next call scans again.
     */
    private boolean isCheck = false;
    private boolean isInstall = false;
    private long vwalletVersion = 0L;

    private VivoWalletApi() {
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the install check's response when it fails, or that same successful response once a
     * stub is held. Bind errors give 998. requestOperation reuses the returned object as the
     * response the worker fills.
     */
    private <T> VivoWalletResponse<T> bindWalletService() {
        VivoWalletResponse<T> vivoWalletResponse = this.checkWalletInstalled();
        if (!vivoWalletResponse.isSuccess()) {
            return vivoWalletResponse;
        } else if (this.walletService != null) {
            return vivoWalletResponse;
        } else {
            Context context = AppContextHolder.getContext();
            Intent intent = new Intent();
            intent.setClassName("com.vivo.wallet", "com.vivo.pay.base.openapi.service.VivoOpenApiService");
            intent.setAction("com.vivo.openapi.carkey.RemoteService");
            intent.setPackage("com.vivo.wallet");
            // Flag 1 is Context.BIND_AUTO_CREATE, which starts the wallet service if it is not
            // running.
            boolean isBindService = context.bindService(intent, this.connection, 1);
            if (!isBindService) {
                LogUtils.e(TAG, "Bind wallet aidl sevices fail");
                return new VivoWalletResponse(998);
            } else {
                // Block until onServiceConnected signals the lock, or the wait times out
                synchronized (sLock) {
                    try {
                        // Skips waiting when the callback has already run; a notify sent before
                        // the wait would otherwise be missed and cost the full ten seconds.
                        if (this.walletService == null) {
                            sLock.wait(10 * 1000L);
                        }
                        // A timeout and a real notify both reach this point, so the stub's
                        // presence alone decides success.
                        if (this.walletService != null) {
                            LogUtils.d(TAG, "Nfc vivo bind service success!!");
                            return vivoWalletResponse;
                        } else {
                            LogUtils.e(TAG, "Nfc vivo bind service failed: Service is null!");
                            return new VivoWalletResponse(998);
                        }
                    } catch (InterruptedException e) {
                        LogUtils.e(VivoWalletApi.class.getSimpleName(), e.toString());
                        return new VivoWalletResponse(998);
                    }
                }
            }
        }
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
            // The stub is stored before notifying, so the waiter sees it as non-null when it
            // wakes.
            VivoWalletApi.setWalletService(VivoWalletApi.this, WalletServiceStub.Stub.asInterface(paramIBinder));
            synchronized (VivoWalletApi.getLock()) {
                VivoWalletApi.getLock().notifyAll();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName paramComponentName) {
            // Clearing the stub makes the next bindWalletService call bind again.
            VivoWalletApi.setWalletService(VivoWalletApi.this, null);
        }
    };

    /**
     * These static accessors let RequestThread and the connection callback reach the instance
     * field.
     */
    public static WalletServiceStub setWalletService(VivoWalletApi api,
            WalletServiceStub paramWalletServiceStub) {

        return api.walletService = paramWalletServiceStub;
    }

    public static WalletServiceStub getWalletService(VivoWalletApi api) {
        return api.walletService;

    }

    /**
     * The second null test inside the class lock stops two threads that both passed the first test
     * from each creating an instance.
     */
    public static VivoWalletApi getInstance() {
        if (sInstance == null) {
            synchronized (VivoWalletApi.class) {
                if (sInstance == null) {
                    sInstance = new VivoWalletApi();
                }
            }
        }

        return sInstance;
    }

    public final <T> VivoWalletResponse<T> requestOperation(String operationType, Map<String, String> params) {
        VivoWalletResponse<T> response = this.bindWalletService();
        // Logs the parameters as JSON before the bind result is checked, so failed calls are
        // logged too.
        LogUtils.i(this, "enter access wallet api, the operation is " + operationType + "and the request is " + (new Gson()).toJson(params));
        final Object lock = new Object();
        if (!response.isSuccess()) {
            return response;
        } else {
            // 997 stays on the response if the worker never writes a code, for example on timeout
            // or when the service call throws.
            response.setCode(997);
            (new RequestThread(this, operationType, params, response, lock)).start();

            try {
                synchronized (lock) {
                    // Wakes on the worker's notifyAll or after 41 seconds. The response is
                    // returned either way, so callers must treat 997 as no reply.
                    lock.wait(41000L);
                }
            } catch (InterruptedException e) {
                // Interruption only ends the wait early; the response is returned in whatever
                // state it has.
                e.printStackTrace();
            }

            return response;
        }
    }

    /**
     * synchronized stops two callers from scanning at once and guards the cached flags. After a
     * completed scan it returns 999 if the package was not found, 1403 if the version is below
     * 22510, and otherwise 0. For example, a version of 22000 gives 1403.
     */
    private synchronized <T> VivoWalletResponse<T> checkWalletInstalled() {
        try {
            if (!isCheck) {
                Context context = AppContextHolder.getContext();

                List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
                if (packageInfos != null) {
                    for (int i = 0; i < packageInfos.size(); ++i) {
                        PackageInfo packageInfo = packageInfos.get(i);
                        // The class and field names come from decodeString and are read by
                        // reflection from each PackageInfo. The first value is lowercased and
                        // compared with the wallet package name.
                        Class classType = Class.forName(decodeString(null, 127 - View.resolveSize(0, 0), null, "").intern());
                        String packageName = (String) classType.getField(decodeString(null, AndroidCharacter.getEastAsianWidth('0') + 123, null, "").intern()).get(packageInfo);
                        if (packageName.toLowerCase().equals("com.vivo.wallet")) {
                            isInstall = true;
                            classType = Class.forName(decodeString(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "").intern());
                            // For a matching package, a second reflected int field is stored as
                            // the version that is compared with 22510 below.
                            vwalletVersion = classType.getField(decodeString(null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), null, "").intern()).getInt(packageInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(VivoWalletApi.class.getSimpleName(), e.toString());
            // Any failure, including a decoding or reflection error, is reported as 999 and leaves
            // isCheck false.
            return new VivoWalletResponse(999);
        }
        isCheck = true;

        if (!isInstall) {
            return new VivoWalletResponse(999);
        } else if (vwalletVersion < 22510L) {
            return new VivoWalletResponse(1403);
        } else {
            return new VivoWalletResponse(0);
        }
    }

    public static Object getLock() {
        return sLock;
    }

    // Reads the input back to front and maps each code through the cipher table
    private static String decodeString(int[] numArr, int numOffset, String str, String entityData) throws UnsupportedEncodingException {
        // ISO-8859-1 encodes each char as one byte, so the byte count equals the string length.
        byte[] bytes = (entityData != null) ? entityData.getBytes("ISO-8859-1") : null;
        char[] chars = (str != null) ? str.toCharArray() : null;
        char[] table = cipherTable;
        int tableOffset = cipherOffset;
        if (!decodeFromBytes) {
            if (decodeFromChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - numOffset] - tableOffset);
                }
                return new String(result);
            }
            int length = numArr.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[numArr[length - 1 - i] - numOffset] - tableOffset);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The byte path adds numOffset to the code, while the char and int paths subtract it.
            result[i] = (char) (table[bytes[length - 1 - i] + numOffset] - tableOffset);
        }
        return new String(result);
    }

    /**
     * Sets the state that decodeString reads; because both flags are true, the byte path is the
     * one taken.
     */
    public static void initCipher() {
        cipherOffset = 134;
        decodeFromChars = true;
        decodeFromBytes = true;
        cipherTable = new char[]{};
    }

}
