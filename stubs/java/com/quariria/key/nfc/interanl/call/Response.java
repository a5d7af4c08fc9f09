/*
 * Stand-in for the digital-key SDK vendor internal Response, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.call;

import com.quariria.key.nfc.interanl.dk.bean.SimCardInfo;

public class Response<T> {
    public Response() {
    }
    public int getCode() {
        return 0;
    }
    public Object getMessage() {
        return null;
    }
    public SimCardInfo getResult() {
        return null;
    }
    public boolean isSuccess() {
        return false;
    }
}
