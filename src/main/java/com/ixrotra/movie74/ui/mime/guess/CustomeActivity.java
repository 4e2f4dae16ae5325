/*
 * Shows a five-column grid of levels for one of two quiz types and opens the matching quiz screen
 * for a tapped level. Each onResume asks the presenter for that type's data. queryJsonSuccess then
 * parses the JSON into GuessEntity rows, fills the adapter with their answers, and calls initData
 * to read saved progress from the "info" preferences file. The click listener uses that same
 * progress value to refuse levels beyond it, so refreshing progress on resume also changes which
 * levels open.
 */
package com.ixrotra.movie74.ui.mime.guess;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.ContainerLoader;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.movie74.adapter.CustomsAdapter;
import com.ixrotra.movie74.databinding.ActivityCustomeBinding;
import com.ixrotra.movie74.entitys.GuessEntity;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomeActivity extends BaseActivity<ActivityCustomeBinding, GuessPresenter> implements GuessView {

    /**
     * Type codes passed between screens; CharacterActivity compares against
     * CUSTOMS_TYPE_SOUNDMARK, and each type reads its own preferences key.
     */
    public static final int CUSTOMS_TYPE_GAPFILLING = 111;
    public static final int CUSTOMS_TYPE_SOUNDMARK = 333;
    private int mCustomsType;
    private static final String INTENT_CUSTOMS_TYPE = "INTENT_CUSTOMS_TYPE";

    public static void goCustomeActivity(Context context, int customsType) {
        Intent intent = new Intent(context, CustomeActivity.class);
        intent.putExtra(INTENT_CUSTOMS_TYPE, customsType);
        context.startActivity(intent);
    }

    CustomsAdapter adapter;
    /**
     * Highest saved level index for the current type, read in initData and 0 when nothing has been
     * saved.
     */
    private int current;

    private int getInfo(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Reads progress for the current type and shows it; a type matching neither code leaves
     * current as it was.
     */
    private void initData(int total) {
        if (mCustomsType == CUSTOMS_TYPE_GAPFILLING) {
            current = getInfo("CUSTOMS_TYPE_GAPFILLING");
        } else if (mCustomsType == CUSTOMS_TYPE_SOUNDMARK) {
            current = getInfo("CUSTOMS_TYPE_SOUNDMARK");
        }
        adapter.setmCurrent(current);
        binding.gq.setText("关卡：" + (current + 1) + "/" + total);

        // Example: current 4 and total 20 give the label 5/20 and 4 / 20 * 100 = 20.0, shown as
        // 20.0%. With total 0 the double division does not throw; it yields NaN.
        double percent = current / 1.0 / (total / 1.0) * 100.0;
        binding.tvWc.setText("完成度：" + new DecimalFormat("#0.0").format(percent) + "%");
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        createPresenter(new GuessPresenterImpl(mContext, this));
        // A missing extra falls back to the fill-in type.
        mCustomsType = getIntent().getIntExtra(INTENT_CUSTOMS_TYPE, CUSTOMS_TYPE_GAPFILLING);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        adapter = new CustomsAdapter(mContext, null, R.layout.item_customs);
        binding.ry.setAdapter(adapter);


        ContainerLoader.getInstance().load(this,binding.container);


    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_custome);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, so progress saved by a quiz screen shows when the user returns to
        // the grid.
        if (mCustomsType == CUSTOMS_TYPE_GAPFILLING) {
            presenter.loadData("http://resource.example/data/getOssUrlByDataId?dataId=CEMAOSYS963420271065444352");
        } else {
            presenter.loadData("http://resource.example/data/getOssUrlByDataId?dataId=ELPLGNPZ963420271795253248");
        }
    }

    @Override
    public void queryJsonSuccess(String api, String data) {
        Gson gson = new Gson();
        Type jsonType = new TypeToken<List<GuessEntity>>() {
        }.getType();
        // api is not checked here; whatever response arrives is parsed as a list of GuessEntity.
        List<GuessEntity> results = gson.fromJson(data, jsonType);

        List<String> answers = new ArrayList<>();
        int size = results.size();
        if (mCustomsType == CUSTOMS_TYPE_GAPFILLING) {
            binding.include.setTitleStr("猜电视剧");
        } else {
            binding.include.setTitleStr("猜角色名");
        }
        for (int i = 0; i < results.size(); i++) {
            answers.add(results.get(i).getAnswer());
        }

        adapter.addAllAndClear(answers);
        // size comes from the parsed list, so the level total matches the number of answers given
        // to the adapter.
        initData(size);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Example: current 3 opens positions 0 to 3 and refuses 4 and beyond with a toast.
                if (position > current) {
                    ToastUtils.showLong("请先解锁前面的关卡");
                } else {
                    // The tapped position becomes the zero-based starting level of the quiz
                    // screen.
                    if (mCustomsType == CUSTOMS_TYPE_GAPFILLING) {
                        DianYinActivity.goDianYinActivity(mContext, position, mCustomsType);
                    } else {
                        CharacterActivity.goCharacterActivity(mContext, position, mCustomsType);
                    }
                }
            }
        });
    }
}
