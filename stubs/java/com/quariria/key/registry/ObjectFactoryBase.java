/*
 * Stand-in for the digital-key SDK vendor internal ObjectFactoryBase (this package's copy), which
 * no registry serves: one object per key (a VIN), made by generate() on first use.
 */
package com.quariria.key.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectFactoryBase {
    private final Map<String, Object> instances = new ConcurrentHashMap<>();

    public abstract Object generate();

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) instances.computeIfAbsent(key == null ? "" : key, k -> generate());
    }
}
