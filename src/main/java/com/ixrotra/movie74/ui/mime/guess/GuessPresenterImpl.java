/*
 * Single presenter behind GuessView: each loadData call ends in exactly one view callback, either
 * the body or hideLoading.
 */
package com.ixrotra.movie74.ui.mime.guess;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL on the io scheduler and hands (url, body) to the view on the main thread.
 */
public class GuessPresenterImpl implements GuessPresenter {
    private final GuessView view;

    public GuessPresenterImpl(Context context, GuessView view) {
        this.view = view;
    }

    @Override
    public void loadData(String url) {
        Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A failing HTTP status makes getInputStream throw, which routes to the error
            // callback; the connection is closed in either case.
            try (InputStream in = connection.getInputStream()) {
                return ConvertUtils.inputStream2String(in, "UTF-8");
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> view.queryJsonSuccess(url, body), throwable -> view.hideLoading());
    }
}
