// Stand-in for the maker's permission helper (com.viterbi.common.utils): asks Android for what is not granted yet.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PermissionUtils {
    public interface OnPermissionResultListener {
        void onResult(boolean granted);
    }

    public static void requestPermission(Fragment fragment, boolean a, boolean b, String title, String message, boolean c,
                                         String prompt, OnPermissionResultListener listener, String... permissions) {
        if (granted(fragment.requireContext(), permissions)) {
            listener.onResult(true);
        } else {
            fragment.requestPermissions(permissions, 1);
            listener.onResult(false);
        }
    }

    public static void requestPermission(FragmentActivity activity, boolean a, boolean b, String title, String message, boolean c,
                                         String prompt, OnPermissionResultListener listener, String... permissions) {
        if (granted(activity, permissions)) {
            listener.onResult(true);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 1);
            listener.onResult(false);
        }
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
