// Stand-in for the maker's item click listener (com.viterbi.common.baseUi.baseAdapter).
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, Object item);
}
