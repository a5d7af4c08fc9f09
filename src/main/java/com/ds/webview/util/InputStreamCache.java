/*
 * Keeps the full bytes of streams by URL so content that can only be read once can be served
 * again. cacheStream reads a stream to the end into a byte buffer, stores it under the URL and
 * closes the stream; getCachedStream returns a new ByteArrayInputStream over a copy of those bytes
 * on each call, so each caller reads from the start. The map is static and shared through one
 * holder-created instance, and no method here removes entries.
 */
package com.ds.webview.util;

import android.text.TextUtils;

import com.ds.webview.jsbrige.JSLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * InputStream 这玩意只能读取一次，缓存下来
 */

public class InputStreamCache {
    private static final String TAG = "InputStreamCache";

    private InputStreamCache() {
    }

    /**
     * A plain HashMap with no locking, shared by every caller.
     */
    private static Map<String, ByteArrayOutputStream> cache = new HashMap<>();

    public static InputStreamCache getInstance() {
        return InputStreamCacheHolder.getInstance();
    }

    public static class InputStreamCacheHolder {
        private static final InputStreamCache INSTANCE = new InputStreamCache();

        private InputStreamCacheHolder() {
        }

        public static InputStreamCache getInstance() {
            return INSTANCE;
        }
    }

    public InputStream getCachedStream(String url) {
        ByteArrayOutputStream bos = cache.get(url);
        // Returns null for an empty URL or a URL with no entry.
        if (!TextUtils.isEmpty(url) && bos != null) {
            return new ByteArrayInputStream(bos.toByteArray());
        } else {
            return null;
        }
    }

    public Set<String> getCachedKeys() {
        // Returns the map's live key view, not a copy.
        return cache.keySet();
    }

    public void cacheStream(String url, InputStream inputStream) {
        if (!TextUtils.isEmpty(url) && inputStream != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            try {
                // Reads until read returns -1 (end of stream).
                while ((len = inputStream.read(buf)) > -1) {
                    bos.write(buf, 0, len);
                }
                bos.flush();
                // Stored only after a full read, replacing any earlier bytes for the same URL; on
                // IOException nothing new is stored.
                cache.put(url, bos);
            } catch (IOException e) {
                JSLog.debug(TAG, e.toString());
            } finally {
                try {
                    // Runs on success and on failure, so the caller's stream is always closed
                    // here.
                    inputStream.close();
                } catch (IOException e) {
                    JSLog.debug(TAG, e.toString());
                }
            }
        }
    }
}
