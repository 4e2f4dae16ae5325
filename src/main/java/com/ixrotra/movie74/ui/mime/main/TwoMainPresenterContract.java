/*
 * Adds one call with no arguments and no result, queryJson, to the members it inherits from
 * BasePresenter.
 */
package com.ixrotra.movie74.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface TwoMainPresenterContract extends BasePresenter {
    void queryJson();
}
