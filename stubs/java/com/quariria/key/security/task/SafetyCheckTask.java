/*
 * Stand-in for the digital-key SDK vendor internal SafetyCheckTask, which no registry serves: called members only.
 */
package com.quariria.key.security.task;

import android.content.Context;
import com.quariria.key.security.SecurityChecker$1;

public class SafetyCheckTask {
    public SafetyCheckTask() {
    }
    public SafetyCheckTask(Context p0, SecurityChecker$1 p1) {
    }
    public Object execute(Void[] p0) {
        return null;
    }
}
