/*
 * Stand-in for the digital-key SDK vendor internal SignatureCheckTask, which no registry serves: called members only.
 */
package com.quariria.key.security.task;

import android.content.Context;
import com.quariria.key.security.SecurityChecker.CheckListener;

public class SignatureCheckTask {
    public SignatureCheckTask(Context context, CheckListener listener) {
    }
    public Object execute(Void[] params) {
        return null;
    }
}
