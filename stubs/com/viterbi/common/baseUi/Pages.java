// Stand-in for the maker's built-in pages (com.viterbi.common.baseUi): a text page with a back button.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Pages {
    static void show(Activity a, String text) {
        LinearLayout root = new LinearLayout(a);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(a);
        back.setText("返回");
        back.setOnClickListener(v -> a.finish());
        TextView tv = new TextView(a);
        tv.setText(text);
        tv.setTextSize(18);
        tv.setPadding(32, 32, 32, 32);
        root.addView(back);
        root.addView(tv);
        a.setContentView(root);
    }
}
