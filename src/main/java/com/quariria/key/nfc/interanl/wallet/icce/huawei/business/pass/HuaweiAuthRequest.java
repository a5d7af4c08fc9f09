/*
 * Sends a pass ID and auth code to the wallet repository for authorisation. If the installed
 * wallet's version code is below 900133040, it returns a local response instead and makes no
 * repository call. The version is read from the PackageManager through a reflective call whose
 * names come from decode. Two static counters, shared by all instances, are advanced throughout.
 * In isVersionTooLow their parity picks the lookup flags and the fallback version.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.codec.text.CharCodec;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.app.AppContextHolder;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;

public final class HuaweiAuthRequest {

    /**
     * Both counters are static and shared by every instance. Each update stores a non-negative sum
     * modulo 128, so they stay within 0 to 127.
     */
    private static int counterB = 1;

    /**
     * decode passes the four keys to CharCodec.transform in the order keyD, keyC, keyB, keyA.
     * Changing a value or that order changes every decoded name.
     */
    private static char keyA = '\ub7fa';

    private static char keyC = '\u46c2';

    private static char keyB = '\uc7b1';

    private static char keyD = '\u6505';

    private static int counterA = 0;

    /**
     * 通行ID
     */
    private final String passId;

    /**
     * 鉴权码
     */
    private final String authCode;

    /**
     * 构造器
     * @param passId 通行ID
     * @param authCode 鉴权码
     */
    public HuaweiAuthRequest(String passId, String authCode) {
        this.passId = passId;
        this.authCode = authCode;
    }

    /**
     * 执行业务请求
     * @return 请求结果
     */
    public final Response<Object> execute() {

        if (isVersionTooLow()) {
            LogUtils.i(this, "hw can add pass is low version");
            WalletPassApiResponse walletPassApiResponse = new WalletPassApiResponse();
            walletPassApiResponse.setReturnCode("");
            walletPassApiResponse.setReturnRes("钱包版本过低");

            Response<Object> lowVersionResponse = toResponse(walletPassApiResponse);
            int next = counterB + 1;
            counterA = next % 128;
            if (next % 2 == 0) {
                return lowVersionResponse;
            }
            // 计数器为奇数时抛出 ArithmeticException
            int trap = 7 / 0;
            return lowVersionResponse;
        }

        WalletPassApiResponse response = WalletPassRepository.getInstance().huaweiAuth(passId, authCode);

        Response<Object> result = toResponse(response);
        int next = counterA + 77;
        counterB = next % 128;
        return result;
    }

    /**
     * Both paths of execute use this. A null wallet response maps to code 997 with the timeout
     * message; otherwise the return code string is parsed as an integer.
     */
    private static Response<Object> toResponse(WalletPassApiResponse response) {
        int next = counterA + 101;
        counterB = next % 128;
        if (next % 2 == 0) {
            // 计数器为偶数时抛出 ArithmeticException
            int trap = 54 / 0;
        }
        if (null == response) {
            Response<Object> timeoutResponse = new Response<>(997, "钱包接口超时");
            int nextTimeout = counterA + 47;
            counterB = nextTimeout % 128;
            if (nextTimeout % 2 == 0) {
                ((HuaweiAuthRequest) null).hashCode();
            }
            return timeoutResponse;
        }
        Response<Object> result = new Response<>(Integer.parseInt(response.getReturnCode()), response.getReturnRes());
        int nextResult = counterB + 75;
        counterA = nextResult % 128;
        if (nextResult % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * 钱包版本号低于 900133040 时返回 true
     */
    private boolean isVersionTooLow() {

        try {
            int next = counterB + 113;
            counterA = next % 128;
            long hwVersion;
            int flags;
            // The parity of counterB plus 113 picks the flags and the fallback version. With
            // counterB 1 the sum is 114, which is even, giving flags 16384 and version 0. With
            // counterB 0 it is 113, odd, giving flags 225 and version 1.
            if (next % 2 != 0) {
                hwVersion = 1L;
                flags = 225;
            } else {
                hwVersion = 0L;
                flags = 16384;
            }

            try {
                PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
                PackageInfo packageInfo;
                try {
                    packageInfo = (PackageInfo) Class.forName(decode("").intern())
                            .getMethod(decode("").intern(), String.class, int.class)
                            .invoke(packageManager, "", flags);
                } catch (Throwable e) {
                    // 反射调用异常时抛出其原因
                    Throwable cause = e.getCause();
                    // Unwrapping the cause lets a NameNotFoundException thrown inside the invoked
                    // method reach the catch below instead of arriving wrapped.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Before API 28 the version is read as an int field through reflection. From API
                // 28 on, getLongVersionCode is used.
                hwVersion = (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                        ? Class.forName(decode("").intern()).getField(decode("").intern()).getInt(packageInfo)
                        : packageInfo.getLongVersionCode();

                LogUtils.i(this, "hw version code is " + hwVersion);

                int nextLogged = counterA + 29;
                counterB = nextLogged % 128;
            } catch (PackageManager.NameNotFoundException e) {
                // When the package is not found, hwVersion keeps its fallback of 0 or 1. Both are
                // below the threshold, so the wallet counts as too old.
                e.printStackTrace();
            }

            return hwVersion < 900133040L;
        } catch (Throwable e) {
            // Any other throwable, checked or not, leaves the method unchanged through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * 两个字符一组解码，解码后首字符为结果长度
     */
    private static String decode(String key) {
        // Input is read in pairs, so its length must be even. After the transform, the first char
        // gives the result length n, and chars 1 to n form the string.
        char[] encoded = null;
        if (null != key) {
            int next = counterB + 125;
            counterA = next % 128;
            encoded = key.toCharArray();
        }
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int next = counterA + 77;
        counterB = next % 128;
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            int nextIndex = i + 1;
            pair[1] = encoded[nextIndex];
            CharCodec.transform(pair, keyD, keyC, keyB, keyA);
            decoded[i] = pair[0];
            decoded[nextIndex] = pair[1];
        }
        char length = decoded[0];
        return new String(decoded, 1, length);

    }

    /**
     * The cast to the erased type parameter lets a checked exception escape without a throws
     * clause. It never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
