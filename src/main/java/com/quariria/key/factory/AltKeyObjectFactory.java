package com.quariria.key.factory;

import com.quariria.key.base.ObjectFactoryBase;
import com.quariria.key.ble.messages.BleDataSender;

/**
 * Singleton object factory creating {@link BleDataSender} instances.
 */
public final class AltKeyObjectFactory extends ObjectFactoryBase {

    /**
     * Get the shared factory instance.
     *
     * @return the object factory
     */
    public static AltKeyObjectFactory getInstance() {
        return AltInstanceHolder.getInstance();
    }

    private AltKeyObjectFactory() {
    }

    public static final class AltInstanceHolder {
        private static final AltKeyObjectFactory instance = new AltKeyObjectFactory();

        public static AltKeyObjectFactory getInstance() {
            return instance;
        }
    }

    @Override
    public final Object generate() {
        return new BleDataSender();
    }

}
