/*
 * Shows a tab with a native ad and two tiles that open CustomeActivity in one of two modes,
 * passing CUSTOMS_TYPE_SOUNDMARK or CUSTOMS_TYPE_GAPFILLING as the type.
 */
package com.ixrotra.movie74.ui.mime.main.fra;

import android.view.View;

import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.AdConfig;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.movie74.databinding.FraMainThreeBinding;
import com.ixrotra.movie74.ui.mime.guess.CustomeActivity;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {

        // The native ad is placed into the binding's container once, during view setup.
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        // Only the two tiles are handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.iv_three_js:
                start(CustomeActivity.CUSTOMS_TYPE_SOUNDMARK);
                break;
            case R.id.iv_three_ys:
                start(CustomeActivity.CUSTOMS_TYPE_GAPFILLING);
                break;
        }
    }

    private void start(int customsType) {
        CustomeActivity.goCustomeActivity(mContext, customsType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the interstitial keyed THREE_MAIN_FRAGMENT on every resume, not just the first
        // display.
        AdManager.getInstance().showInterstitialAd(getActivity(), AdConfig.THREE_MAIN_FRAGMENT);
    }
}
