/*
 * Stand-in for the digital-key SDK vendor internal SecurityChecker, which no registry serves: called members only.
 */
package com.quariria.key.security;

public interface SecurityChecker {
    public static class CheckListener {
        public CheckListener() {
        }
        public void onCheckCode(int p0) {
        }
    }
}
