// Stand-in for the maker's ads core (com.viterbi.basecore): shows no ads; keeps the notification flag in preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }

    public boolean isNotifyEnabled(Context context) {
        return prefs(context).getBoolean("notify", true);
    }

    public void setNotifyEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("notify", enabled).apply();
    }

    public void onSceneResume(Activity activity, Scene scene) {
    }

    public void showByType(Activity activity, ShowType type) {
    }

    public void attach(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }
}
