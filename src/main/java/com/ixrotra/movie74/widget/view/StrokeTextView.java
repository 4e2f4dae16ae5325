/*
 * TextView that draws its text with a white outline.
 */
package com.ixrotra.movie74.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Draws the text layout once as a white outline, then the normal text over it.
    @Override
    protected void onDraw(Canvas canvas) {
        // Skipped until the text has been laid out, so the first draw before layout shows plain
        // text.
        if (getLayout() != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            // A 3 dp stroke, such as 6 px at density 2. About half of it lies under the filled
            // glyphs drawn next, so the visible rim is thinner.
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
            canvas.save();
            // Shifts by the total padding so that the outline sits exactly where the normal text
            // is drawn.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            getLayout().draw(canvas);
            canvas.restore();
            // Restores fill style and zero stroke width on the shared paint before the normal
            // draw, which would otherwise stroke the text as well.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
