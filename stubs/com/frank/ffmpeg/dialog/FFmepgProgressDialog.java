// Stand-in for the ffmpeg wrapper's progress dialog (com.frank.ffmpeg): a title and a progress bar (0-100).
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final TextView title;
    private final ProgressBar bar;

    private FFmepgProgressDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        title = new TextView(context);
        title.setTextSize(18);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        root.addView(title);
        root.addView(bar, new LinearLayout.LayoutParams(600, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCancelable(false);
    }

    public static class Builder {
        private final FFmepgProgressDialog dialog;

        public Builder(Context context) {
            dialog = new FFmepgProgressDialog(context);
        }

        public Builder setTitle(String text) {
            dialog.title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            dialog.bar.setProgress(progress);
            return this;
        }

        public FFmepgProgressDialog create() {
            return dialog;
        }
    }
}
