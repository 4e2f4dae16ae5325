/*
 * Binds local video rows with name, formatted duration and a cover loaded from the file path, and
 * opens a two-item menu on each row's button that passes the row's position to the hosting
 * activity for rename or delete.
 */
package com.ixrotra.movie74.adapter;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixrotra.movie74.databinding.ItemLocalVideoBinding;
import com.ixrotra.movie74.entitys.Video;
import com.ixrotra.movie74.ui.mime.video.LocalVideoActivity;
import com.ixrotra.movie74.utils.VTBStringUtils;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class LocalVideoAdapter extends BaseRecylerAdapter<Video> {
    public LocalVideoAdapter(Context context, List<Video> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerAdapter.ViewHolder holder, int position) {
        Video item = mDatas.get(position);
        ItemLocalVideoBinding b = DataBindingUtil.bind(holder.itemView);
        b.tvName.setText(item.getName());
        b.tvDuration.setText(VTBStringUtils.getFileDurationStr(item.getDuration()));
        // The same drawable shows while the cover loads and when loading from the path fails.
        Glide.with(context).load(item.getPath()).placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).into(b.ivCover);
        b.ivSe.setOnClickListener(v -> new AlertDialog.Builder(context).setItems(new String[]{"重命名", "删除"}, (dialog, which) -> {
            // The adapter must be built with a LocalVideoActivity as context; any other host makes
            // this cast throw when a menu item is tapped.
            LocalVideoActivity activity = (LocalVideoActivity) context;
            if (which == 0) {
                // The position is read when the item is tapped, not when the row was bound, so it
                // follows rows that moved since binding.
                activity.showRenameDialog(holder.getAdapterPosition());
            } else {
                activity.showDeleteDialog(holder.getAdapterPosition());
            }
        }).show());
    }
}
