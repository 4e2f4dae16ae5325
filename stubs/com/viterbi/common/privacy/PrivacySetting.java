// Stand-in for the maker's privacy settings dialog (com.viterbi.common.privacy).
package com.viterbi.common.privacy;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacySetting {
    private final Activity activity;

    public PrivacySetting(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle("隐私设置").setMessage("本应用不收集个人信息").setPositiveButton("确定", null).show();
    }
}
