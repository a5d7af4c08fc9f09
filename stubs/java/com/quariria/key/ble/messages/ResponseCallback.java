/*
 * Stand-in for the digital-key SDK vendor internal ResponseCallback, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.components.dependence.ble.error.ErrorDescriptor;

public interface ResponseCallback extends SessionRegistry {
    void onFail(ErrorDescriptor error);
}
