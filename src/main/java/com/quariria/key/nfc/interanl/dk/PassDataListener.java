/*
 * Bridges the asynchronous reply to DkNfcClient.getPassData back to the blocked caller through the
 * shared one-element array and lock: each callback writes slot 0, then calls notifyAll.
 */
package com.quariria.key.nfc.interanl.dk;

import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.nfc.interanl.dk.response.DkNfcResponse;

public final class PassDataListener implements DisposeDataListener {
    private Object lock;
    private DkNfcResponse[] result;

    public PassDataListener(DkNfcResponse[] result, Object lock) {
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
    public final void onSuccess(Object responseObj) {
        SimpleResponse tData = (SimpleResponse) responseObj;
        // Code 0 marks the success callback, and getPassData returns this object as is, with the
        // SimpleResponse unchanged as its data.
        result[0] = new DkNfcResponse(0, tData);
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
