/*
 * Initializes the utilcode library with the application and fills two public static strings when
 * the process starts.
 */
package com.ixrotra.movie74.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    public static String channel;
    public static String appPrivacy;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        channel = "default";
        appPrivacy = "privacy";
    }
}
