/*
 * Turns JSON text into objects through Gson; null text gives null.
 */
package lib.json.core;

import com.google.gson.Gson;

public class JsonConverter {
    public Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
