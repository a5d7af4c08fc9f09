/*
 * Stand-in for the digital-key SDK vendor internal ObjectFactoryBase, which no registry serves: called members only.
 */
package com.quariria.key.objects;

public class ObjectFactoryBase {
    public ObjectFactoryBase() {
    }
    public Object get(String p0) {
        return null;
    }
}
