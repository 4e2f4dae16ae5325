/*
 * Abstract binding for the main layout exposing four tab text views; it has no variables, so
 * callers work with these fields directly.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TextView tvTab1;
    public final TextView tvTab2;
    public final TextView tvTab3;
    public final TextView tvTab4;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
    }
}
