/*
 * Finds every view of activity_dian_yin once, then keeps a bit mask of pending changes so that
 * executeBindings repeats only the work that changed. invalidateAll, setOnClickListener and
 * changes reported by the included title bar set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under a lock and applies the click listener to each
 * clickable view when the listener bits are set. It always finishes by running the title bar's own
 * bindings, and the title bar also receives the same lifecycle owner and listener.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDianYinBindingImpl extends ActivityDianYinBinding {

    /**
     * Tells mapBindings that slot 19, inside root slot 0, holds an included layout_title_bar, so
     * that slot becomes a nested binding object rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {19},
            new int[] {com.lhzzbl.zbktp.R.layout.layout_title_bar});
        // Maps view ids to array slots 20 to 38; slots 1 to 18 have no entry here, and those views
        // have their tags reset in the constructor after they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.statusBarView, 20);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.img_url, 21);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.layout, 22);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv1, 23);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv2, 24);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv3, 25);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv4, 26);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv5, 27);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv6, 28);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.layout2, 29);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv7, 30);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv8, 31);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv9, 32);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv10, 33);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv11, 34);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.tv12, 35);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.constraintLayout2, 36);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.constraintLayout3, 37);
        sViewsWithIds.put(com.lhzzbl.zbktp.R.id.constraintLayout, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDianYinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count the tables use, 0 to 38; the resulting array goes to the private
        // constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDianYinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the title bar binding, local field 0, is the
        // only observed field, which is why onFieldChange has a single case.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.ixrotra.movie74.databinding.LayoutTitleBarBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views in slots 0 to 18, except the include, once mapping has used
        // them.
        this.imgTs.setTag(null);
        this.imgTts.setTag(null);
        this.imgXyg.setTag(null);
        // Links the title bar binding to this one as its container, so rebind requests from the
        // title bar are handled through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvD1.setTag(null);
        this.tvD10.setTag(null);
        this.tvD11.setTag(null);
        this.tvD12.setTag(null);
        this.tvD13.setTag(null);
        this.tvD14.setTag(null);
        this.tvD15.setTag(null);
        this.tvD2.setTag(null);
        this.tvD3.setTag(null);
        this.tvD4.setTag(null);
        this.tvD5.setTag(null);
        this.tvD6.setTag(null);
        this.tvD7.setTag(null);
        this.tvD8.setTag(null);
        this.tvD9.setTag(null);
        // Stores this binding as the root view's tag, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Sets the first dirty bit and schedules the first pass, so the listeners are applied
        // without any setter call.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 instead of adding to it; 0x8 falls inside the 0xc check in
     * executeBindings, so every listener is reapplied. The title bar is invalidated too.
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
     * Returns true if this mask has any bit set or the title bar still has pending work, so a
     * caller waiting on this binding also waits for the nested layout.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its setter: 1 sets the GuessEntity, 2 sets the listener, and any
     * other id returns false without changing state. A value of the wrong type throws
     * ClassCastException at the cast.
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
     * Only stores the value: no dirty bit is set and executeBindings never reads it, so setting it
     * causes no rebind.
     */
    @Override
    public void setMingXingBean(@Nullable com.ixrotra.movie74.entitys.GuessEntity MingXingBean) {
        this.mMingXingBean = MingXingBean;
    }
    /**
     * Stores the listener, sets bit 0x4, notifies observers of property 2 and then requests a
     * rebind. Several calls made before the pass runs collapse into one pass that uses the last
     * listener.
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
     * Local field 0 is the title bar; any other id is ignored and returns false.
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
     * Only field id 0 sets bit 0x1 and returns true, so the base class treats it as a change. Bit
     * 0x1 alone does not pass the 0xc check, so the listeners are not reapplied.
     */
    private boolean onChangeInclude(LayoutTitleBarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask inside the lock, so bits set by a setter on another thread
        // during this pass are kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc covers 0x4 (listener set) and 0x8 (invalidateAll). For example, after invalidateAll
        // the mask is 0x8 and 0x8 & 0xc = 0x8, so the three img views, the title bar and the
        // fifteen tvD views all get the listener; with only 0x1 set, 0x1 & 0xc = 0 and this block
        // is skipped. A null listener is applied as well, which clears the handlers. All nineteen
        // share one listener, so it must tell them apart by view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgTs.setOnClickListener(onClickListener);
            this.imgTts.setOnClickListener(onClickListener);
            this.imgXyg.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.tvD1.setOnClickListener(onClickListener);
            this.tvD10.setOnClickListener(onClickListener);
            this.tvD11.setOnClickListener(onClickListener);
            this.tvD12.setOnClickListener(onClickListener);
            this.tvD13.setOnClickListener(onClickListener);
            this.tvD14.setOnClickListener(onClickListener);
            this.tvD15.setOnClickListener(onClickListener);
            this.tvD2.setOnClickListener(onClickListener);
            this.tvD3.setOnClickListener(onClickListener);
            this.tvD4.setOnClickListener(onClickListener);
            this.tvD5.setOnClickListener(onClickListener);
            this.tvD6.setOnClickListener(onClickListener);
            this.tvD7.setOnClickListener(onClickListener);
            this.tvD8.setOnClickListener(onClickListener);
            this.tvD9.setOnClickListener(onClickListener);
        }
        // Runs outside the mask check, so the title bar's pending bindings run on every pass.
        executeBindingsOn(include);
    }
    // dirty flag: 0x1L include, 0x4L onClickListener, 0x8L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
