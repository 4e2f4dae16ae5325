// Stand-in for XPopup's entry and its builder:
// asBottomList(title, data, listener) builds the bottom list (a list dialog at the bottom of the screen).
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog asBottomList(String title, String[] data, OnSelectListener listener) {
            AlertDialog d = new AlertDialog.Builder(context).setTitle(title)
                    .setItems(data, (dialog, which) -> listener.onSelect(which, data[which])).create();
            d.getWindow().setGravity(Gravity.BOTTOM);
            return d;
        }
    }
}
