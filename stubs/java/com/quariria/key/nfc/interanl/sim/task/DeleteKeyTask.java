/*
 * Stand-in for the digital-key SDK vendor internal DeleteKeyTask, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.sim.task;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import java.util.Map;

public class DeleteKeyTask {
    public DeleteKeyTask(Map<String,String> params) {
    }
    public Object execute(QuaririaNfcCallback callback) {
        return null;
    }
}
