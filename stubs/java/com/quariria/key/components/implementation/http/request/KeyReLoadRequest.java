/*
 * Stand-in for the digital-key SDK vendor internal KeyReLoadRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class KeyReLoadRequest {
    public KeyReLoadRequest(String vin, String appId, String uuid, String sessionToken) {
    }
}
