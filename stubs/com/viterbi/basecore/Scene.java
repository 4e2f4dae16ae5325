// Stand-in for the maker's ad scenes (com.viterbi.basecore).
package com.viterbi.basecore;

public enum Scene { MY_MAIN }
