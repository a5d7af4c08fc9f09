/*
 * Wraps the wallet app's bound CardOpenService for callers that pass parameter maps. Each public
 * operation runs the environment check, binds and waits for the connection, calls one remote
 * method, parses the JSON reply with Gson and maps it to a WalletOpResult. walletService is shared
 * state guarded by lock: onServiceConnected sets it and wakes waiters, while disconnection, binder
 * death and error unbinding clear it so the next call binds again. If the service is still unset
 * after the wait, the remote call throws, and the client unbinds and returns 998.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result.DeviceInfoResult;
import com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result.QueryCardInfoResult;
import com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result.WalletResult;
import com.wallet.card.service.CardOpenService;

import java.util.Map;

public final class WalletServiceClient implements ServiceConnection,
        IBinder.DeathRecipient {
    /**
     * Used for the environment check, binding and unbinding.
     */
    private final Context context;

    /**
     * Guards walletService and is the monitor that bindWalletService waits on and the callbacks
     * notify.
     */
    private final Object lock = new Object();

    /**
     * Null until onServiceConnected runs; reset to null on disconnect, binder death or unbind.
     */
    private CardOpenService walletService;

    /**
     * Forwards the reply's code and message. A null or empty reply makes Gson return null, so the
     * field read lands in the catch and yields 998.
     */
    public WalletOpResult login(Map<String, String> params) {
        LogUtils.i(this, "enter xiaomi login, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            String returnStr = walletService.login(params);
            LogUtils.i(this, returnStr + "");
            Gson gson = new Gson();
            WalletResult result = gson.fromJson(returnStr, WalletResult.class);
            return new WalletOpResult(result.resultCode, result.resultMsg);
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, e.getMessage() + "");
            return new WalletOpResult(998, "unknow error to exception");
        }
    }

    /**
     * 获取SEID
     */
    public WalletOpResult getSeid(Map<String, String> params) {
        LogUtils.i(this, "enter xiaomi get seid, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            String returnStr = walletService.getDeviceInfo(params);
            LogUtils.i(this, returnStr + "");
            Gson gson = new Gson();
            DeviceInfoResult result = gson.fromJson(returnStr, DeviceInfoResult.class);
            if (result != null) {
                WalletOpResult circleOpenResult = new WalletOpResult(result.resultCode, result.resultMsg);
                // Of the returned device data, only the CPLC is carried into the result.
                if (result.getData() != null) {
                    circleOpenResult.setCplc(result.getData().getCplc());
                    result.getData().getSeid();
                    result.getData().getUserId();
                }
                return circleOpenResult;
            }
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, e.getMessage() + "");
            return new WalletOpResult(998, "unknow error to exception");
        }
        // Reached when the reply parsed to null.
        return new WalletOpResult(998, "unknow error to exception");
    }


    /**
     * 绑定钱包服务，并等待连接完成
     */
    private void bindWalletService(Context context) {
        LogUtils.i("bindXiaoMiWalletService enter");
        // Binds only while no service is held, and returns at once if bindService refuses.
        // Otherwise it waits up to 10,000 ms; wait releases the lock so a callback can set the
        // service and notifyAll. A timeout, an interruption or a disconnect notification also ends
        // the wait, so the service may still be null afterwards. Callbacks arrive on the main
        // thread, so they can cut the wait short only when this runs on another thread.
        synchronized (lock) {
            if (walletService == null) {
                Intent intent = new Intent();
                intent.setPackage("");
                intent.setAction("com.miui.tsmclient.action.CARD_OPEN_SERVICE");
                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    return;
                }
            }
            // Also skips the wait when the service was already connected before this call.
            if (walletService == null) {
                try {
                    lock.wait(10 * 1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 丢弃出错的服务并解绑，下次绑定会重新收到连接回调
     */
    private void unbindWalletService() {
        // Calls onServiceDisconnected itself because unbindService does not deliver that callback;
        // without it, walletService would keep the stale binder and no rebind would happen. The
        // monitor is reentrant, so the nested synchronized block does not block.
        synchronized (lock) {
            if (walletService != null) {
                onServiceDisconnected(null);
                context.unbindService(serviceConnection);
            }
        }
    }

    public WalletOpResult canAddNfcCard(Map<String, String> params) {
        LogUtils.i(this, "enter can add nfc card, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            // Same flow as login, asking whether a card can be added.
            String returnStr = walletService.canAddNfcCard(params);
            LogUtils.i(this, "钱包查询是否可以开卡结果：" + returnStr);
            Gson gson = new Gson();
            WalletResult result = gson.fromJson(returnStr, WalletResult.class);
            return new WalletOpResult(result.resultCode, result.resultMsg);
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, "钱包查询是否可以开卡结果：" + e.getMessage());
            return new WalletOpResult(998, "unknow error to exception");
        }
    }

    public WalletOpResult queryCardInfo(Map<String, String> params) {

        LogUtils.i(this, "enter xiaomi query card info, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            String returnStr = walletService.queryCardInfo(params);
            LogUtils.i(this, returnStr + "");
            Gson gson = new Gson();
            QueryCardInfoResult result = gson.fromJson(returnStr, QueryCardInfoResult.class);
            if (result != null) {
                WalletOpResult circleOpenResult = new WalletOpResult(result.resultCode, result.resultMsg);
                if (result.getData() != null) {
                    // Copies the key item count and AID only when the reply carries a data object.
                    circleOpenResult.setKeyItemCount(result.getData().keyItemCount);
                    circleOpenResult.setAid(result.getData().aid);
                }
                return circleOpenResult;
            }
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, e.getMessage() + "");
            return new WalletOpResult(998, "unknow error to exception");
        }
        return new WalletOpResult(998, "unknow error to exception");
    }

    public WalletOpResult issueCard(Map<String, String> params) {

        LogUtils.i(this, "enter xiaomi issue card, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            // Same flow as login, issuing a card with the given parameters.
            String returnStr = walletService.issueCard(params);
            LogUtils.i(this, returnStr + "");
            Gson gson = new Gson();
            WalletResult result = gson.fromJson(returnStr, WalletResult.class);
            return new WalletOpResult(result.resultCode, result.resultMsg);
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, e.getMessage() + "");
            return new WalletOpResult(998, "unknow error to exception");
        }
    }

    public WalletOpResult deleteCard(Map<String, String> params) {
        LogUtils.i(this, "enter xiaomi delete card, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            // Same flow as login, deleting a card with the given parameters.
            String returnStr = walletService.deleteCard(params);
            LogUtils.i(this, returnStr + "");
            Gson gson = new Gson();
            WalletResult result = gson.fromJson(returnStr, WalletResult.class);
            return new WalletOpResult(result.resultCode, result.resultMsg);
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, e.getMessage() + "");
            return new WalletOpResult(998, "unknow error to exception");
        }
    }

    public WalletOpResult executeCommands(Map<String, String> params) {

        LogUtils.i(this, "enter xiaomi execute commands, the request is " + new Gson().toJson(params));
        WalletOpResult checkWalletEnvironment = WalletChecker.checkWalletEnvironment(context);
        if (checkWalletEnvironment.resultCode != 0) {
            return checkWalletEnvironment;
        }
        bindWalletService(context);
        try {
            // Same flow as login, running the car key commands given in params.
            String returnStr = walletService.executeCommands(params);
            LogUtils.i(this, "车钥匙操作结果：" + returnStr);
            Gson gson = new Gson();
            WalletResult result = gson.fromJson(returnStr, WalletResult.class);
            return new WalletOpResult(result.resultCode, result.resultMsg);
        } catch (Exception e) {
            unbindWalletService();
            LogUtils.i(this, "车钥匙操作结果：" + e.getMessage());
            return new WalletOpResult(998, "unknow error to exception");
        }
    }

    @Override
    public void binderDied() {
        synchronized (lock) {
            if (walletService != null) {
                walletService.asBinder().unlinkToDeath(deathRecipient, 0);
                walletService = null;
            }
            lock.notifyAll();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.i(this, "onServiceConnected");
        synchronized (lock) {
            // Set before notifyAll; a waiter wakes only after this block exits, by which time
            // linkToDeath has already run.
            walletService = CardOpenService.Stub.asInterface(service);
            lock.notifyAll();
            try {
                // Registers this object so binderDied clears the reference if the remote process
                // dies.
                service.linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            if (walletService != null) {
                // Unlinks before clearing so a later death of this binder no longer calls back
                // into this client.
                walletService.asBinder().unlinkToDeath(deathRecipient, 0);
                walletService = null;
            }
            lock.notifyAll();
        }
    }

    /**
     * No binding happens here; the first operation call binds.
     */
    public WalletServiceClient(Context context) {
        this.context = context;
    }

    /**
     * Both refer to this object, so the same instance is registered and unregistered with
     * bindService/unbindService and linkToDeath/unlinkToDeath.
     */
    private final ServiceConnection serviceConnection = this;
    private final IBinder.DeathRecipient deathRecipient = this;
}
