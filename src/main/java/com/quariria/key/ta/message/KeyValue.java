/*
 * Public string key and value pair, used as the keyPair field of TaEnvelope.
 */
package com.quariria.key.ta.message;

public final class KeyValue {
    public String key;
    public String value;
}
