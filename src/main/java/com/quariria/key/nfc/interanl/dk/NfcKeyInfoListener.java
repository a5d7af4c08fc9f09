/*
 * Returns the result of DkNfcClient.getNfcKeyInfo to the thread blocked there: a callback writes a
 * DkNfcResponse into slot 0 of the shared array, then notifies all waiters on the shared lock,
 * ending the caller's 35-second wait.
 */
package com.quariria.key.nfc.interanl.dk;

import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.interanl.dk.response.DkNfcResponse;

public final class NfcKeyInfoListener implements DisposeDataListener {
    private Object lock;
    private DkNfcResponse[] result;

    public NfcKeyInfoListener(DkNfcResponse[] result, Object lock) {
        this.result = result;
        this.lock = lock;
    }

    @Override
    public final void onFailure(OkHttpException e) {
        result[0] = new DkNfcResponse(20000, null);
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final void onSuccess(Object response) {
        SimpleResponse tData = (SimpleResponse) response;
        // Only the success path logs; onFailure records code 20000 silently and discards the
        // exception.
        LogUtils.i(this, "get nfc key info success");
        result[0] = new DkNfcResponse(0, tData);
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
