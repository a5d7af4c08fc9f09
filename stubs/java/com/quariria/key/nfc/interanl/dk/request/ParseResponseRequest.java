/*
 * Stand-in for the digital-key SDK vendor internal ParseResponseRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;

public class ParseResponseRequest {
    public ParseResponseRequest(String cardData) {
    }
    public Response<String> parse() {
        return null;
    }
}
