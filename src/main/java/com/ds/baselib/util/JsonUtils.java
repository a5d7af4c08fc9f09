/*
 * Converts between objects and JSON in two ways. Gson turns beans into strings and back, with a
 * new Gson built for each call. The org.json converters turn collections, maps and arrays into
 * JSONArray and JSONObject. They recurse through toJsonValue, which maps each element to a value
 * org.json accepts, or to null.
 */
package com.ds.baselib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON 工具类，封装 Gson/org.json 常用转换逻辑。
 * 主要用于对象与 JSON 字符串的互转。
 */
public class JsonUtils {

    /**
     * 将集合转换为 JSONArray。
     */
    public static JSONArray toJsonArray(Collection<?> values) {
        JSONArray result = new JSONArray();
        // A null collection gives an empty array, not null.
        if (values == null) {
            return result;
        }
        for (Object value : values) {
            result.put(toJsonValue(value));
        }
        return result;
    }

    /**
     * 将 JSON 字符串转换为 Bean。
     */
    public static <T> T fromJson(String json, Class<T> beanClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, beanClass);
    }

    /**
     * 将对象转换为 JSON 字符串。
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * 使用不转义 HTML 字符的 Gson 将对象转换为 JSON 字符串。
     */
    public static String toJsonNoHtmlEscape(Object object) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(object);
    }

    /**
     * 将 Map 转换为 JSONObject。
     */
    public static JSONObject toJsonObject(Map<?, ?> values) {
        JSONObject result = new JSONObject();
        for (Object o : values.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Keys must be Strings: another key type throws ClassCastException and a null key
            // throws NullPointerException, and both leave this method.
            String key = (String) entry.getKey();
            Objects.requireNonNull(key, "key == null");
            try {
                // org.json's put removes the key when the value is null, so entries whose value is
                // null or cannot be converted are missing from the result; a JSONException only
                // skips that entry.
                result.put(key, toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将数组转为 JSONArray。
     */
    public static JSONArray arrayToJsonArray(Object array) throws JSONException {
        JSONArray result = new JSONArray();
        // Non-arrays are rejected with a JSONException; the reflective reads below handle
        // primitive arrays too, so new int[]{1, 2} becomes [1,2].
        if (!array.getClass().isArray()) {
            throw new JSONException("Not a primitive data: " + array.getClass());
        }
        final int length = Array.getLength(array);
        for (int i = 0; i < length; ++i) {
            result.put(toJsonValue(Array.get(array, i)));
        }
        return result;
    }

    /**
     * 解析字符串为 JSONObject。
     */
    public static JSONObject parseJsonObject(String json) {
        JSONObject jsonObject = null;
        try {
            // Returns null when parsing fails or the top-level value is not an object; for
            // example, "[1]" fails the cast, and that exception is caught here too.
            jsonObject = (JSONObject) new JSONTokener(json).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 将对象转换为 org.json 可接受的值，无法转换时返回 null。
     */
    private static Object toJsonValue(Object value) {
        if (value == null) {
            return null;
        }

        // Values that are already org.json types pass through unchanged.
        if (value instanceof JSONArray || value instanceof JSONObject) {
            return value;
        }

        try {
            // Containers are converted recursively; an exception from any nested conversion is
            // swallowed, and the whole value becomes null.
            if (value instanceof Collection) {
                return toJsonArray((Collection) value);
            } else if (value.getClass().isArray()) {
                return arrayToJsonArray(value);
            } else if (value instanceof Map) {
                return toJsonObject((Map) value);
            } else if (value instanceof Boolean ||
                    value instanceof Byte ||
                    value instanceof Character ||
                    value instanceof Double ||
                    value instanceof Float ||
                    value instanceof Integer ||
                    value instanceof Long ||
                    value instanceof Short ||
                    value instanceof String) {
                return value;
            } else if (value.getClass().getPackage().getName().startsWith("java.")) {
                // Other JDK types, such as java.math.BigDecimal, become their toString text;
                // classes outside java.* fall through to the null below.
                return value.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
