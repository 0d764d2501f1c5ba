/*
 * Turns objects into JSON text (for Intent extras) and back.
 */
package app.base.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
