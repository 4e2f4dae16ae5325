// Stand-in for the maker's base framework (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Screen base: setDataBindingLayout binds the layout, then runs initView and bindEvent in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected V binding;
    protected P presenter;
    protected BaseActivity<V, P> mContext = this;
    private ProgressDialog loadingDialog;

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setLifecycleOwner(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
