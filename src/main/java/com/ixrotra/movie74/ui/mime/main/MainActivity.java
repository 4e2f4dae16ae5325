/*
 * Tab navigation: tabs are collected in initView, get click listeners in bindEvent and route to
 * select, which adds, shows or hides the four fragments by tag in one transaction and recolours
 * the tabs.
 */
package com.ixrotra.movie74.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrotra.movie74.databinding.ActivityMainBinding;
import com.ixrotra.movie74.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.movie74.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.movie74.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.movie74.ui.mime.main.fra.TwoMainFragment;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

// Four tabs; each fragment is added on first use and then shown or hidden.
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // bindEvent and onClickCallback read this array, so initView must run before them.
        tabs = new TextView[] {binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4};
        select(0);
    }

    @Override
    public void bindEvent() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this::onClickCallback);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Matches by view identity; a click from any other view selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                select(i);
            }
        }
    }

    private void select(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Fragments are found by the tags tab0 to tab3 rather than kept in fields, so
            // fragments the FragmentManager restores after recreation are reused instead of added
            // twice.
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == index && fragment == null) {
                fragment = i == 0 ? OneMainFragment.newInstance() : i == 1 ? TwoMainFragment.newInstance()
                        : i == 2 ? ThreeMainFragment.newInstance() : MyMainFragment.newInstance();
                transaction.add(R.id.fl_main, fragment, "tab" + i);
            } else if (fragment != null) {
                if (i == index) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            // The selected tab gets the highlight text colour, every other tab the plain one.
            tabs[i].setTextColor(i == index ? 0xFF7B61FF : 0xFF888888);
        }
        // commitNow applies the transaction before returning, so the next select already finds a
        // just-added fragment by its tag.
        transaction.commitNow();
    }
}
