/*
 * Lenient converters that return a fallback instead of throwing on bad input: defaultValue for
 * toInteger and null for convert.
 */
package com.ds.baselib.util;

/**
 * 类型转换，转换失败时返回默认值
 */
public class ConvertUtils {

    public static Integer toInteger(Object value, Integer defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Numbers are narrowed with intValue: 3.9 gives 3, and a Long beyond int range wraps.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Other objects go through their text, trimmed: " 42 " gives 42, while "4.2" throws
            // NumberFormatException and gives defaultValue.
            return Integer.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Same result as toInteger for every input.
     */
    public static Integer toIntOrDefault(Object value, Integer defaultValue) {
        return toInteger(value, defaultValue);
    }

    /**
     * 字符串转为指定的数字类型（Integer、Long、Double、Float）或 String，失败返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(String value, Class<T> cls) {
        if (value == null) {
            return null;
        }
        try {
            // Whitespace is trimmed only for the number types; " 7 " parses as 7.
            String v = value.trim();
            if (cls == Integer.class) {
                return (T) Integer.valueOf(v);
            } else if (cls == Long.class) {
                return (T) Long.valueOf(v);
            } else if (cls == Double.class) {
                return (T) Double.valueOf(v);
            } else if (cls == Float.class) {
                return (T) Float.valueOf(v);
            } else if (cls == String.class) {
                // Strings come back untrimmed, exactly as passed.
                return (T) value;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        // Any other class, for example Boolean, gives null without trying to parse.
        return null;
    }
}
