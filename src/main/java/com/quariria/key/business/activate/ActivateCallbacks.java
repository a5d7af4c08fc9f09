/*
 * Keeps two fixed adapter callbacks, handed out by the getters, and forwards each of their events
 * to whichever user callback was last set. The adapters read the fields when an event arrives, so
 * a setter called after a getter still takes effect. An event that arrives while the matching
 * field is null is dropped.
 */
package com.quariria.key.business.activate;

import com.quariria.key.callback.QuaririaActivateCallback;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.exception.QuaririaException;

/**
 * 封装激活/数字钥匙状态查询需要注册的监听
 */
public final class ActivateCallbacks {
    private QuaririaCallback callback;
    private QuaririaKeyEnabledStateCallback keyEnabledStateCallback;

    /**
     * Both paths drop the vin, because QuaririaCallback's methods take no vin.
     */
    private QuaririaActivateCallback activateCallback = new QuaririaActivateCallback() {
        @Override
        public void onSuccess(String vin) {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(String vin, QuaririaException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }

    };

    /**
     * The int result is passed through unchanged, and the user callback decides what its values
     * mean.
     */
    private QuaririaKeyEnabledStateCallback queryKeyStateCallback = new QuaririaKeyEnabledStateCallback() {
        @Override
        public void onSuccess(int result) {
            if (keyEnabledStateCallback != null) {
                keyEnabledStateCallback.onSuccess(result);
            }
        }

        @Override
        public void onError(QuaririaException e) {
            if (keyEnabledStateCallback != null) {
                keyEnabledStateCallback.onError(e);
            }
        }
    };

    public void setCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    public QuaririaActivateCallback getActivateCallback() {
        return activateCallback;
    }


    public QuaririaKeyEnabledStateCallback getQueryKeyStateCallback() {
        return queryKeyStateCallback;
    }

    /**
     * Passing null here silences key-state events without replacing the adapter that callers
     * already hold.
     */
    public void setKeyEnabledStateCallback(QuaririaKeyEnabledStateCallback keyEnabledStateCallback) {
        this.keyEnabledStateCallback = keyEnabledStateCallback;
    }
}
