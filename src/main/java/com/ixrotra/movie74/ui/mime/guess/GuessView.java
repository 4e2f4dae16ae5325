/*
 * Callbacks a presenter uses to return fetched JSON or stop loading.
 */
package com.ixrotra.movie74.ui.mime.guess;

public interface GuessView {
    void hideLoading();

    void queryJsonSuccess(String api, String data);
}
