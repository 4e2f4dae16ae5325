/*
 * Binds recorded video entries as rows of name, path and a formatted timestamp, looking views up
 * by id instead of through a binding class.
 */
package com.ixrotra.movie74.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixrotra.movie74.entitys.VbvRecordVideoEntity;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordVideoAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {
    public RecordVideoAdapter(Context context, List<VbvRecordVideoEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerAdapter.ViewHolder holder, int position) {
        VbvRecordVideoEntity item = mDatas.get(position);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_path, item.getPath());
        // The time is read as epoch milliseconds and printed as year-month-day hour:minute in the
        // device's default locale and time zone.
        holder.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTime())));
    }
}
