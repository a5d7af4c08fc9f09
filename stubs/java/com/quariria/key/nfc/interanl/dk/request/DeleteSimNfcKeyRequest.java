/*
 * Stand-in for the digital-key SDK vendor internal DeleteSimNfcKeyRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class DeleteSimNfcKeyRequest {
    public DeleteSimNfcKeyRequest(String vehicleId, String publicKeyOfChip, String deleteToken) {
    }
}
