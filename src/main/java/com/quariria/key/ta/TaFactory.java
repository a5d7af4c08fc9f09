/*
 * Creates a single factory on first use that picks one TaOperator implementation from
 * SDKConfigManager.getSecurityType(). It picks a local AES or PKI operator, GemaltoVirtualKey or
 * GemaltoPkiTaOperator, and falls back to StubVirtualKey for any other type. The choice is made
 * when the factory is built. refresh repeats it only when the type is QuariRiaTA_PKI, and getTa
 * repeats it when no operator is set.
 */
package com.quariria.key.ta;

import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.sdk.SdkTypes;
import com.quariria.key.keystore.gemalto.GemaltoPkiTaOperator;
import com.quariria.key.keystore.gemalto.GemaltoVirtualKey;
import com.quariria.key.security.ta.local.LocalAesTaOperator;
import com.quariria.key.security.ta.local.LocalPkiTaOperator;
import com.quariria.key.keystore.stub.StubVirtualKey;

/**
 * TA操作类
 */
public class TaFactory {

    /**
     * volatile makes the fully built factory visible to threads that read it outside the
     * synchronized block in getInstance.
     */
    private static volatile TaFactory instance;

    private TaOperator ta;


    private TaFactory() {
        initTa();
    }

    private void initTa() {
        switch (SDKConfigManager.getSecurityType()) {
            case QuariRiaTA_AES:
                ta = new LocalAesTaOperator();
                break;
            case QuariRiaTA_PKI:
                ta = new LocalPkiTaOperator();
                break;
            case ThalesTA_AES:
                ta = new GemaltoVirtualKey();
                break;
            case ThalesTA_PKI:
                ta = new GemaltoPkiTaOperator();
                break;
            default:
                ta = new StubVirtualKey();
                break;
        }
    }


    /**
     * 安全的实例化类
     */
    public static TaFactory getInstance() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two factories.
        if (instance == null) {
            synchronized (TaFactory.class) {
                if (instance == null) {
                    instance = new TaFactory();
                }
            }
        }
        return instance;
    }

    public final void refresh() {
        // 遇到PKI的情况进行一次TA类型转换操作
        if (SDKConfigManager.getSecurityType() == SdkTypes.TaType.QuariRiaTA_PKI) {
            // Each call puts a fresh LocalPkiTaOperator in place of the current one, so anything
            // held by the previous object is no longer reachable through getTa.
            initTa();
        }
    }

    public final TaOperator getTa() {
        if (ta == null) {
            initTa();
        }
        return ta;
    }
}
