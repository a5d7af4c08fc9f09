/*
 * Stand-in for the digital-key SDK vendor internal SecurityChecker, which no registry serves: the
 * holder of the check-result interface (CheckListener) that its check tasks report to.
 */
package com.quariria.key.security;

public class SecurityChecker {
    /**
     * Check result sink: onCheckCode reports a numbered risk, onCheckDone a plain completion.
     */
    public interface CheckListener {

        void onCheckCode(int code);

        void onCheckDone();
    }
}
