/*
 * Stand-in for the digital-key SDK vendor internal FetchPassDataRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class FetchPassDataRequest {
    public FetchPassDataRequest() {
    }
    public FetchPassDataRequest(String p0, String p1) {
    }
    public Object fetchPassData() {
        return null;
    }
}
