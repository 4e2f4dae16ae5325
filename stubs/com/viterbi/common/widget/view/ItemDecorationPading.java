// Stand-in for the maker's list spacing (com.viterbi.common.widget.view): the given dp around each item.
package com.viterbi.common.widget.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int px;

    public ItemDecorationPading(int dp) {
        px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(px, px, px, px);
    }
}
