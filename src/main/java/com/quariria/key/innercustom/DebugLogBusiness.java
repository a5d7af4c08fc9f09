/*
 * Turns vehicle-side debug logging on or off over Bluetooth and receives the resulting logs
 * through one shared instance. sendInnerCustomPlaintext clamps the requested level, packs a
 * three-byte plaintext request and sends it once the SDK is initialized; DebugWriteCallback and
 * DebugResponseCallback report the outcome. enableDebugLog wraps a Completion around that call.
 * onDebugDataReceived moves incoming log packets onto the main thread and routes them by type to
 * the registered QuaririaVehicleLogCallback, which falls back to a no-op listener until one is
 * set.
 */
package com.quariria.key.innercustom;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quariria.key.ble.BleDeviceEntry;
import com.quariria.key.ble.DeviceRegistry;
import com.quariria.key.ble.bean.send.BleInnerCustomPlaintextRequest;
import com.quariria.key.ble.messages.BleDataSender;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaVehicleLogCallback;
import com.quariria.key.components.dependence.bluetooth.client.device.BleDevice;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.objects.ObjectFactoryBase;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.MainHandler;

public final class DebugLogBusiness {
    private static DebugLogBusiness INSTANCE = new DebugLogBusiness();

    public interface Completion {
        void onComplete();
    }

    /**
     * Returned while no listener is registered, so getVehicleLogCallback never yields null.
     */
    private QuaririaVehicleLogCallback defaultLogCallback = new NoOpVehicleLogCallback();
    /**
     * Set only through setVehicleLogCallback; nothing here clears it back to null once set.
     */
    private QuaririaVehicleLogCallback vehicleLogCallback;

    private DebugLogBusiness() {
    }

    public static DebugLogBusiness getInstance() {
        return INSTANCE;
    }

    /**
     * 获取车端日志监听器
     */
    public final QuaririaVehicleLogCallback getVehicleLogCallback() {
        return vehicleLogCallback == null ? defaultLogCallback : vehicleLogCallback;
    }

    /**
     * Returns 0 when the listener is stored, and 1 for null, in which case the previous listener
     * stays in place.
     */
    public int setVehicleLogCallback(QuaririaVehicleLogCallback vehicleLogCallback) {
        if (vehicleLogCallback != null) {
            this.vehicleLogCallback = vehicleLogCallback;
            return 0;
        }
        return 1;
    }

    /**
     * 控制日志调试功能开关
     *
     * @param vin        车辆vin标识
     * @param sendToBle  true 目标类型为1并携带打印等级, false 目标类型为2且等级为0
     * @param printLevel 打印等级[0-5]
     * @param callback   操作结果回调
     */
    public void sendInnerCustomPlaintext(String vin, boolean sendToBle, int printLevel, final QuaririaCallback callback) {
        int logDestinationType = 1;

        if (!sendToBle) {
            logDestinationType = 2;
        }

        // Negative levels become 0 for both targets; the upper bound of 5 applies only when
        // sendToBle is true, because the other target always sends 0.
        if (printLevel < 0) {
            printLevel = 0;
        }

        if (sendToBle) {
            if (printLevel > 5) {
                printLevel = 5;
            }
        } else {
            printLevel = 0;
        }
        // Examples: sendToBle true with level 7 packs {1, 1, 5}; level -2 packs {1, 1, 0};
        // sendToBle false with level 3 packs {2, 1, 0}.
        byte[] data = new byte[]{(byte) logDestinationType, 0x01, (byte) printLevel};

        //消息构造、发送
        BleInnerCustomPlaintextRequest request = new BleInnerCustomPlaintextRequest(data);
        // A null callback throws only after the request is built, before any init check or send.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        // Unlike the ciphertext command, no vehicle session check is made; only the SDK init state
        // gates the send, with 1010 on failure.
        InitBusiness.prepare();
        if (InitBusiness.getState() != 0) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        BleDataSender sender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
        ObjectFactoryBase devices2 = DeviceRegistry.getDevices();
        BleDevice bleDevice2 = TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) devices2.get(vin)).getBleDevice();

        sender.sendToDevice(bleDevice2, request, new DebugWriteCallback(callback), new DebugResponseCallback(callback));
    }

    /**
     * 在主线程分发车端调试日志
     *
     * @param type    日志类型
     * @param content 返回数据
     */
    public final void onDebugDataReceived(final byte type, @NonNull final byte[] content) {
        // The work is posted, so this returns before any listener runs and the listeners always
        // run on the main thread; content must be non-null.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Types 0x1, 0x2 and 0x3 reach the BLE, applet and key-node listener methods as
                // ASCII text; any other type is only logged, masked to unsigned, so byte 0xF0
                // prints as 240 rather than -16.
                if (type == 0x1) {
                    String msg = ByteTools.byteToASCIIString(content);
                    getVehicleLogCallback().onBleDebugLogReceived(msg);
                    LogUtils.v("BLE_DEBUG_LOG", msg);
                } else if (type == 0x2) {
                    String msg = ByteTools.byteToASCIIString(content);
                    getVehicleLogCallback().onAppletDebugLogReceived(msg);
                    LogUtils.v("Applet_DEBUG_LOG", msg);
                } else if(type == 0x3){
                    String msg = ByteTools.byteToASCIIString(content);
                    getVehicleLogCallback().onKeyNodeLogReceived(msg);
                    LogUtils.v("KEY_NODE_DEBUG_LOG", msg);
                }else {
                    // 注意 是对无符号值进行打印
                    LogUtils.e("SDKInnerDebugBusiness", "onDebugLogReceived, type = " + (type & 0xFF));
                }
                logPacket(type, content);
            }
        });
    }

    public static void logPacket(int type, byte[] content) {
        byte[] header = new byte[]{(byte) type, (byte) content.length};
        String header_hex = ByteTools.hexBytes2String(header);
        String content_hex = ByteTools.hexBytes2String(content);
    }

    /**
     * 蓝牙debug调试日志控制
     *
     * @param vin 车辆vin码
     * @param logLevel  debug日志等级 [0-5]
     */
    public void enableDebugLog(String vin, int logLevel, final Completion completion) {
        // The adapter calls onComplete on both success and failure, so completion only signals
        // that the request ended; the BLE target is always used, and if init fails completion
        // fires before this method returns.
        CompletionCallback callback = new CompletionCallback(completion);
        sendInnerCustomPlaintext(vin, true, logLevel, callback);
    }
}
