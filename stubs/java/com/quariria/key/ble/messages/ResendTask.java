/*
 * Stand-in for the digital-key SDK vendor internal ResendTask, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

import android.os.Handler;

public class ResendTask {
    public ResendTask(Handler handler) {
    }
    public Object execute(BleDataSender sender) {
        return null;
    }
}
