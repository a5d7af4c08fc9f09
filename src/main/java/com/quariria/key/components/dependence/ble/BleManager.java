/*
 * Process-wide entry point for BLE operations. init stores the first non-null context and creates
 * the adapter, the optional BluetoothManager, a BleConnectionManager and a BleHelper, and later
 * calls rely on these. connect builds a connection through the connection manager. readRssi,
 * characteristic reads and writes, notify toggling and MTU requests look that connection up by
 * device, then delegate to its connector or to a CharacteristicHandler chosen by service and
 * characteristic UUID. Failures found here go back through the caller's callback, while connect,
 * readRssi, readCharacteristic and writeCharacteristic throw IllegalArgumentException for a null
 * callback.
 */
package com.quariria.key.components.dependence.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.quariria.key.components.dependence.lib.ble.device.BleDevice;
import com.quariria.key.components.dependence.lib.ble.exception.BleError;
import com.quariria.key.components.dependence.lib.ble.helper.BleHelper;
import com.quariria.key.components.dependence.lib.ble.callback.BleGattCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleIndicateCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleMtuCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleNotifyCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleReadCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleRssiCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleWriteCallback;
import com.quariria.key.components.dependence.lib.ble.connection.BleConnection;
import com.quariria.key.components.dependence.lib.ble.connection.BleConnectionManager;
import com.quariria.key.components.dependence.lib.ble.connection.CharacteristicHandler;
import com.quariria.key.components.dependence.lib.ble.log.BleLogger;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class BleManager
{
    private Context context;

    private BluetoothAdapter bluetoothAdapter;

    private BluetoothManager bluetoothManager;

    /**
     * Exposed through getMaxRetryCount; nothing in this class changes it from 7.
     */
    private int maxRetryCount = 7;

    /**
     * Default 10000, exposed only through getTimeout and never changed in this class.
     */
    private int timeout = 10000;

    /**
     * Starts at 0 and becomes 3 only through setScanTimeout; no other value is ever assigned here.
     */
    private int connectMode = 0; // 3: scan

    /**
     * Replaced only by setScanTimeout, which also switches connectMode to 3.
     */
    private long scanTimeout = 5000;

    private int maxPacketSize = 20;

    /**
     * Default 10000, exposed through getConnectTimeout and not changed in this class.
     */
    private long connectTimeout = 10000;

    /**
     * Null until init runs with a non-null context; readRssi and the other device calls use it
     * directly, so init must be called before them.
     */
    private BleConnectionManager connectionManager;

    private BleHelper bleHelper;

    private boolean isBleSupported()
    {
        // hasSystemFeature is asked only on API 18 and above, and through the application context;
        // older versions report no BLE support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE); //android系统版本大于18并且有ble硬件 才行
        }
        return false;
    }

    private boolean isBluetoothEnabled() {
        // A null adapter, as getDefaultAdapter returns on hardware without Bluetooth, counts as
        // disabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }


    /**
     * Holder idiom: the JVM creates bleManager when SingletonHolder is first accessed, which
     * happens on the first getInstance call, and class initialization guarantees it is created
     * once.
     */
    private static final class SingletonHolder {
        private static final BleManager bleManager = new BleManager();

        public static BleManager instance() {
            return bleManager;
        }
    }

    public static BleManager getInstance()
    {
        return SingletonHolder.instance();
    }

    public final void init(Context context) {
        // Only the first call with a non-null context takes effect; later calls, even with a
        // different context, are ignored and keep the first call's objects.
        if (this.context == null && context != null) {
            this.context = context;
            if (isBleSupported())            //android系统版本大于18并且有ble硬件 才行
            {
                // bluetoothManager stays null when BLE is unsupported, but the adapter, connection
                // manager and helper are still created.
                bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            connectionManager = new BleConnectionManager();
            bleHelper = new BleHelper();
        }
    }

    public final Context getContext() {
        return context;
    }

    public final BluetoothAdapter getBluetoothAdapter()
    {
        return bluetoothAdapter;
    }

    public final BleConnectionManager getConnectionManager()
    {
        return connectionManager;
    }


    public final BleConnection getConnection(BleDevice bleDevice)
    {
        // Returns null both before init and when the device has no connection.
        return connectionManager != null ? connectionManager.getConnection(bleDevice) : null;
    }

    public final void closeAll()
    {
        if (connectionManager != null)
        {
            connectionManager.closeAll();
        }
    }

    public final void disconnect(BleDevice bleDevice)
    {
        if (connectionManager != null)
        {
            connectionManager.disconnect(bleDevice);
        }
    }

    public final BluetoothGatt connect(BleDevice bleDevice, BleGattCallback bleGattCallback)
    {
        if (bleGattCallback == null)
        {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }

        // Checks run in order: a null callback throws, then a disabled or missing adapter, then a
        // missing device; the last two are reported through onConnectFail and return null.
        if (!isBluetoothEnabled()) {
            BleLogger.e("Bluetooth not enable!");
            bleGattCallback.onConnectFail(new BleError("Bluetooth not enable!"));
            return null;
        }

        Looper myLooper = Looper.myLooper();
        // Off the main thread the connect still proceeds; only a warning is logged.
        if (myLooper == null || myLooper != Looper.getMainLooper())
        {
            BleLogger.w("Be careful: currentThread is not MainThread!");
        }

        if (bleDevice == null || bleDevice.getDevice() == null)
        {
            bleGattCallback.onConnectFail(new BleError("Not Found Device Exception Occurred!"));
            return null;
        }

        // The connection is created through connectionManager, the same object the other device
        // calls search with getConnection; its connect result is returned unchanged.
        BleConnection bleConnection = connectionManager.buildConnection(bleDevice);

        return bleConnection.connect(bleDevice, false, bleGattCallback);

    }


    public final void readRssi(BleDevice bleDevice, BleRssiCallback bleRssiCallback)
    {
        if (bleRssiCallback == null)
        {
            throw new IllegalArgumentException("BleRssiCallback can not be Null!");
        }

        // An unknown or unconnected device is reported through onRssiFailure rather than thrown.
        BleConnection connection = connectionManager.getConnection(bleDevice);
        if (connection == null)
        {
            bleRssiCallback.onRssiFailure(new BleError("This device is not connected!"));
            return;
        }
        connection.getConnector().readRssi(bleRssiCallback);
    }

    public final void readCharacteristic(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleReadCallback bleReadCallback)
    {
        if (bleReadCallback == null)
        {
            throw new IllegalArgumentException("BleReadCallback can not be Null!");
        }

        BleConnection connection = connectionManager.getConnection(bleDevice);
        if (connection == null)
        {
            bleReadCallback.onReadFailure(new BleError("This device is not connected!"));
            return;
        }

        // withUuid picks the handler for this service and characteristic pair; the UUID strings
        // are passed on without any check here.
        CharacteristicHandler characteristicHandler = connection.getConnector().withUuid(serviceUuid, characteristicUuid);

        characteristicHandler.readCharacteristic(bleReadCallback, characteristicUuid);
    }

    public final void writeCharacteristic(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback bleWriteCallback)
    {
        if (bleWriteCallback == null)
        {
            throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        }
        // A null payload is rejected before the connection lookup, so it fails the same way
        // whether or not the device is connected.
        if (data == null)
        {
            BleLogger.e("data is Null!");
            bleWriteCallback.onWriteFailure(new BleError("data is Null!"));
            return;
        }

        BleConnection connection = connectionManager.getConnection(bleDevice);
        if (connection == null)
        {
            bleWriteCallback.onWriteFailure(new BleError("This device not connect!"));
            return;
        }

        CharacteristicHandler characteristicHandler = connection.getConnector().withUuid(serviceUuid, characteristicUuid);

        characteristicHandler.writeCharacteristic(data, bleWriteCallback, characteristicUuid);
    }

    public final void enableNotify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback bleNotifyCallback, BleIndicateCallback bleIndicateCallback)
    {
        BleConnection connection = connectionManager.getConnection(bleDevice);
        if (connection == null)
        {
            bleNotifyCallback.onNotifyFailure(new BleError("This device not connect!"));
            return;
        }

        CharacteristicHandler characteristicHandler = connection.getConnector().withUuid(serviceUuid, characteristicUuid);

        // A negative value means the connector is missing or the property is invalid, as the
        // failure message states; any other value is the GATT property bit mask.
        int properties = characteristicHandler.getProperties();
        if (properties < 0)
        {
            bleNotifyCallback.onNotifyFailure(new BleError("The bleConnector is null or property is invalid！！！！！"));
            return;
        }
        // Notify wins when a characteristic supports both. For example, properties 0x30 has NOTIFY
        // (0x10) set, so only enableNotify runs and bleIndicateCallback goes unused.
        if ((BluetoothGattCharacteristic.PROPERTY_NOTIFY & properties) > 0)
        {
            characteristicHandler.enableNotify(bleNotifyCallback, characteristicUuid);
        }
        else if ((BluetoothGattCharacteristic.PROPERTY_INDICATE & properties) > 0)
        {
            characteristicHandler.enableIndicate(bleIndicateCallback, characteristicUuid);
        }
        else
        {
            // A characteristic with neither bit set, such as properties 0x02 (read only), fails
            // through the notify callback even when an indicate callback was given.
            bleNotifyCallback.onNotifyFailure(new BleError("The Characteristic Properties is invalid！！！！！"));
        }
    }

    public final boolean disableNotify(BleDevice bleDevice, String serviceUuid, String characteristicUuid)
    {
        // Returns false for any failure: no init, no connection, negative properties, or neither
        // bit set. A stored callback is removed only when disabling succeeds.
        if (connectionManager == null)
        {
            return false;
        }
        BleConnection connection = connectionManager.getConnection(bleDevice);
        if (connection == null)
        {
            return false;
        }

        CharacteristicHandler characteristicHandler = connection.getConnector().withUuid(serviceUuid, characteristicUuid);

        int properties = characteristicHandler.getProperties();
        if (properties < 0)
        {
            return false;
        }
        // Uses the same notify-before-indicate choice as enableNotify, so the callback removed is
        // the one of the matching kind for characteristicUuid.
        if ((BluetoothGattCharacteristic.PROPERTY_NOTIFY & properties) > 0)
        {
            boolean notifyDisabled = characteristicHandler.disableNotify();
            if (notifyDisabled)
            {
                connection.removeNotifyCallback(characteristicUuid);
            }
            return notifyDisabled;
        }
        else if ((BluetoothGattCharacteristic.PROPERTY_INDICATE & properties) > 0)
        {
            boolean indicateDisabled = characteristicHandler.disableIndicate();
            if (indicateDisabled)
            {
                connection.removeIndicateCallback(characteristicUuid);
            }
            return indicateDisabled;
        }
        else
        {
            return false;
        }
    }

    public final void requestMtu(BleDevice bleDevice, int requiredMtu, BleMtuCallback bleMtuCallback)
    {
        // The accepted range is 23 to 512 inclusive: 512 and 23 pass, while 513 and 22 fail before
        // any connection lookup.
        if (requiredMtu > 512) {
            BleLogger.e("requiredMtu should lower than 512 !");
            bleMtuCallback.onMtuChangeFailure(new BleError("requiredMtu should lower than 512 !"));
            return;
        }

        if (requiredMtu < 23) {
            BleLogger.e("requiredMtu should higher than 23 !");
            bleMtuCallback.onMtuChangeFailure(new BleError("requiredMtu should higher than 23 !"));
            return;
        }

        BleConnection connection = connectionManager.getConnection(bleDevice);
        if (connection == null)
        {
            bleMtuCallback.onMtuChangeFailure(new BleError("This device is not connected!"));
            return;
        }
        connection.getConnector().requestMtu(requiredMtu, bleMtuCallback);
    }


    public final boolean isConnected(BleDevice bleDevice)
    {
        // A null device counts as disconnected. Otherwise the system's GATT state must equal
        // STATE_CONNECTED, so the connecting and disconnecting states give false.
        return (bleDevice != null ? bluetoothManager.getConnectionState(bleDevice.getDevice(), BluetoothProfile.GATT) : BluetoothProfile.STATE_DISCONNECTED) == BluetoothProfile.STATE_CONNECTED;
    }

    public final int getMaxRetryCount() {
        return maxRetryCount;
    }

    public final long getConnectTimeout() {
        return connectTimeout;
    }

    public final int getConnectMode() {
        return connectMode;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final long getScanTimeout() {
        return scanTimeout;
    }

    public final BleManager setScanTimeout(long timeout)
    {
        // Setting a scan timeout also switches connectMode to 3, and no method here switches it
        // back; returning this allows chained calls.
        connectMode = 3;
        scanTimeout = timeout;
        return this;
    }
}
