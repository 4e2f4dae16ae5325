/*
 * Reads and writes boolean and string values in a private shared-preferences file named settings.
 * The file is looked up through the app context on every call.
 */
package com.ixrotra.movie74.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class PreferenceUtils {
    private static SharedPreferences sp() {
        // Needs the app context that Utils.getApp provides, so that utility must be set up before
        // any call here.
        return Utils.getApp().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply commits to memory at once and writes to disk in the background, so a read right
        // after this sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
