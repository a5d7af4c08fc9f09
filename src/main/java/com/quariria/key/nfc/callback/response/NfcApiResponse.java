/*
 * Holds the mutable result that operations fill and pass to QuaririaNfcCallback. Success is read
 * from the code alone. Because an int field starts at 0, a response made with the no-arg
 * constructor counts as a success until setCode is called, and NfcOperation.checkPrerequisites
 * relies on this.
 */
package com.quariria.key.nfc.callback.response;

import androidx.annotation.Keep;

import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.bean.PhysicalCardBean;

import java.util.List;

/**
 * Result handed to QuaririaNfcCallback. Code 0 means success and any other code is an error.
 */
@Keep
public class NfcApiResponse {

    /**
     * Set only when a key-info query succeeds; the other results leave it null.
     */
    private NfcKeyInfo keyInfo;

    private List<PhysicalCardBean> physicalCardLists;

    private int code;

    private String message;

    @Keep
    public int getCode() {
        return code;
    }

    @Keep
    public NfcKeyInfo getKeyInfo() {
        return keyInfo;
    }

    @Keep
    public String getMessage() {
        return message;
    }

    @Keep
    public List<PhysicalCardBean> getPhysicalCardLists() {
        return physicalCardLists;
    }

    @Keep
    public boolean isSuccess() {
        // The message plays no part here. ErrorMappingCallback may rewrite the code before the
        // caller reads it, so the mapped code decides this result.
        return code == 0;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setKeyInfo(final NfcKeyInfo keyInfo) {
        this.keyInfo = keyInfo;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPhysicalCardLists(final List<PhysicalCardBean> physicalCardLists) {
        this.physicalCardLists = physicalCardLists;
    }

    /**
     * Leaves code at 0, so a fresh instance reads as success.
     */
    public NfcApiResponse() {

    }

    public NfcApiResponse(int code) {
        this.code = code;
    }

    public NfcApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
