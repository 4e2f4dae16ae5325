// Stand-in for the maker's base framework (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

/** Marker for a screen's presenter. */
public interface BasePresenter {
}
