/*
 * Stand-in for the digital-key SDK vendor internal CertUploader, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.activate.ActivateCertCallback;
import com.quariria.key.ta.message.TaEnvelope;

public class CertUploader {
    public CertUploader() {
    }
    public Object upload(String vin, byte[] activeCipher, TaEnvelope envelope, ActivateCertCallback callback) {
        return null;
    }
}
