/*
 * Declares the contract for a screen with a TextView, a Switch and one click listener. Subclasses
 * store the listener in mOnClickListener and apply it to their clickable views.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final TextView llYinsiSetting;
    public final Switch stGxh;

    /**
     * Set only through setOnClickListener and read by the subclass when binding; it may be null.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView llYinsiSetting, Switch stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
