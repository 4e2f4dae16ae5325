// Stand-in for the maker's ad manager (com.viterbi.basecore): shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity, String place) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }
}
