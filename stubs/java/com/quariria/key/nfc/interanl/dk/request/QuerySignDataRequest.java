/*
 * Stand-in for the digital-key SDK vendor internal QuerySignDataRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class QuerySignDataRequest {
    public QuerySignDataRequest(String signData, String token) {
    }
}
