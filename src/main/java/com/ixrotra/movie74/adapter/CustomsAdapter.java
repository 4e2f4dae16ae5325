/*
 * Shows a numbered list of levels whose label, background and opacity depend on where each row
 * sits relative to one current index; changing that index redraws every row.
 */
package com.ixrotra.movie74.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie74.databinding.ItemCustomsBinding;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class CustomsAdapter extends BaseRecylerAdapter<String> {
    /**
     * Index of the current row; rows below it, at it and above it each get their own label and
     * background.
     */
    private int mCurrent;

    public CustomsAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setmCurrent(int current) {
        mCurrent = current;
        // A new index can change the state of any row, so all rows are rebound, not just the old
        // and new current ones.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerAdapter.ViewHolder holder, int position) {
        ItemCustomsBinding b = DataBindingUtil.bind(holder.itemView);
        // Numbers are 1-based, so position 0 shows "1".
        b.tvNum.setText(String.valueOf(position + 1));
        // done levels blue, the current one purple, locked ones dark and faded
        b.tvState.setText(position < mCurrent ? "已通关" : position == mCurrent ? "当前" : "未解锁");
        b.getRoot().setBackgroundResource(position < mCurrent ? R.drawable.shape_bule_r14
                : position == mCurrent ? R.drawable.shape_purple_r24 : R.drawable.shape_white_r36);
        // With mCurrent 2, rows 0 to 2 stay fully opaque and rows 3 onward drop to half alpha.
        b.getRoot().setAlpha(position > mCurrent ? 0.5f : 1f);
    }
}
