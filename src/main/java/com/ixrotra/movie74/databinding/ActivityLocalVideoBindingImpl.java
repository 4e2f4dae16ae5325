/*
 * Binds the local video layout over six slots: the root in 0, one tagged click view in 1 and four
 * views found by id in 2 to 5. Setting the listener marks dirty bit 0x1, invalidateAll marks 0x2,
 * and executeBindings reapplies the listener when either is set.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.zbktp.R;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_local, 2);
        sViewsWithIds.put(R.id.box1, 3);
        sViewsWithIds.put(R.id.zwtxt, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    private final View[] mClickViews = new View[1];
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5]);
        // Clears the layout tags on the root and on the tagged view in slot 1.
        for (int i = 0; i <= 1; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Slot 1 is the only view that receives the click listener.
        System.arraycopy(bindings, 1, mClickViews, 0, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending; there is no included binding to ask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted, the same id sent in setOnClickListener; any other id
        // returns false so the caller knows nothing was set.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a listener set during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes click handling from the tagged view.
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }
}
