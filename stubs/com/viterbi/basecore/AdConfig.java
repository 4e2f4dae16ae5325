// Stand-in for the maker's ad places (com.viterbi.basecore).
package com.viterbi.basecore;

public final class AdConfig {
    public static final String ONE_MAIN_FRAGMENT = "one_main_fragment";
    public static final String THREE_MAIN_FRAGMENT = "three_main_fragment";
}
