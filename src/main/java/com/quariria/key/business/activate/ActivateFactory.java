/*
 * Singleton factory whose generate() returns a new VehicleActivator on every call.
 */
package com.quariria.key.business.activate;

import com.quariria.key.factory.ObjectFactoryBase;

/**
 * 工厂类，负责生成VehicleActivator实例
 */
public class ActivateFactory extends ObjectFactoryBase {
    private static volatile ActivateFactory instance;

    private ActivateFactory(){}

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from creating two
     * instances.
     */
    public static ActivateFactory getInstance() {
        if (instance == null) {
            synchronized (ActivateFactory.class) {
                if (instance == null) {
                    instance = new ActivateFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Object generate() {
        return new VehicleActivator();
    }
}
