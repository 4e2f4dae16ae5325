/*
 * Builds the video screen binding by looking up its three views by resource id. It declares no
 * variables or expressions, so every rebinding hook does nothing or returns false.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrotra.movie74.widget.VideoProgress;
import com.lhzzbl.zbktp.R;

public class ActivityVideoShowBindingImpl extends ActivityVideoShowBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the constructor reads slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.videoProgress, 3);
    }

    public ActivityVideoShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVideoShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the back image, slot 3 the progress
        // widget and slot 1 the VideoView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (VideoProgress) bindings[3], (VideoView) bindings[1]);
        // Clears any tag on the root before setRootTag stores this binding there, so the root can
        // be traced back to its binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
