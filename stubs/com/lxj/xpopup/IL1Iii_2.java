// Stand-in for XPopup's entry (IL1Iii_2) and its builder (IL1Iii_3), under the names the caller uses:
// IL1Iii(title, data, listener) builds the bottom list (a list dialog at the bottom of the screen).
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.Iu4e28L.Iu4e28iL;

public class IL1Iii_2 {
    public static class IL1Iii_3 {
        private final Context context;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        public AlertDialog IL1Iii(String title, String[] data, Iu4e28iL listener) {
            AlertDialog d = new AlertDialog.Builder(context).setTitle(title)
                    .setItems(data, (dialog, which) -> listener.IL1Iii(which, data[which])).create();
            d.getWindow().setGravity(Gravity.BOTTOM);
            return d;
        }
    }
}
