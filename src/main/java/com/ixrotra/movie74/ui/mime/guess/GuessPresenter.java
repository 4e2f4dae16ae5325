/*
 * Presenter contract for the guessing screen: load the text at a URL.
 */
package com.ixrotra.movie74.ui.mime.guess;

import com.viterbi.common.base.BasePresenter;

public interface GuessPresenter extends BasePresenter {
    void loadData(String url);
}
