/*
 * Binds the movie detail layout without state of its own: it maps ten slots, with the title bar
 * include in slot 1 and eight views by id in 2 to 9, and forwards invalidation, pending checks,
 * the lifecycle owner and rebinding to the title bar binding.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.zbktp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityMovieShowBindingImpl extends ActivityMovieShowBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title bar layout is included under the root and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.roundedImageView, 2);
        sViewsWithIds.put(R.id.text_show_type, 3);
        sViewsWithIds.put(R.id.text_show_daoyan, 4);
        sViewsWithIds.put(R.id.text_show_bianju, 5);
        sViewsWithIds.put(R.id.text_show_zhuyan, 6);
        sViewsWithIds.put(R.id.textView17, 7);
        sViewsWithIds.put(R.id.recycler_show, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }

    public ActivityMovieShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMovieShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text_show_bianju sits in slot 5 and text_show_daoyan in 4, so these casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1, (FrameLayout) bindings[9], (LayoutTitleBarBinding) bindings[1],
                (RecyclerView) bindings[8], (RoundedImageView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
        root.setTag(null);
        // Makes the title bar's rebind requests go through this binding.
        setContainedBinding(include2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept here, so invalidating means only invalidating the title bar.
        include2.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return include2.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both bindings share one lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only binding work is running the title bar's pending bindings.
        executeBindingsOn(include2);
    }
}
