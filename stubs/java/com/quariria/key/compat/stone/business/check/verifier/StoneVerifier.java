/*
 * Stand-in for the digital-key SDK vendor internal StoneVerifier, which no registry serves: called members only.
 */
package com.quariria.key.compat.stone.business.check.verifier;

import android.content.Context;
import com.quariria.key.exception.QuaririaException;

public class StoneVerifier {
    public StoneVerifier() {
    }
    public QuaririaException check(Context context) {
        return null;
    }
    public StoneVerifier getChecker() {
        return this;
    }
}
