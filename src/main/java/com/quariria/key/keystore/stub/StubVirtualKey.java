/*
 * Implements TaOperator without any secure hardware. The pairing, byte-processing, packaging,
 * key-info and encryptData calls return successful results built from their inputs or from fixed
 * bytes. getSessionInfo returns a newly constructed SessionInfo, and bindCallback reports
 * completion at once. Every other TaResult method here returns null, so callers must handle a null
 * result. isAvailable always returns true and isReady always returns false.
 */
package com.quariria.key.keystore.stub;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quariria.key.business.model.KeyInfo;
import com.quariria.key.callback.ResultCallback;
import com.quariria.key.ta.AuthData;
import com.quariria.key.ta.SessionInfo;
import com.quariria.key.ta.TaOperator;
import com.quariria.key.ta.TaResult;
import com.quariria.key.ta.message.TaEnvelope;

public final class StubVirtualKey extends TaOperator {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isReady(Context ctx) {
        return false;
    }

    /**
     * Returns the session_key array itself as the data, not a copy; channel_key is ignored.
     */
    @Override
    public TaResult processPair(byte[] channel_key, byte[] session_key) {
        TaResult result = new TaResult();
        result.setSuccess(true);
        result.setData(session_key);
        return result;
    }

    @Override
    public TaResult requestSessionData(byte[] old, byte[] card_req) {
        return null;
    }

    @Override
    public TaResult processWithAuth(byte[] old, AuthData source) {
        return null;
    }

    /**
     * Returns success with an empty array, so a caller expecting a joined challenge gets zero
     * bytes.
     */
    @Override
    public TaResult processBytes(byte[] source) {
        TaResult result = new TaResult();
        result.setSuccess(true);
        result.setData(new byte[0]);
        return result;
    }

    /**
     * Returns null and does nothing, so no key is removed.
     */
    @Override
    public TaResult initialize(@NonNull Context context, byte[] keyInfo) {
        return null;
    }

    /**
     * Returns the envelope array unchanged as the data and ignores content.
     */
    @Override
    public TaResult packageData(byte[] content, byte[] envelope) {
        TaResult result = new TaResult();
        result.setSuccess(true);
        result.setData(envelope);
        return result;
    }

    @Override
    public TaResult requestAuthWithCertificate(byte[] seed) {
        return null;
    }

    @Override
    public TaResult requestAuthWithSERootCertificate(byte[] seed) {
        return null;
    }

    @Override
    public TaResult requestSessionWithCertificate(byte[] old, byte[] random) {
        return null;
    }

    @Override
    public TaResult requestSessionWithSERootCertificate(byte[] old, byte[] certificate) {
        return null;
    }

    @Override
    public SessionInfo getSessionInfo() {
        return new SessionInfo();
    }

    @Override
    public void bindCallback(Context context, ResultCallback callback) {
        // Calls onDone right away on the caller's thread, before bindCallback returns; context is
        // not used.
        callback.onDone();
    }

    @Override
    public TaResult processWithKeyInfo(byte[] old, KeyInfo keyInfo) {
        return null;
    }

    @Override
    public TaResult getKeyInfo(byte[] content) {
        TaResult result = new TaResult();
        result.setSuccess(true);
        // The one-byte {0} payload means this call always succeeds and always returns a non-empty
        // array.
        result.setData(new byte[]{0});
        return result;
    }

    @Override
    public TaResult getCertificate(byte[] data, int index) {
        return null;
    }

    @Override
    public TaResult generateCsr(byte[] data, int index, TaEnvelope envelope) {
        return null;
    }

    @Override
    public TaResult encryptWithCertificate(byte[] keyPair, byte[] csr) {
        return null;
    }

    @Override
    public TaResult decryptWithCertificate(byte[] keyPair, byte[] cipher) {
        return null;
    }

    @Override
    public TaResult encryptData(byte[] data, byte[] header) {
        TaResult result = new TaResult();
        result.setSuccess(true);
        // Wraps the header as a single TLV entry with tag 0
        byte[] source = header == null ? new byte[0] : header;
        // Example: header {AA,BB,CC} becomes {00,03,AA,BB,CC}, and a null header gives {00,00}.
        // This matches the tag, length, value layout that GemaltoVirtualKey unpacks, but data is
        // ignored and nothing is encrypted.
        byte[] encrypted = new byte[source.length + 2];
        byte[] p1 = {0};
        byte[] p2 = {(byte) source.length};
        System.arraycopy(p1, 0, encrypted, 0, p1.length);
        System.arraycopy(p2, 0, encrypted, p1.length, p2.length);
        System.arraycopy(source, 0, encrypted, p1.length + p2.length, source.length);
        result.setData(encrypted);
        return result;
    }
}
