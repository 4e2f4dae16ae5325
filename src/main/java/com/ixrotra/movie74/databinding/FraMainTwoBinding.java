/*
 * Declares the contract for a tabbed screen holding a TabLayout and a ViewPager2, plus a click
 * listener field that subclasses set through setOnClickListener.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 vpTwo;

    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive in parameter order, tab bar first and then pager; the subclass maps slots 1 and
     * 2 onto them.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 vpTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpTwo = vpTwo;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
