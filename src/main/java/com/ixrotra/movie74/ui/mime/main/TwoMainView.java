/*
 * Callbacks for a view that can hide its loading state and receive a list of MovieEntity results.
 */
package com.ixrotra.movie74.ui.mime.main;

import com.ixrotra.movie74.entitys.MovieEntity;

import java.util.List;

public interface TwoMainView {
    void hideLoading();

    void queryJsonSuccess(List<MovieEntity> movieEntities);
}
