/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback (the BLE library's), which no
 * registry serves: the result of one BLE write. The SDK's other write-callback types extend it;
 * a failure reaches the subclass's onWriteFailure for its own error type.
 */
package com.quariria.key.components.dependence.lib.ble.callback;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

import java.lang.reflect.Method;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int mtu, int count, byte[] data);

    public void onWriteFailure(BleException e) {
        for (Method method : getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals("onWriteFailure") && types.length == 1 && types[0] != BleException.class
                    && BleException.class.isAssignableFrom(types[0])) {
                try {
                    Object error = types[0].isInstance(e) ? e
                            : types[0].getConstructor(int.class, String.class).newInstance(e.getErrorCode(), e.getMessage());
                    method.setAccessible(true);
                    method.invoke(this, error);
                } catch (ReflectiveOperationException ignored) {
                }
                return;
            }
        }
    }
}
