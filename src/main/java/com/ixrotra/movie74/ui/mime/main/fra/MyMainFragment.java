/*
 * Builds the "my" settings page. A switch reads and writes the notification setting through
 * CoreManager, and rows open the privacy policy, user agreement, about and feedback screens. Row
 * clicks reach onClickCallback through the binding's click variable and are dispatched by view id.
 * Each resume reports the MY_MAIN scene to CoreManager.
 */
package com.ixrotra.movie74.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.Scene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacySetting;
import com.ixrotra.movie74.common.App;
import com.ixrotra.movie74.databinding.FraMainMyBinding;

public class  MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }
    @Override
    public void bindEvent() {
        // The layout's click variable sends every wired row to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch is set to the stored state before its listener is attached, so this initial
        // setChecked does not write the value back through setNotifyEnabled.
        boolean enabledNotify = CoreManager.getInstance().isNotifyEnabled(getActivity());
        binding.stGxh.setChecked(enabledNotify);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle by the user is written through immediately with the new checked
                // state.
                CoreManager.getInstance().setNotifyEnabled(getActivity(), isChecked);
            }
        });
        // Hides the privacy settings row; the ll_yinsi_setting case in onClickCallback opens a
        // PrivacySetting dialog when that row is clicked.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ll_mine_yinsi:
                // The privacy page is told which document to show through the ShowType name and
                // also receives the channel and privacy values held by App.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "真不卡");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                new PrivacySetting(getActivity()).show();
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement intent carries only the type and the two display names, without
                // the channel or privacy extras.
                Intent intent3 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent3.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.agreement.name());
                intent3.putExtra("replayCompanyName", "示例工作室");
                intent3.putExtra("replayAppName", "真不卡");
                startActivity(intent3);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this page is reported as the
        // MY_MAIN scene.
        CoreManager.getInstance().onSceneResume(getActivity(),Scene.MY_MAIN);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
