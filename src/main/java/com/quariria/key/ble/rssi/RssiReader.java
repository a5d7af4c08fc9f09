/*
 * Keeps reading the RSSI of one BLE device and forwards each reading to the listener of that
 * address's BleDeviceEntry in DeviceRegistry. start stores the address and device and issues a
 * read; each callback schedules message 2306, whose handler calls start again with the stored
 * values. stop breaks this loop by setting the flag, removing the pending message and closing the
 * device's connection.
 */
package com.quariria.key.ble.rssi;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quariria.key.ble.BleDeviceEntry;
import com.quariria.key.ble.DeviceRegistry;
import com.quariria.key.business.bean.QuaririaBleDevice;
import com.quariria.key.components.dependence.ble.BleManager;
import com.quariria.key.components.dependence.bluetooth.ble.data.BleDevice;
import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;
import com.quariria.key.components.dependence.bluetooth.ble.callback.BleRssiCallback;
import com.quariria.key.components.dependence.bluetooth.ble.gatt.BleConnection;
import com.quariria.key.components.implementation.log.LogUtils;

/**
 * @note 信号强度读取器
 */
public final class RssiReader implements Handler.Callback {
    private String deviceAddress;
    private BleDevice device;
    private Handler handler;
    private BleRssiCallback rssiCallback;
    /**
     * Volatile so a stop made on any thread is seen by the callbacks and the handler that check
     * it.
     */
    private volatile boolean stopped;

    /**
     * Until stop, RSSI is polled by re-reading after every result: 500 ms after a successful read, or 3000 ms
     * after an error. Each result first removes any pending 2306, so at most one poll is queued.
     */
    public RssiReader() {
        // Uses the constructing thread's Looper, so the reader must be created on a thread that
        // has one.
        handler = new Handler(this);
        rssiCallback = new BleRssiCallback() {
            @Override
            public void onRssiRead(int rssi) {
                // Each reading is wrapped with the current device name and sent to the listener
                // stored under the start address, looked up anew on every reading, so that entry
                // must stay registered while polling runs.
                QuaririaBleDevice bleDevice = new QuaririaBleDevice();
                bleDevice.setBleName(getDeviceName());
                bleDevice.setBleRssi(rssi);
                ((BleDeviceEntry) DeviceRegistry.getEntries().get(deviceAddress)).getListener().onRssi(bleDevice);
                handler.removeMessages(2306);
                // A read already in flight when stop runs still reaches the listener above but
                // schedules no further poll.
                if (!stopped) {
                    handler.sendEmptyMessageDelayed(2306, 500L);
                }
            }

            @Override
            public void onRssiError(BleException exception) {
                handler.removeMessages(2306);
                if (!stopped) {
                    handler.sendEmptyMessageDelayed(2306, 3000L);
                }
                LogUtils.e("BleRssiReader", "读取rssi数据出错" + exception.toString());
            }
        };
    }

    private String getDeviceName() {
        return device == null ? "" : device.getName();
    }

    /**
     * Also closes the BleConnection BleManager holds for the device, so stopping ends that
     * connection, not just the polling; with no device yet it only sets the flag and removes the
     * message.
     */
    public final void stop() {
        stopped = true;
        handler.removeMessages(2306);
        if (device == null) {
            return;
        }
        BleConnection bleGatt = BleManager.getInstance().getConnection(device);
        if (bleGatt != null) {
            bleGatt.close();
        }

    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returns false for every message; a 2306 that arrives after stop is ignored.
        if (msg.what == 2306) {
            if (stopped) {
                return false;
            }
            start(deviceAddress, device);
            return false;
        }
        return false;
    }

    /**
     * 获取rssi
     *
     * @param deviceAddress
     * @param device
     */
    public final void start(String deviceAddress, BleDevice device) {
        // Rejected calls change nothing, including the stopped flag, so a stopped reader stays
        // stopped.
        if (device == null || TextUtils.isEmpty(deviceAddress)) {
            return;
        }
        this.deviceAddress = deviceAddress;
        this.device = device;
        // Clearing the flag here lets start resume polling after stop, with the new address and
        // device replacing the old ones.
        stopped = false;
        BleManager.getInstance().readRssi(this.device, rssiCallback);
    }
}
