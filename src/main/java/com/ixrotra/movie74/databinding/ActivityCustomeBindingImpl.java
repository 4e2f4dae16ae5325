/*
 * Gives the concrete binding for activity_custome. It fills an 8-slot view array, records changes
 * as bits in a shared mask, and hands only the click listener to the included title bar when
 * bindings run. Setters and include changes set bits under synchronized(this). executeBindings
 * takes and clears the mask under the same lock, then updates the include.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCustomeBindingImpl extends ActivityCustomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the included title bar, and 2 to 7 for the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lhzzbl.zbktp.R.layout.layout_title_bar});
        // Every child slot except the include is found by id, so no child has a binding tag to
        // clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.cardView, 2);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.progressBar, 3);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.gq, 4);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv_wc, 5);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.container, 6);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.ry, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and places each view into its slot using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constant 1 is the number of observed local fields, which is only the include.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixrotra.movie74.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include as a child binding so lifecycle and change tracking reach it.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the listener, even if it is null.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only the invalidate-all bit, then invalidates the include too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this mask is not zero or if the include still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 goes to the bean setter and id 2 to the listener setter. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMingXingBean((com.ixrotra.movie74.entitys.GuessEntity) variable);
        }
        else if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setMingXingBean(@Nullable com.ixrotra.movie74.entitys.GuessEntity MingXingBean) {
        this.mMingXingBean = MingXingBean;
    }
    /**
     * Sets the listener bit, notifies property 2, and schedules a rebind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner so the include observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ixrotra.movie74.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means that every property of the include changed, so bit 0x1 is set and a rebind
     * is asked for.
     */
    private boolean onChangeInclude(com.ixrotra.movie74.databinding.LayoutTitleBarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so updates made during this pass go to the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerAndroidViewViewOnClickListener = mOnClickListener;

        // Runs when the listener bit or the invalidate-all bit is set. For example, a mask of 0x4
        // gives 0x4 & 0xc = 0x4, so the listener is applied, while a mask of 0x1 gives 0 and the
        // block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
        // Always lets the include run its own pending bindings after this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
