/*
 * Binds the format screen's layout: it maps 28 view slots, including an included title bar, and
 * applies one click listener to eight tagged views and to the title bar. Two dirty bits drive
 * rebinding, 0x1 when the listener is set and 0x2 on invalidateAll, and executeBindings clears
 * both before reapplying the listener.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixrotra.movie74.widget.VideoProgress;
import com.lhzzbl.zbktp.R;

public class ActivityFormatBindingImpl extends ActivityFormatBinding {
    /**
     * 28 slots: 0 is the root, 1 to 8 are views bound by tag, 9 is the included title bar and 10
     * to 27 are views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(28);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title bar layout is included under the root, slot 0, and its binding lands in slot
        // 9.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {9}, new int[] {R.layout.layout_title_bar});
        int[] ids = {R.id.frameLayout, R.id.videoView, R.id.videoProgress, R.id.con_100, R.id.con_01, R.id.textView4,
                R.id.tv_01, R.id.con_02, R.id.textView5, R.id.et_name, R.id.con_03, R.id.textView9,
                R.id.constraintLayout2, R.id.textView10, R.id.tv_04, R.id.textView17, R.id.tv_05, R.id.tv_06};
        // Ids get slots from 10 upward in array order, so frameLayout is 10, videoView 11 and
        // videoProgress 12, matching the casts in the constructor.
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], 10 + i);
        }
    }
    /**
     * Holds the eight tagged views from slots 1 to 8 that receive the click listener.
     */
    private final View[] mClickViews = new View[8];
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[22],
                (EditText) bindings[19], (FrameLayout) bindings[10], (LayoutTitleBarBinding) bindings[9],
                (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[18],
                (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[24], (TextView) bindings[26],
                (TextView) bindings[27], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[4], (VideoProgress) bindings[12], (VideoView) bindings[11]);
        // Clears the layout tags on the root and the eight tagged views; slot 9 holds a binding,
        // not a View, so the loop stops before it.
        for (int i = 0; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        System.arraycopy(bindings, 1, mClickViews, 0, 8);
        // Makes the title bar's rebind requests go through this binding.
        setContainedBinding(include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with just the bit that marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With nothing pending here, the title bar may still have changes of its own.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one accepted, the same id announced in setOnClickListener.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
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
            // Flags are copied and cleared under the lock, so a setter running during binding
            // marks its change for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Either a new listener or a full invalidate reapplies it to every tagged view and the
        // title bar; a null listener clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
            include.setOnClickListener(mOnClickListener);
        }
        // The title bar's pending bindings run on every pass, even when no bit was set here.
        executeBindingsOn(include);
    }
}
