/*
 * Binds movie rows by view id with a title and a Glide-loaded cover; with type 0 it also fills the
 * tag and synopsis views, and any other type binds only title and cover.
 */
package com.ixrotra.movie74.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ixrotra.movie74.entitys.MovieEntity;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MovieAdapter extends BaseRecylerAdapter<MovieEntity> {
    /**
     * Mode fixed at construction; only 0 turns on the tag and synopsis text.
     */
    private final int type;

    public MovieAdapter(Context context, List<MovieEntity> list, int layoutId, int type) {
        super(context, list, layoutId);
        this.type = type;
    }

    /**
     * Joins tags with " / ", so ["drama", "war"] becomes "drama / war" and an empty list becomes
     * an empty string.
     */
    public static String formatTag(MovieEntity entity) {
        return TextUtils.join(" / ", entity.getTags());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerAdapter.ViewHolder holder, int position) {
        MovieEntity item = mDatas.get(position);
        holder.setText(R.id.tv_title, item.getTitle());
        // The error drawable is shown while the cover URL loads and stays if loading fails.
        Glide.with(context).load(item.getCover_img()).placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).into(holder.<ImageView>getView(R.id.iv_cover));
        if (type == 0) {
            holder.setText(R.id.tv_tags, formatTag(item));
            holder.setText(R.id.tv_synopsis, item.getSynopsis());
        }
    }
}
