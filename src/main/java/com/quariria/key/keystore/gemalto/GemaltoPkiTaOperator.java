/*
 * Implements the PKI operations of TaOperator on the virtualKey field that GemaltoBaseTa supplies.
 * Each method checks its inputs, sends one Operation call with a fixed one-byte command and up to
 * two byte arrays, and passes the returned hex string to GemaltoResultParser.parseResult, which
 * judges the outcome from its first eight characters. On success most methods hex-decode the rest
 * of the string into bytes as the result data; getCertificate keeps it as a hex string and
 * processWithKey sets no data. Any exception is turned into a result by toErrorResult, so callers
 * get a TaResult and never a thrown exception.
 */
package com.quariria.key.keystore.gemalto;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.model.cert.KeyInfo;
import com.quariria.key.ta.TaResult;
import com.quariria.key.ta.message.TaEnvelope;
import com.quariria.key.util.encoders.Hex;

/**
 * gemalto pki TA 实现类
 */
public final class GemaltoPkiTaOperator extends GemaltoBaseTa {


    /**
     * Returns failure 3000 without contacting the key when virtualKey is missing or vin is null or
     * empty. Otherwise it sends command 0x2B with vin alone and logs the raw reply.
     */
    @Override
    public TaResult requestAuthWithCertificate(byte[] vin) {
        TaResult taResult;
        try {
            if (virtualKey == null || vin == null || vin.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            String onParse = virtualKey.Operation((byte) 0x2B, vin, null);
            LogUtils.d(this, "requestAuthWithCertificate result " + onParse);
            taResult = GemaltoResultParser.parseResult("requestAuthWithCertificate", onParse);
            if (taResult.isSuccess()) {
                // The first eight characters are the status that parseResult has already checked;
                // the rest is hex payload. A reply "00000000A1B2" yields data {0xA1, 0xB2}.
                taResult.setData(Hex.decode(onParse.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult generateCsr(byte[] vin, int index, TaEnvelope envelope) {
        TaResult taResult;
        try {
            if (virtualKey == null || vin == null || vin.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            String onParse = virtualKey.Operation((byte) 0x2A, vin, null);
            taResult = GemaltoResultParser.parseResult("generateCSR", onParse);
            if (taResult.isSuccess()) {
                taResult.setData(Hex.decode(onParse.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult getCertificate(byte[] vin, int index) {
        TaResult taResult;
        try {
            // An index outside 0 to 6 is rejected with code 3000 before any call is made.
            if (virtualKey == null || vin == null || vin.length == 0 || index < 0 || index > 6) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            String onParse = virtualKey.Operation((byte) 0x28, vin, null);
            taResult = GemaltoResultParser.parseResult("getCertificate", onParse);
            if (taResult.isSuccess()) {
                // Unlike the other methods, the payload stays a hex String rather than decoded
                // bytes, so callers must treat getData() as a String.
                taResult.setData(onParse.substring(8));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult processWithKey(byte[] token, KeyInfo keyInfo) {
        TaResult taResult;
        try {
            // keyInfo must pass isValid(). Its bytes go as the second argument of command 0x29,
            // with token as the first.
            if (virtualKey == null || token == null || !keyInfo.isValid()) {
                return TaResult.failure(3000).setMessage("数据不合法，无法存储");
            }
            String onParse = virtualKey.Operation((byte) 0x29, token, keyInfo.getBytes());
            // Only the status is checked here; no payload is attached to the result, even on
            // success.
            taResult = GemaltoResultParser.parseResult("storeCertificate", onParse);
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult requestSessionWithCertificate(byte[] vin, byte[] divCard) {
        TaResult taResult;
        try {
            // Both vin and divCard must be non-empty. They are sent in that order as the two
            // arguments of command 0x2C.
            if (virtualKey == null || vin == null || vin.length == 0 || divCard == null || divCard.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            String onParse = virtualKey.Operation((byte) 0x2C, vin, divCard);
            LogUtils.d(this, "requestSessionWithCertificate result " + onParse);
            taResult = GemaltoResultParser.parseResult("requestSessionWithCertificate", onParse);
            if (taResult.isSuccess()) {
                taResult.setData(Hex.decode(onParse.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult requestSessionWithSERootCertificate(byte[] vin, byte[] divCard) {
        TaResult taResult;
        try {
            if (virtualKey == null || vin == null || vin.length == 0 || divCard == null || divCard.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            // Same checks and decoding as requestSessionWithCertificate, but with command 0x2E and
            // no logging of the raw reply.
            String onParse = virtualKey.Operation((byte) 0x2E, vin, divCard);
            taResult = GemaltoResultParser.parseResult("requestSessionWithSERootCertificate", onParse);
            if (taResult.isSuccess()) {
                taResult.setData(Hex.decode(onParse.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult decryptWithCertificate(byte[] random, byte[] certificate) {
        TaResult taResult;
        try {
            if (virtualKey == null || random == null || random.length == 0 || certificate == null || certificate.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            // random and certificate are passed in that order to command 0x30, and the decoded
            // remainder becomes the result data.
            String onParse = virtualKey.Operation((byte) 0x30, random, certificate);
            taResult = GemaltoResultParser.parseResult("decryptWithCertificate", onParse);
            if (taResult.isSuccess()) {
                taResult.setData(Hex.decode(onParse.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult encryptWithCertificate(byte[] gen, byte[] certificate) {
        TaResult taResult;
        try {
            if (virtualKey == null || gen == null || gen.length == 0 || certificate == null || certificate.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            // The reply is named cipher, but it is parsed and decoded exactly like the other
            // replies.
            String cipher = virtualKey.Operation((byte) 0x2F, gen, certificate);
            taResult = GemaltoResultParser.parseResult("encryptWithCertificate", cipher);
            if (taResult.isSuccess()) {
                taResult.setData(Hex.decode(cipher.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }

    @Override
    public TaResult requestAuthWithSERootCertificate(byte[] vin) {
        TaResult taResult;
        try {
            if (virtualKey == null || vin == null || vin.length == 0) {
                return TaResult.failure(3000).setMessage("数据不合法");
            }
            // Mirrors requestAuthWithCertificate with command 0x2D, but does not log the raw
            // reply.
            String onParse = virtualKey.Operation((byte) 0x2D, vin, null);
            taResult = GemaltoResultParser.parseResult("requestAuthWithSERootCertificate", onParse);
            if (taResult.isSuccess()) {
                taResult.setData(Hex.decode(onParse.substring(8)));
            }
        } catch (Exception e) {
            taResult = GemaltoResultParser.toErrorResult(e);
        }
        return taResult;
    }
}
