// Stand-in for the maker's base framework (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one item layout. It keeps its own copy of the items, so a caller may hand back
 * the very list it built the adapter with. Subclasses fill a row in onBindViewHolder.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {
    protected Context context;
    protected final List<T> mDatas = new ArrayList<>();
    protected int layoutId;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public void addAllAndClear(List<T> datas) {
        List<T> copy = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickLitener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position, getItem(position));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, position);
            return true;
        });
        return holder;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
        }
    }
}
