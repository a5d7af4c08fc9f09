/*
 * Stand-in for the digital-key SDK vendor internal QueryHasSimCardRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class QueryHasSimCardRequest {
    public QueryHasSimCardRequest(String token) {
    }
}
