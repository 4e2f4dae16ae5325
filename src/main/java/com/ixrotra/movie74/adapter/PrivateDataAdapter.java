/*
 * Binds stored private image entries, each row showing the entry's time text and its image loaded
 * from its path through Glide.
 */
package com.ixrotra.movie74.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixrotra.movie74.databinding.RecItemImgBinding;
import com.ixrotra.movie74.entitys.PrivateDataEntity;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PrivateDataAdapter extends BaseRecylerAdapter<PrivateDataEntity> {
    public PrivateDataAdapter(Context context, List<PrivateDataEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerAdapter.ViewHolder holder, int position) {
        PrivateDataEntity item = mDatas.get(position);
        // Reuses the binding attached to a recycled row, creating it only on the row's first bind.
        RecItemImgBinding b = DataBindingUtil.bind(holder.itemView);
        // The time is stored as text and shown without parsing.
        b.tvTime.setText(item.getTime());
        Glide.with(context).load(item.getPath()).placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).into(b.ivImg);
    }
}
