/*
 * Runs one picture-guessing level at a time. A presenter downloads the level list as JSON, setData
 * lays out the current level, and tile taps drive fill, which on a correct answer posts next after
 * a delay. The fields answer, cells, tiles, filled and solved are per-level state that setData
 * resets and fill, clear and hint update.
 */
package com.ixrotra.movie74.ui.mime.guess;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.tts.TtsHelper;
import com.ixrotra.movie74.databinding.ActivityDianYinBinding;
import com.ixrotra.movie74.entitys.GuessEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fill-in level for "guess the TV series": tiles fill the answer cells in order; a full row is
 * checked at once. Progress goes to the "info" preferences under CUSTOMS_TYPE_GAPFILLING.
 */
public class DianYinActivity extends BaseActivity<ActivityDianYinBinding, GuessPresenter> implements GuessView {

    private static final String INTENT_KEY_CURREN = "INTENT_KEY_CURREN";
    private static final String KEY = "CUSTOMS_TYPE_GAPFILLING";
    /**
     * Carries the delayed advance; next and onDestroy drop pending posts so it runs at most once
     * per solve.
     */
    Handler handler = new Handler();
    private List<GuessEntity> entities;
    private String answer;
    private TextView[] cells;
    private TextView[] tiles;
    /**
     * Number of cells already filled, which is also the index of the next empty cell.
     */
    private int filled;
    /**
     * True when the next-level button may leave this level, from stored progress or a correct
     * answer.
     */
    private boolean solved;
    int index;
    int type;

    public static void goDianYinActivity(Context mContext, int position, int type) {
        Intent intent = new Intent(mContext, DianYinActivity.class);
        intent.putExtra(INTENT_KEY_CURREN, position);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_dian_yin);
    }

    @Override
    public void initView() {
        createPresenter(new GuessPresenterImpl(mContext, this));
        // The 0-based level index must be a valid position in the downloaded list; type defaults
        // to gap-filling mode.
        index = getIntent().getIntExtra(INTENT_KEY_CURREN, 0);
        type = getIntent().getIntExtra("type", CustomeActivity.CUSTOMS_TYPE_GAPFILLING);
        cells = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6,
                binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12};
        tiles = new TextView[]{binding.tvD1, binding.tvD2, binding.tvD3, binding.tvD4, binding.tvD5,
                binding.tvD6, binding.tvD7, binding.tvD8, binding.tvD9, binding.tvD10, binding.tvD11,
                binding.tvD12, binding.tvD13, binding.tvD14, binding.tvD15};
        showLoadingDialog();
        presenter.loadData("http://resource.example/data/getOssUrlByDataId?dataId=CEMAOSYS963420271065444352");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.img_tts:
                TtsHelper.speak(answer);
                break;
            case R.id.img_ts:
                hint();
                break;
            // Moving on is blocked until the current level is solved; the player only hears a
            // spoken prompt.
            case R.id.img_xyg:
                if (!solved) {
                    TtsHelper.speak("请先解锁当前关卡");
                    return;
                }
                next();
                break;
            case R.id.tv_d1:
            case R.id.tv_d2:
            case R.id.tv_d3:
            case R.id.tv_d4:
            case R.id.tv_d5:
            case R.id.tv_d6:
            case R.id.tv_d7:
            case R.id.tv_d8:
            case R.id.tv_d9:
            case R.id.tv_d10:
            case R.id.tv_d11:
            case R.id.tv_d12:
            case R.id.tv_d13:
            case R.id.tv_d14:
            case R.id.tv_d15:
                fill((TextView) view);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(String api, String data) {
        entities = new Gson().fromJson(data, new TypeToken<List<GuessEntity>>() {
        }.getType());
        hideLoadingDialog();
        setData();
    }

    private void setData() {
        GuessEntity entity = entities.get(index);
        answer = entity.getAnswer();
        binding.include.setTitleStr("第" + (index + 1) + "关");
        Glide.with(this).load(entity.getBanner()).placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).into(binding.imgUrl);
        for (int i = 0; i < cells.length; i++) {
            cells[i].setVisibility(i < answer.length() ? View.VISIBLE : View.GONE);
        }
        // Decoy characters come from every other level's answer; the identity check skips this
        // level's own entity.
        List<String> chars = new ArrayList<>();
        for (GuessEntity other : entities) {
            if (other != entity) {
                for (char c : other.getAnswer().toCharArray()) chars.add(String.valueOf(c));
            }
        }
        Collections.shuffle(chars);
        // Example: with 15 tiles and a 4-character answer at most 11 decoys are kept, then the 4
        // answer characters join and all are reshuffled; if other answers supply only 6
        // characters, 10 tiles get text and 5 stay blank.
        chars = new ArrayList<>(chars.subList(0, Math.min(tiles.length - answer.length(), chars.size())));
        for (char c : answer.toCharArray()) chars.add(String.valueOf(c));
        Collections.shuffle(chars);
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].setText(i < chars.size() ? chars.get(i) : "");
        }
        // A level counts as solved on entry when its index is below the stored progress value,
        // which defaults to 0.
        solved = index < getInfo(KEY);
        filled = answer.length();
        // clear resets filled to 0 and shows only tiles that got text, so blank tiles never
        // appear.
        clear();
    }

    /** Puts the tile's character into the next empty cell; a full row is checked. */
    private void fill(TextView tile) {
        // Taps after the row is full, including during the 1500 ms before next runs, are ignored
        // here.
        if (filled >= answer.length()) return;
        cells[filled++].setText(tile.getText());
        tile.setVisibility(View.INVISIBLE);
        if (filled < answer.length()) return;
        if (answer.equals(text())) {
            TtsHelper.speak("回答正确");
            // Progress is only saved in gap-filling mode and only when it moves forward, so
            // replaying an earlier level never lowers it.
            if (type == CustomeActivity.CUSTOMS_TYPE_GAPFILLING && index > getInfo(KEY)) {
                saveInfo(KEY, index);
            }
            solved = true;
            handler.postDelayed(this::next, 1500);
        } else {
            TtsHelper.speak("回答错误");
            // A wrong row is wiped completely and every used tile returns.
            clear();
        }
    }

    /** Empties the cells and shows every tile that holds a character again. */
    private void clear() {
        for (int i = 0; i < cells.length; i++) cells[i].setText("");
        for (TextView tile : tiles) tile.setVisibility(tile.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        filled = 0;
    }

    /** Fills the next right character, clearing a wrong start first. */
    private void hint() {
        if (filled >= answer.length()) return;
        // Example: answer ABCD with AX placed is not a correct prefix, so the row is cleared and A
        // is placed; with AB placed, C is placed next.
        if (!answer.startsWith(text())) clear();
        String next = String.valueOf(answer.charAt(filled));
        for (TextView tile : tiles) {
            // The first visible tile with the needed character is used, none means nothing
            // happens; through fill, a completing hint is checked like a tap.
            if (tile.getVisibility() == View.VISIBLE && TextUtils.equals(tile.getText(), next)) {
                fill(tile);
                return;
            }
        }
    }

    private String text() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < filled; i++) builder.append(cells[i].getText());
        return builder.toString();
    }

    private void next() {
        // Cancels a pending delayed advance so a manual tap and the posted call cannot both move
        // forward.
        handler.removeCallbacksAndMessages(null);
        if (index + 1 < entities.size()) {
            index++;
            setData();
        }
    }

    private int getInfo(String key) {
        return mContext.getSharedPreferences("info", Context.MODE_PRIVATE).getInt(key, 0);
    }

    private void saveInfo(String key, int value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("info", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending advance so setData is not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
