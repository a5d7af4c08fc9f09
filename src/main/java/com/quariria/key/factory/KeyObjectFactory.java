package com.quariria.key.factory;

import com.quariria.key.base.ObjectFactoryBase;
import com.quariria.key.ble.messages.KeyMessage;

/**
 * Singleton object factory creating {@link KeyMessage} instances.
 */
public final class KeyObjectFactory extends ObjectFactoryBase {

    /**
     * Get the shared factory instance.
     *
     * @return the object factory
     */
    public static KeyObjectFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    private KeyObjectFactory() {
    }

    public static final class InstanceHolder {
        private static final KeyObjectFactory instance = new KeyObjectFactory();

        public static KeyObjectFactory getInstance() {
            return instance;
        }
    }

    @Override
    public final Object generate() {
        return new KeyMessage();
    }

}
