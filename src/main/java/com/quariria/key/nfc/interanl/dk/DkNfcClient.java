/*
 * Turns each server call of the NFC key flow into a blocking method: the method builds a request
 * object and passes it to RequestCenter.sendCommonRequest with a listener that shares a fresh lock
 * object and a one-element result array, then waits on that lock for up to 35 seconds. The
 * listener fills the array with code 0 and the SimpleResponse on success, or code 20000 and null
 * data on failure, and wakes the waiter. If nothing arrived, queryHasSimCard, getSimCardInfo,
 * deleteSimNfcKey, personalizeForSim, nfcOperation and querySimNfcOperationResult return null; the
 * other methods substitute code 20000. Each call holds its calling thread for up to 35 seconds.
 */
package com.quariria.key.nfc.interanl.dk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.interanl.dk.bean.GetSignRequest;
import com.quariria.key.nfc.interanl.dk.request.DeleteSimNfcKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.GetBusinessIDRequest;
import com.quariria.key.nfc.interanl.dk.request.GetCancelReportLossNfcKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.GetCardKeyListRequest;
import com.quariria.key.nfc.interanl.dk.request.GetDeleteTokenRequest;
import com.quariria.key.nfc.interanl.dk.request.GetNfcKeyInfoRequest;
import com.quariria.key.nfc.interanl.dk.request.GetNfcReportLossKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.GetPassDataRequest;
import com.quariria.key.nfc.interanl.dk.request.GetPersonalizeForSimRequest;
import com.quariria.key.nfc.interanl.dk.request.GetPersonalizeRequest;
import com.quariria.key.nfc.interanl.dk.request.GetSimCardInfoRequest;
import com.quariria.key.nfc.interanl.dk.request.NFCOperationRequest;
import com.quariria.key.nfc.interanl.dk.request.QueryHasSimCardRequest;
import com.quariria.key.nfc.interanl.dk.request.QuerySignDataRequest;
import com.quariria.key.nfc.interanl.dk.request.QuerySimNfcOperationResult;
import com.quariria.key.nfc.interanl.dk.request.VerifyRegisterResultRequest;
import com.quariria.key.nfc.interanl.dk.response.DkNfcResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// 每个请求异步发送后同步等待回调，最多等待35秒
public class DkNfcClient {

    // 获取NFC钥匙信息
    public final DkNfcResponse getNfcKeyInfo(String token, String userId) {
        // The value logged here as the deviceId is the userId argument, which is also what the
        // request receives.
        LogUtils.i(this, "enter dk get nfc key info, the deviceId is " + userId);
        // A new lock per call means concurrent calls never wake each other; NfcKeyInfoListener
        // receives this same object and calls notifyAll on it.
        Object lock = new Object();
        // The one-element array lets the listener, a separate object, write into this method's
        // local state; null in slot 0 means no callback has arrived yet.
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        // The request is sent before the lock is taken, so the callback may already have run by
        // the time the wait would begin.
        RequestCenter.sendCommonRequest(new GetNfcKeyInfoRequest(token, userId), new NfcKeyInfoListener(result, lock));
        synchronized (lock) {
            try {
                // The null check skips the wait when the callback already stored a result, because
                // its notifyAll happened earlier and the thread would otherwise sleep the full 35
                // seconds.
                if (result[0] == null) {
                    // 35 * 1000L is 35000 milliseconds. wait releases the lock while sleeping and
                    // returns on notify, on timeout or spuriously; all three cases are sorted out
                    // by the null check after the block.
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the interrupt flag lets code higher up the stack still see the
                // interruption; the method then reports whatever result is present.
                Thread.currentThread().interrupt();
            }
        }
        // A null result here means a timeout or an interruption before any callback, so the caller
        // gets code 20000 with no data, the same shape a failure callback produces.
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 通知服务器NFC芯片已重置
    public final DkNfcResponse reportLossNfcKey(@NonNull String token) {
        // Follows the same send, wait and fallback steps as getNfcKeyInfo, paired with
        // ReportLossListener; the annotated token is passed to the request unchanged.
        LogUtils.i(this, "enter dk nfc reset");
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new GetNfcReportLossKeyRequest(token), new ReportLossListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 通行码生成
    public final DkNfcResponse getPassData(String token, String deviceId) {
        // Same blocking pattern with PassDataListener; a failure callback and a 35-second timeout
        // both give code 20000.
        LogUtils.i(this, "enter dk get pass data, the deviceId is " + deviceId);
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new GetPassDataRequest(token, deviceId), new PassDataListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 验证安装情况
    public final DkNfcResponse verifyRegisterResult(String token) {
        // Waits on VerifyRegisterListener in the same way; the only input is the token.
        LogUtils.i(this, "enter dk verify register applet result");
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new VerifyRegisterResultRequest(token), new VerifyRegisterListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 查询是否有SIM卡
    public final DkNfcResponse queryHasSimCard(String token) {
        // This method logs nothing on entry.
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new QueryHasSimCardRequest(token), new HasSimCardListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // Returned without a fallback: null after a timeout or interruption, code 20000 only from
        // the failure callback, so callers must handle all three outcomes.
        return result[0];
    }

    // 通知服务器生成businessId
    public final DkNfcResponse getBusinessId(String token, String deviceId) {
        // Sends the token and deviceId, and BusinessIdListener fills the result; code 20000 if
        // nothing arrives in 35 seconds.
        LogUtils.i(this, "enter dk get business id");
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new GetBusinessIDRequest(token, deviceId), new BusinessIdListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 取消重置NFC芯片
    public final DkNfcResponse cancelReportLossNfcKey(@NonNull String token) {
        // Same pattern with CancelReportLossListener; a timeout gives code 20000.
        LogUtils.i(this, "enter dk cancel nfc reset");
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};

        RequestCenter.sendCommonRequest(new GetCancelReportLossNfcKeyRequest(token), new CancelReportLossListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 卡钥匙安装
    public final DkNfcResponse requestPersonalize(String token, String token1, int type, String object, String chipNumber) {
        // All five arguments go to GetPersonalizeRequest unchanged, and PersonalizeListener
        // supplies the result.
        LogUtils.i(this, "enter dk request personalize from server");
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new GetPersonalizeRequest(token, token1, type, object, chipNumber), new PersonalizeListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 钥匙查询列表
    public final DkNfcResponse getCardKeyList(@NonNull String vehicleId, int startIndex, int count, boolean isNeedToAdd) {
        // startIndex, count and isNeedToAdd are passed to GetCardKeyListRequest as given, with no
        // range check here; CardKeyListListener supplies the result.
        LogUtils.i(this, "enter dk get card list");

        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};

        RequestCenter.sendCommonRequest(new GetCardKeyListRequest(vehicleId, startIndex, count, isNeedToAdd), new CardKeyListListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    //删除功能指令
    public final DkNfcResponse getDeleteToken(String vehicleId, String cardNumber) {
        // Sends vehicleId and cardNumber, and DeleteTokenListener supplies the result; code 20000
        // on timeout.
        LogUtils.i(this, "enter dk get card token");

        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};

        RequestCenter.sendCommonRequest(new GetDeleteTokenRequest(vehicleId, cardNumber), new DeleteTokenListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 卡钥匙签名
    public final DkNfcResponse requestSign(String signData) {
        // signData is sent as given, unlike requestSignData, which builds its text from a map
        // first; SignListener supplies the result.
        LogUtils.i(this, "enter dk request sign");
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        
        RequestCenter.sendCommonRequest(new GetSignRequest(signData), new SignListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // 查询SIM卡信息
    public final DkNfcResponse getSimCardInfo(String vehicleId) {
        // This method logs nothing on entry and has no timeout fallback.
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new GetSimCardInfoRequest(vehicleId), new SimCardInfoListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // Null after a timeout or interruption; code 20000 only from SimCardInfoListener's failure
        // callback.
        return result[0];
    }

    // 删除SIM卡钥匙
    public final DkNfcResponse deleteSimNfcKey(String vehicleId, String publicKeyOfChip, String deleteToken) {
        // The three arguments go to DeleteSimNfcKeyRequest unchanged.
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new DeleteSimNfcKeyRequest(vehicleId, publicKeyOfChip, deleteToken),
                new DeleteSimNfcKeyListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // Null when the wait ends without a callback.
        return result[0];
    }

    // 参数按键名排序后拼接为签名原文（跳过signData和空值），再请求签名
    public final DkNfcResponse requestSignData(Map<String, String> mapParam, String token) {
        // A null mapParam throws NullPointerException at keySet below, before any request is sent.
        LogUtils.i(this, "enter dk request sign data");

        StringBuilder signData = new StringBuilder();
        // Copies the keys and sorts them in natural String order, so the text does not depend on
        // the map's iteration order; uppercase letters sort before lowercase.
        List<String> list = new ArrayList<String>(mapParam.keySet());
        Collections.sort(list);

        for (int i = 0, count = list.size(); i < count; i++) {
            String key = list.get(i);
            // The signData key is left out of its own sign text.
            if (!"signData".equals(key)) {
                String param = mapParam.get(key);
                // TextUtils.isEmpty drops null and empty values together with their keys. Example:
                // {vin=A1, signData=x, b="", a=7} sorts to a, b, signData, vin and yields
                // a=7&vin=A1.
                if (!TextUtils.isEmpty(param)) {
                    // An ampersand is added only between pairs, never before the first one.
                    signData.append(signData.length() == 0 ? "" : "&");
                    signData.append(key);
                    signData.append("=");
                    signData.append(param);
                }
            }

        }
        LogUtils.d(DkNfcClient.class.getSimpleName(), "签名原文:" + signData.toString());
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};

        // An empty map, or one whose values are all empty, still sends a request with empty sign
        // text.
        RequestCenter.sendCommonRequest(new QuerySignDataRequest(signData.toString(), token), new SignDataListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // Timeout or interruption gives code 20000, as in the other methods that have a fallback.
        if (result[0] == null) {
            return new DkNfcResponse(20000, null);
        } else {
            return result[0];
        }
    }

    // SIM卡安装
    public final DkNfcResponse personalizeForSim(String vehicleId, String systemId, int businessId, String tlvData) {
        // businessId is an int here; the four arguments go to GetPersonalizeForSimRequest
        // unchanged.
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new GetPersonalizeForSimRequest(vehicleId, systemId, businessId, tlvData), new PersonalizeForSimListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // Null when no callback arrives within the wait.
        return result[0];
    }

    // NFC钥匙操作
    public final DkNfcResponse nfcOperation(String type, int param, String commandBag, int siteNo, String orderType) {
        // The five arguments go to NFCOperationRequest unchanged, and NfcOperationListener
        // supplies the result.
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};
        RequestCenter.sendCommonRequest(new NFCOperationRequest(type, param, commandBag, siteNo, orderType),
                new NfcOperationListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // No fallback: null after a timeout, so callers must check for null before reading a code.
        return result[0];
    }

    // NFC（SIM卡）操作结果查询
    public final DkNfcResponse querySimNfcOperationResult(String type, String vehicleId, String commandNo) {
        // Sends type, vehicleId and commandNo; QuerySimNfcOperationResultListener supplies the
        // result.
        Object lock = new Object();
        final DkNfcResponse[] result = new DkNfcResponse[]{null};

        RequestCenter.sendCommonRequest(new QuerySimNfcOperationResult(type, vehicleId, commandNo),
                new QuerySimNfcOperationResultListener(result, lock));
        synchronized (lock) {
            try {
                if (result[0] == null) {
                    lock.wait(35 * 1000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        // Null when the 35-second wait ends with no callback.
        return result[0];
    }

    /**
     * Holder idiom: the JVM creates instance when SingletonHolder is first initialized, and class
     * initialization runs only once, so the object is built once without explicit locking.
     */
    public static final class SingletonHolder {
        private static final DkNfcClient instance = new DkNfcClient();

        public static DkNfcClient getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to the holder. The client has no fields, so one instance can serve concurrent
     * callers, each with its own lock and result array.
     */
    public static DkNfcClient getInstance() {
        return SingletonHolder.getInstance();
    }

}
