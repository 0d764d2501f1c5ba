/*
 * The app's stored settings, in one SharedPreferences file, under the keys of SpKey.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private SharedPreferences file named rehot and keys every value by the name of its
 * SpKey constant. init must run before getInstance, which returns null until then. Each put writes
 * through apply, so a get made right after it already sees the new value.
 */
public class PropertiesUtil {
    public static PropertiesUtil instance;
    public SharedPreferences preferences;

    public enum SpKey {
        AGREE_AGREEMENT,
        USER_LOGIN_TOKEN,
        FIRST_IN_LOGIN,
        PERMISSION_STATE,
        REGISTER_IN_LIST,
        READ_CACHE
    }

    public static void init(Context context) {
        instance = new PropertiesUtil();
        instance.preferences = context.getSharedPreferences("rehot", Context.MODE_PRIVATE);
    }

    public static PropertiesUtil getInstance() {
        return instance;
    }

    /**
     * A key that was never written returns defValue.
     */
    public boolean getBoolean(SpKey key, boolean defValue) {
        return preferences.getBoolean(key.name(), defValue);
    }

    public void putBoolean(SpKey key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    public String getString(SpKey key, String defValue) {
        return preferences.getString(key.name(), defValue);
    }

    public void putString(SpKey key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    /**
     * Reading a key that was stored under another type, such as one written with putBoolean,
     * throws ClassCastException.
     */
    public int getInt(SpKey key, int defValue) {
        return preferences.getInt(key.name(), defValue);
    }

    public void putInt(SpKey key, int value) {
        preferences.edit().putInt(key.name(), value).apply();
    }
}
