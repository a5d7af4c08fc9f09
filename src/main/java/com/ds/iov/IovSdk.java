/*
 * Process-wide holder for the connected-vehicle session: the client id and user-info listener
 * given to init, plus the VIN, device id, key pair and last update time that callers set later.
 * Until init supplies a listener, the token and user-id getters return empty strings. init also
 * starts the secure key manager and registers a receiver for the vehicle-found broadcast. clear
 * ends the session with the key platform and resets the per-vehicle fields, while the client id,
 * listener and receiver stay in place.
 */
package com.ds.iov;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.ds.iov.bluetooth.SecureKeyManager;
import com.ds.iov.helper.ControlTypeHelper;
import com.ds.iov.receiver.AppAliveBroadcastReceiver;
import com.ds.log.LogUtils;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.vck.alive.receiver.BusinessBroadcastReceiver;

/**
 * 车联网单例类
 *
 */
public class IovSdk {
    public static final String TAG = IovSdk.class.getSimpleName();
    private static volatile IovSdk instance;
    private Context context;
    private String deviceId = "";
    private String clientId;
    private String vin = "";
    private long lastUpdateTime = 0;
    private OnGetUserInfoListener userInfoListener;
    private AppAliveBroadcastReceiver aliveReceiver;
    private String keyId = "";      //钥匙的id
    private String keyValue = "";   //钥匙的key

    public static IovSdk getInstance() {
        if (instance == null) {
            synchronized (IovSdk.class) {
                if (instance == null) {
                    instance = new IovSdk();
                }
            }
        }
        return instance;
    }

    public String getClientId() {
        return clientId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getVin() {
        return vin;
    }

    public String getUserId() {
        return null == userInfoListener ? "" : userInfoListener.getUserId();
    }

    public String getToken() {
        return null == userInfoListener ? "" : userInfoListener.getToken();
    }

    public String getKeyValueById(String keyId) {
        // Returns the stored key only for a matching, non-empty id. After setKeyPair("k1", "v1"),
        // the id "k1" gives "v1", while "k2", "" or null give an empty string.
        return (TextUtils.isEmpty(keyId) || !keyId.equals(this.keyId)) ? "" : this.keyValue;
    }

    public void updateToken(String token) {
        if (null != userInfoListener) {
            userInfoListener.updateToken(token);
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void init(Context context, String clientId, OnGetUserInfoListener listener) {
        this.context = context;
        this.clientId = clientId;
        this.userInfoListener = listener;
        SecureKeyManager.getInstance().init();
        // 发现目标车辆时由保活Receiver触发蓝牙钥匙初始化
        IntentFilter vehicleFind = new IntentFilter(BusinessBroadcastReceiver.ACTION_VEHICLE_FIND);
        // The null check stops repeated init calls from registering a second receiver. The
        // application context ties the registration to the app rather than to the passed-in
        // context.
        if (aliveReceiver == null) {
            aliveReceiver = new AppAliveBroadcastReceiver();
            Context appContext = context.getApplicationContext();
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it; earlier versions use the plain call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(aliveReceiver, vehicleFind, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(aliveReceiver, vehicleFind);
            }
        }
    }


    public boolean matchesVin(String itemVin) {
        return !TextUtils.isEmpty(itemVin) && itemVin.equals(vin);
    }

    /**
     * Unlike matchesVin, which tests the argument for emptiness, this tests the stored id, so
     * nothing matches until setDeviceId stores a non-empty value.
     */
    public boolean matchesDeviceId(String itemDeviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.equals(itemDeviceId);
    }

    public void clear() {
        LogUtils.d(TAG, "IovSdk clear");
        try {
            // The disconnect needs the VIN, so it runs before the fields are reset. Exceptions
            // from the key platform are swallowed so that the local state is still cleared.
            if (!TextUtils.isEmpty(vin)) {
                QuaririaSecureKeyManager.disconnectVehicle(vin);
            }
            QuaririaSecureKeyManager.logout();
        } catch (Exception ignored) {
        }
        deviceId = "";
        keyValue = "";
        vin = "";
        keyId = "";
        ControlTypeHelper.getInstance().reset();
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setKeyPair(String keyId, String keyValue) {
        this.keyId = keyId;
        this.keyValue = keyValue;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public interface OnGetUserInfoListener {
        String getToken();

        String getUserId();

        void updateToken(String token);
    }

}
