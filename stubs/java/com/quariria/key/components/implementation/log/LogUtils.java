/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the SDK's own logger,
 * writing to android.util.Log. A tag is a class, an object or a string.
 */
package com.quariria.key.components.implementation.log;

import android.util.Log;

public class LogUtils {
    private static String tag(Object tag) {
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    private static String text(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            sb.append(o).append(' ');
        }
        return sb.toString().trim();
    }

    public static void e(Class<?> clazz, Throwable t) {
        Log.e(clazz.getSimpleName(), String.valueOf(t), t);
    }

    public static void e(Object tag, Object... msg) {
        Log.e(tag(tag), text(msg));
    }

    public static void d(Object tag, Object... msg) {
        Log.d(tag(tag), text(msg));
    }

    public static void i(Object tag, Object... msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void v(Object tag, Object... msg) {
        Log.v(tag(tag), text(msg));
    }
}
