/*
 * Shows movies read from the local database as a single vertical list in which each item opens the
 * movie detail screen. initView creates the list and adapter, and bindEvent then attaches the item
 * click handler to them. onResume calls showMovies only while the list is empty. The query runs on
 * an IO thread and the result is applied on the main thread, where the shared list is refilled and
 * handed whole to the adapter.
 */
package com.ixrotra.movie74.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie74.adapter.MovieAdapter;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.databinding.FragmentFeatureBinding;
import com.ixrotra.movie74.entitys.MovieEntity;
import com.ixrotra.movie74.ui.mime.show.MovieShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeatureFragment extends BaseFragment<FragmentFeatureBinding, BasePresenter> {
    private List<MovieEntity> list;
    private MovieAdapter movieAdapter;
    private String type;

    /**
     * Writes the type under the "type" key that onSetLayoutId reads back; creating the fragment
     * any other way leaves getArguments() null there.
     */
    public static FeatureFragment newInstance(String type){
        FeatureFragment fragment = new FeatureFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type" ,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Each row tap opens the detail screen for the movie bound to that row.
        movieAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int i, MovieEntity movieBean) {
            MovieShowActivity.start(mContext,movieBean);
            }
        });

    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        movieAdapter = new MovieAdapter(mContext, list, R.layout.item_movie02,0);
        // One column, scrolling vertically, not reversed.
        binding.recyclerViewFeature.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewFeature.addItemDecoration(new ItemDecorationPading(1));
        binding.recyclerViewFeature.setAdapter(movieAdapter);
        binding.recyclerViewFeature.setHasFixedSize(true);
    }

    /**
     * No view clicks are handled here; only item taps through the adapter listener lead anywhere.
     */
    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying only while the list is empty keeps a return to this screen from reloading and
        // resetting the list; the null check covers a resume before initView has run.
        if (list == null ||list.isEmpty()) {
            showMovies();
        }
    }

    @Override
    public int onSetLayoutId() {
        // Reads the argument set in newInstance before the layout is inflated.
        type = getArguments().getString("type");
        return R.layout.fragment_feature;
    }

    public void showMovies() {
        // The DAO query runs on an IO thread through subscribeOn, and observeOn brings the result
        // back to the main thread, where touching the list and adapter is allowed.
        Observable.create(new ObservableOnSubscribe<List<MovieEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MovieEntity>> emitter) throws Exception {
                        List<MovieEntity> movieBeans = DatabaseManager.getInstance(mContext).getMovieDao().getMovies(10);
                        emitter.onNext(movieBeans);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MovieEntity>>() {
                    @Override
                    public void accept(List<MovieEntity> movieBeans) throws Exception {
                        // Clearing before adding replaces the previous contents instead of
                        // appending to them.
                        list.clear();
                        list.addAll(movieBeans);
                        // The whole refilled list goes to the adapter; no item is split off as a
                        // header.
                        movieAdapter.addAllAndClear(list);
                    }
                }, throwable -> {
                });
    }
}
