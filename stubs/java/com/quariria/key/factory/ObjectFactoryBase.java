/*
 * Stand-in for the digital-key SDK vendor internal ObjectFactoryBase, which no registry serves: called members only.
 */
package com.quariria.key.factory;

public class ObjectFactoryBase {
    public ObjectFactoryBase() {
    }
}
