// Stand-in for the maker's ad show types (com.viterbi.basecore).
package com.viterbi.basecore;

public enum ShowType { SECOND }
