/*
 * Checks the PIN through the client's API service: a correct PIN must come back true and a wrong
 * one false, showing the token and body reach the backend.
 */
package com.ds.iov.http;

import static org.junit.Assert.assertEquals;

import com.ds.iov.IovTestCase;
import com.ds.iov.bean.req.PinCodeCheckReqBean;

import org.junit.Test;

/** The iov client sends the owner's token and a sealed body the backend opens. */
public class IovHttpTest extends IovTestCase {

    /**
     * blockingFirst waits on the first emission, so the answer is read synchronously.
     */
    private static Boolean check(String pin) {
        return IovHttp.mockHttp().getApiService()
                .checkPin(new PinCodeCheckReqBean(pin, PinCodeCheckReqBean.REMOTE_CAR_CONTROL)).blockingFirst().getData();
    }

    @Test
    public void tokenSentAndSealedBodyRead() {
        signInWithCar(1);
        iov().pins.put(userId(), "864200");
        startMain();
        // The two PINs differ only in the last digit, so only an exact match gives true.
        assertEquals(Boolean.TRUE, check("864200"));
        assertEquals(Boolean.FALSE, check("864201"));
    }
}
