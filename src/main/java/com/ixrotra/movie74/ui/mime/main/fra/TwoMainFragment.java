/*
 * Shows a two-page tab pager once the local movie table holds data. initView creates the presenter
 * and counts rows through the movie DAO. With zero rows it calls queryJson on the presenter, and
 * queryJsonSuccess then stores the returned rows and builds the tabs; otherwise the tabs are built
 * at once. initTabs can run again on a live view: it keeps one adapter and one tab listener,
 * refills the pages and replaces the mediator each time.
 */
package com.ixrotra.movie74.ui.mime.main.fra;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.dao.MovieDao;
import com.ixrotra.movie74.databinding.FraMainTwoBinding;
import com.ixrotra.movie74.entitys.MovieEntity;
import com.ixrotra.movie74.ui.mime.main.TwoMainPresenter;
import com.ixrotra.movie74.ui.mime.main.TwoMainPresenterContract;
import com.ixrotra.movie74.ui.mime.main.TwoMainView;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, TwoMainPresenterContract> implements TwoMainView {

    /**
     * Selection is shown by swapping the background and text colour of each tab's custom title
     * view, not by a tab indicator.
     */
    private void initTabs() {
        // The adapter, the offscreen limit and the tab listener are set up only on the first call,
        // so a later call does not add a second listener.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.vpTwo.setOffscreenPageLimit(1);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view here is the item_tab view that onConfigureTab attaches to
                    // every tab.
                    TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                    title.setBackgroundResource(R.drawable.shape_purple_r24);
                    title.setTextColor(Color.WHITE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                    title.setBackgroundResource(R.drawable.shape_white_r36);
                    title.setTextColor(0XFFCBCBCB);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.vpTwo.setAdapter(v2Adapter);
        }
        // Clearing first keeps the pager at exactly two pages, however many times initTabs runs.
        v2Adapter.clearAllFragment();
        // Titles are added in the same order as the pages because onConfigureTab reads each title
        // by page position: position 0 gets the first title and the DiscoverFragment page.
        List<String> titles = new ArrayList<>();
        titles.add("发现");
        v2Adapter.addFragment(DiscoverFragment.newInstance("发现"));
        titles.add("精选");
        v2Adapter.addFragment(FeatureFragment.newInstance("精选"));
        // The previous mediator is detached before a new one is built, so the tab layout is driven
        // by a single mediator.
        if (mMediator != null) {
            mMediator.detach();
        }
        // A zero indicator height hides the standard underline, and the listener above marks the
        // selected tab instead.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        mMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.vpTwo,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String title = titles.get(position);
                        View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null);
                        TextView titleView = view.findViewById(R.id.tv_title);
                        titleView.setText(title);
                        tab.setCustomView(view);
                    }
                });
        // attach builds one tab per adapter page and keeps tab selection and page selection in
        // step.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    public static TwoMainFragment newInstance(){
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        createPresenter(new TwoMainPresenter(this));
        // Load the movie data first if the database is still empty
        MovieDao movieDao = DatabaseManager.getInstance(mContext).getMovieDao();
        long size = movieDao.getCount();
        if (size == 0) {
            // Tabs are not built here. They wait until queryJsonSuccess has stored the fetched
            // rows.
            presenter.queryJson();
        } else {
            initTabs();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showByType(getActivity(), ShowType.SECOND);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryJsonSuccess(List<MovieEntity> movieEntities) {
        DatabaseManager.getInstance(mContext).getMovieDao().insertAll(movieEntities);
        initTabs();
    }
}
