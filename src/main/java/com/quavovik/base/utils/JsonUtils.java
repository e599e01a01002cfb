package com.quavovik.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Gson in one place: beans from response JSON and request bodies from maps and beans.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** For JSON kept on the device (a stored list, a bundled asset), where a generic Type is needed. */
    public static <T> T fromLocalJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** Like fromJson, but a malformed item gives null, which the callers drop. */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static String toJsonString(Object src) {
        return GSON.toJson(src);
    }

    public static String gsonToString(Object src) {
        return GSON.toJson(src);
    }
}
