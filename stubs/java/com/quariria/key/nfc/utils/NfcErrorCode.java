/*
 * Stand-in for the digital-key SDK vendor internal NfcErrorCode, which no registry serves: called members only.
 */
package com.quariria.key.nfc.utils;

import com.quariria.key.nfc.utils.NfcErrorCode.ErrorInfo;

public class NfcErrorCode {
    public static ErrorInfo getErrorMsg(int code, String message) {
        ErrorInfo info = new ErrorInfo(); info.code = code; info.message = message; return info;
    }
    public static class ErrorInfo {
        public int code;
        public String message;
        public ErrorInfo() {
        }
    }
}
