/*
 * A serializable string-keyed map of extra share parameters. SharePlatform reads the keys "path",
 * "userName" and "miniProgramType" from it to build mini-program shares.
 */
package com.ds.share;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ShareExtra implements Serializable {

    private Map<String, Object> data;

    public ShareExtra() {
        this.data = new HashMap<>();
    }

    public Object get(String key) {
        return data.get(key);
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void put(String key, Object value) {
        this.data.put(key, value);
    }

    @Override
    public String toString() {
        return "ShareExtra{" +
                "data=" + data +
                '}';
    }

    /**
     * Keeps the given map itself, so later changes by the caller show through. A null map becomes
     * an empty HashMap, so data is never null.
     */
    public ShareExtra(Map<String, Object> data) {
        if (data == null) {
            this.data = new HashMap<>();
        } else {
            this.data = data;
        }
    }
}
