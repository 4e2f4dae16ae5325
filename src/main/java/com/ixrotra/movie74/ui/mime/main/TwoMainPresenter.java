/*
 * Loads the bundled movie list for a TwoMainView: Gson parses the raw resource on the io scheduler
 * and the result is delivered on the main thread.
 */
package com.ixrotra.movie74.ui.mime.main;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.movie74.entitys.MovieEntity;
import com.lhzzbl.zbktp.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TwoMainPresenter implements TwoMainPresenterContract {
    private final TwoMainView view;

    public TwoMainPresenter(TwoMainView view) {
        this.view = view;
    }

    // Reads the movie list shipped in res/raw/movies.json.
    @Override
    public void queryJson() {
        Observable.fromCallable(() -> {
            try (Reader reader = new InputStreamReader(Utils.getApp().getResources().openRawResource(R.raw.movies), StandardCharsets.UTF_8)) {
                // Empty JSON makes Gson return null, and RxJava treats a null from fromCallable as
                // an error, so the view then only sees hideLoading.
                List<MovieEntity> list = new Gson().fromJson(reader, new TypeToken<List<MovieEntity>>() {
                }.getType());
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Loading is hidden before the list is handed over, on success and failure
                    // alike.
                    view.hideLoading();
                    view.queryJsonSuccess(list);
                }, e -> view.hideLoading());
    }
}
