/*
 * Shows images whose items are plain strings handed straight to Glide, with one drawable as both
 * placeholder and error image.
 */
package com.ixrotra.movie74.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixrotra.movie74.databinding.RecMovieImgBinding;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MovieImageAdapter extends BaseRecylerAdapter<String> {
    public MovieImageAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerAdapter.ViewHolder holder, int position) {
        // DataBindingUtil.bind returns the binding already attached to a recycled view, or creates
        // one on its first bind.
        RecMovieImgBinding b = DataBindingUtil.bind(holder.itemView);
        Glide.with(context).load(mDatas.get(position)).placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).into(b.ivImg);
    }
}
