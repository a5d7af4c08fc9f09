/*
 * Stand-in for the digital-key SDK vendor internal SessionRegistry, which no registry serves: the
 * receiver of a BLE session's answer. The SDK's receive-callback types extend it; a failure
 * reaches the implementation's onFail for its own error type.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.components.dependence.lib.error.ErrorDescriptor;

import java.lang.reflect.Method;

public interface SessionRegistry {
    void onReceive(Object data, BleWholeProtocol protocol);

    default void onFail(ErrorDescriptor error) {
        for (Method method : getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals("onFail") && types.length == 1 && types[0] != ErrorDescriptor.class
                    && ErrorDescriptor.class.isAssignableFrom(types[0])) {
                try {
                    Object e = types[0].isInstance(error) ? error
                            : types[0].getConstructor(String.class).newInstance(error.getDescription());
                    method.setAccessible(true);
                    method.invoke(this, e);
                } catch (ReflectiveOperationException ignored) {
                }
                return;
            }
        }
    }
}
