// Stand-in for the maker's ad container loader (com.viterbi.basecore): loads nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class ContainerLoader {
    private static final ContainerLoader INSTANCE = new ContainerLoader();

    public static ContainerLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, ViewGroup container) {
    }
}
