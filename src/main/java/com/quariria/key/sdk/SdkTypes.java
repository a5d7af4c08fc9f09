/*
 * Holds TaType, which lists four TA kinds: two TA prefixes, each with an AES or a PKI variant.
 */
package com.quariria.key.sdk;

/**
 * <p>SDK类型</p>
 */
public final class SdkTypes {

    /**
     * SDK支持的TA类型
     */
    public enum TaType {
        QuariRiaTA_AES,
        QuariRiaTA_PKI,
        ThalesTA_AES,
        ThalesTA_PKI
    }
}
