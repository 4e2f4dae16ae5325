/*
 * Loads movies from the local database and shows them as a large header image plus a two-column
 * grid of the rest. Tapping the header or a grid item opens the movie detail screen. initView
 * builds the empty list and adapter, bindEvent attaches the click handlers to them, and onResume
 * calls showMovies only while the list is still empty. The query runs on an IO thread and its
 * result is applied on the main thread, where it refills the shared list, records the header movie
 * and hands the remaining movies to the adapter.
 */
package com.ixrotra.movie74.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie74.adapter.MovieAdapter;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.databinding.FragmentDiscoverBinding;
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

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding, BasePresenter> {
    private MovieAdapter movieAdapter;
    private List<MovieEntity> list;
    /**
     * Movie currently shown in the header image; each successful load sets it, and a tap on the
     * header passes it to the detail screen.
     */
    private MovieEntity movieEntity;
    private String type;

    /**
     * Stores the type under the "type" key that onSetLayoutId reads back, so the fragment must be
     * created through this factory for getArguments() to be non-null there.
     */
    public static DiscoverFragment newInstance(String type){
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type" ,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        // The layout's click variable routes view clicks, such as the one on the header image, to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        // Grid taps go straight to the detail screen with the tapped movie, independent of the
        // header.
        movieAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int i, MovieEntity movieBean) {
            MovieShowActivity.start(mContext,movieBean);
            }
        });

    }

    @Override
    public void initView() {

        // The list starts empty, and that is what makes the first onResume trigger a load.
        list = new ArrayList<>();
        movieAdapter = new MovieAdapter(mContext, list, R.layout.item_movie01,1);
        // Two columns per row, spaced by the item decoration below.
        binding.recyclerViewDiscover.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerViewDiscover.addItemDecoration(new ItemDecorationPading(14));
        binding.recyclerViewDiscover.setAdapter(movieAdapter);
        binding.recyclerViewDiscover.setHasFixedSize(true);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_two_img:
                MovieShowActivity.start(mContext,movieEntity);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading only while empty stops later resumes from querying the database again and
        // replacing what is shown; the null check covers a resume before initView has created the
        // list.
        if (list == null ||list.isEmpty()) {
            showMovies();
        }
    }

    @Override
    public int onSetLayoutId() {
        // Reads the argument written by newInstance; this runs before the layout is inflated.
        type = getArguments().getString("type");
        return R.layout.fragment_discover;
    }

    public void showMovies() {
        // subscribeOn moves the DAO query to an IO thread, and observeOn delivers the result on
        // the main thread, which the consumer needs because it mutates the list, the adapter and
        // an ImageView.
        Observable.create(new ObservableOnSubscribe<List<MovieEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MovieEntity>> emitter) throws Exception {
                        List<MovieEntity> movieBeans = DatabaseManager.getInstance(mContext).getMovieDao().getMovies(21);
                        emitter.onNext(movieBeans);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MovieEntity>>() {
                    @Override
                    public void accept(List<MovieEntity> movieBeans) throws Exception {
                        list.clear();
                        list.addAll(movieBeans);

                        // the first movie is shown as the header image, the rest go to the grid
                        movieEntity = list.get(0);
                        // Glide loads the header cover at high priority with every disk cache
                        // layer enabled; the same error drawable serves as both placeholder and
                        // failure image.
                        Glide.with(mContext).load(list.get(0).getCover_img()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivTwoImg);

                        // Copying first means remove(0) drops the header movie only from the
                        // grid's list and leaves list complete; for example, 21 results give one
                        // header and 20 grid items.
                        List<MovieEntity> gridMovies = new ArrayList<>(list);
                        gridMovies.remove(0);
                        movieAdapter.addAllAndClear(gridMovies);
                    }
                }, throwable -> {
                });

    }
}
