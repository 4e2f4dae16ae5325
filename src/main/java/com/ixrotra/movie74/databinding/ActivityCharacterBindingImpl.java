/*
 * Gives the concrete binding for activity_character. It maps the inflated views into a slot array,
 * passes them to the base constructor, and tracks which inputs changed in a bit mask. Setters and
 * changes from the included title bar set bits and ask for a rebind. executeBindings later takes
 * the mask under a lock, clears it, and pushes the click listener to eight views when the listener
 * bit or the invalidate-all bit is set. The mask is read and written only inside
 * synchronized(this) blocks, so a setter on another thread cannot lose a bit.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCharacterBindingImpl extends ActivityCharacterBinding  {

    /**
     * Says that the root (slot 0) includes layout_title_bar, whose binding goes into slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root, 1 to 7 for tagged views, 8 for the include, and 9 to 14
        // for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {com.lhzzbl.zbktp.R.layout.layout_title_bar});
        // Maps the view ids of views that have no binding tag to their slots in the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.statusBarView, 9);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.guideline, 10);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.cardView, 11);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.textView, 12);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.iv_cover, 13);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.ll_content, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills a 15-slot array using the tags, the include table
     * and the id table.
     */
    public ActivityCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The constant 1 is the number of observed local fields,
     * which here is only include2.
     */
    private ActivityCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.ixrotra.movie74.databinding.LayoutTitleBarBinding) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.ixrotra.movie74.widget.view.StrokeTextView) bindings[1]
            , (com.ixrotra.movie74.widget.view.StrokeTextView) bindings[2]
            , (com.ixrotra.movie74.widget.view.StrokeTextView) bindings[3]
            , (com.ixrotra.movie74.widget.view.StrokeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so they are not taken
        // for binding markers again.
        this.imgTts.setTag(null);
        // Registers the included binding as a child, so this binding's lifecycle and change
        // tracking reach it.
        setContainedBinding(this.include2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tvShangyiye.setTag(null);
        this.tvXiayiye.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the listener is pushed out even
        // if it is never set.
        invalidateAll();
    }

    /**
     * Replaces the mask with only the invalidate-all bit instead of OR-ing it in. The included
     * binding is invalidated as well so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this mask is not zero or when the included binding still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by generated variable id: 1 goes to the bean setter and 2 to the listener setter.
     * Any other id returns false so the caller knows the variable does not belong to this layout.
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
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read this field.
     */
    @Override
    public void setMingXingBean(@Nullable com.ixrotra.movie74.entitys.GuessEntity MingXingBean) {
        this.mMingXingBean = MingXingBean;
    }
    /**
     * Sets the listener bit, tells observers that property 2 changed, and schedules
     * executeBindings.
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
     * Forwards the owner to the included binding so its lifecycle-aware observation follows this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title bar. Changes from any other field are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.ixrotra.movie74.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means that every property of the include changed. Only then is bit 0x1 set, and
     * returning true asks the caller to rebind.
     */
    private boolean onChangeInclude2(com.ixrotra.movie74.databinding.LayoutTitleBarBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask to a local and zeroes it under the lock, so changes made while binding run
     * wait for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerAndroidViewViewOnClickListener = mOnClickListener;

        // The mask 0xc joins the listener bit and the invalidate-all bit. For example, after
        // invalidateAll the mask is 0x8, and 0x8 & 0xc is non-zero, so the views are updated. If
        // only the include changed, the mask is 0x1, and 0x1 & 0xc is 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.imgTts.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.include2.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tv01.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tv02.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tv03.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tv04.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tvShangyiye.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tvXiayiye.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
        // Runs the included binding's own pending work on every pass, whatever this mask held.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
