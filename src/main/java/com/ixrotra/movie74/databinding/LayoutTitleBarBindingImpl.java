/*
 * Binds a title string and a click listener onto a title bar whose views all come from layout
 * tags. Each setter stores its value, raises its own bit in mDirtyFlags (0x1 for the listener, 0x2
 * for the title) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose inputs changed.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots and no id map: the root and three tagged views fill slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears tags on all four slots, since every view here is found by tag.
        for (int i = 0; i <= 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Both masks in executeBindings include it, so one pass
            // refreshes both the listener and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 sets the listener and id 4 the title; any other id returns false. Values are cast,
        // so a wrong type throws ClassCastException.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setTitleStr((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // 0x5 is the listener bit 0x1 plus the full bit 0x4, so flags of 0x2 after only
        // setTitleStr skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
            ivTitleBack.setOnClickListener(mOnClickListener);
            tvTitleRight.setOnClickListener(mOnClickListener);
        }
        // 0x6 is the title bit 0x2 plus the full bit 0x4, so flags of 0x1 after only
        // setOnClickListener leave the title alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text content is unchanged,
            // so repeating the same title does not reset the view.
            TextViewBindingAdapter.setText(tvTitle, mTitleStr);
        }
    }
}
