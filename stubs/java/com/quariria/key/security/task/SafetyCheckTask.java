/*
 * Stand-in for the digital-key SDK vendor internal SafetyCheckTask, which no registry serves: called members only.
 */
package com.quariria.key.security.task;

import android.content.Context;
import com.quariria.key.security.SecurityChecker$1;

public class SafetyCheckTask {
    public SafetyCheckTask(Context context, SecurityChecker$1 listener) {
    }
    public Object execute(Void[] params) {
        return null;
    }
}
