// Stand-in for the maker's base framework (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

/** A BaseActivity whose layout carries its own title bar. */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {
}
