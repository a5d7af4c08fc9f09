package com.quariria.key.security;

/**
 * Check result sink: onCheckCode reports a numbered risk, onCheckDone a plain completion.
 */
interface CheckListener {

    void onCheckCode(int code);

    void onCheckDone();
}
