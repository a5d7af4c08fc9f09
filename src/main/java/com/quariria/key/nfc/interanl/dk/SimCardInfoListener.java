/*
 * Completes the blocking getSimCardInfo call in DkNfcClient: either callback stores a
 * DkNfcResponse in slot 0 of the shared array and then wakes every thread waiting on the shared
 * lock.
 */
package com.quariria.key.nfc.interanl.dk;

import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.nfc.interanl.dk.response.DkNfcResponse;

public final class SimCardInfoListener implements DisposeDataListener {
    private Object lock;
    private DkNfcResponse[] result;

    public SimCardInfoListener(DkNfcResponse[] result, Object lock) {
        this.result = result;
        this.lock = lock;
    }

    @Override
    public final void onFailure(OkHttpException e) {
        // This is the only path to code 20000 for this call; getSimCardInfo returns null when no
        // callback arrives in time.
        result[0] = new DkNfcResponse(20000, null);
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final void onSuccess(Object responseObj) {
        SimpleResponse tData = (SimpleResponse) responseObj;
        result[0] = new DkNfcResponse(0, tData);
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
