/*
 * Runs a picture quiz over rows of a local table. onResume and queryJsonSuccess call getData,
 * which reads all rows on an IO thread and, on the main thread, shows the row at index with its
 * banner and four answer choices. A tap compares the chosen view's tag with the current entity's
 * answer. A right answer may raise the stored progress, marks the row unlocked in the database and
 * moves to the next index after 1800 ms. A wrong one flashes red for 2000 ms. The index and entity
 * fields are shared by every step, and the preferences file "info" carries progress to the level
 * grid.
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.tts.TtsHelper;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.dao.GuessDao;
import com.ixrotra.movie74.databinding.ActivityCharacterBinding;
import com.ixrotra.movie74.entitys.GuessEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CharacterActivity extends BaseActivity<ActivityCharacterBinding, GuessPresenter> implements GuessView {

    /**
     * Intent extra holding the starting level position; goCharacterActivity writes it and initView
     * reads it.
     */
    private static final String INTENT_KEY_CURREN = "INTENT_KEY_CURREN";
    /**
     * Row now on screen, set by getData just before setData runs and read by the click handlers
     * and correctAnswer; it stays null until the first load finds a row at index.
     */
    private GuessEntity entity;
    /**
     * Handler on the creating thread that carries the delayed move to the next level; onDestroy
     * clears it so that move cannot run after the screen is gone.
     */
    Handler handler = new Handler();
    /**
     * Zero-based position in the list getData loads; the title shows it plus one, so index 0 reads
     * as level 1.
     */
    int index;
    /**
     * Quiz type from the intent, compared with CustomeActivity.CUSTOMS_TYPE_SOUNDMARK to pick the
     * title and to decide whether progress is saved.
     */
    int type;

    /**
     * Buttons are disabled at once so the level cannot be answered twice. setData enables them
     * again only when the next index is in range. Past the last entry getData only moves the
     * index back to it, and the buttons stay disabled. The 1800 ms jump is not tied to the
     * database update finishing.
     */
    private void correctAnswer() {
        setButtonEnable(false);

        // The write runs on an IO thread, and the observer does nothing with its result or errors.
        Observable.create(new ObservableOnSubscribe<GuessEntity>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<GuessEntity> emitter) throws Throwable {
                //1创建或者打开数据库
                GuessDao guessDao = DatabaseManager.getInstance(getApplicationContext()).getGuessDao();
                //2更新数据
                entity.setUnlock(true);
                // The unlocked flag is set on the in-memory entity before the write, so the
                // next-page check in onClickCallback accepts this level at once even while the
                // write is still pending.
                guessDao.update(entity);
                emitter.onNext(entity);
            }
        }).subscribeOn(Schedulers.io())//决定数据是发送来源异步线程
                .observeOn(AndroidSchedulers.mainThread())//决定观察者代码执行在异步线程还是主线程
                .subscribe(new BlockingBaseObserver<GuessEntity>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GuessEntity entity) {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {

                    }
                });


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // next raises index and reloads, so the following level is what appears after the
                // delay.
                next();
            }
        }, 1800);
    }


    /**
     * Loads every entry, shows the one at index, and builds four choices. The choices are the
     * right answer plus three random others. The table needs at least four rows, or subList(0, 3)
     * throws. An index outside the list leaves the screen unchanged, and one past the end goes
     * back to the last entry.
     */
    private void getData() {
        // Each call queries every row again; the list delivered to onNext is local and is changed
        // freely below.
        Observable.create(new ObservableOnSubscribe<List<GuessEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<GuessEntity>> emitter) throws Throwable {
                //1创建或者打开数据库
                GuessDao guessDao = DatabaseManager.getInstance(getApplicationContext()).getGuessDao();
                //2查询数据
                List<GuessEntity> guessEntities = guessDao.getAll();
                emitter.onNext(guessEntities);
            }
        }).subscribeOn(Schedulers.io())//决定数据是发送来源异步线程
                .observeOn(AndroidSchedulers.mainThread())//决定观察者代码执行在异步线程还是主线程
                .subscribe(new Observer<List<GuessEntity>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<GuessEntity> entities) {
                        //此时的onNext运行在主线程
                        //所以对ui的刷新完全没有问题
                        if (index >= 0 && index < entities.size()) {
                            // Example: index 0 gives the title 第1关.
                            binding.include2.setTitleStr("第" + (index + 1) + "关");
                            entity = entities.get(index);
                            setData();
                            //生成其他待选答案
                            entities.remove(index);
                            // The right row is removed before shuffling, so the three others drawn
                            // from the front are never that same row; a different row with an
                            // equal answer string can still appear, and the tag check in
                            // onClickCallback would then accept either.
                            Collections.shuffle(entities);//随机排序
                            List<GuessEntity> entitiesResult = new ArrayList<>();
                            entitiesResult.add(entity);
                            // Example: with 10 rows and index 2, the remaining 9 are shuffled and
                            // the first 3 join the right answer, giving 4 choices.
                            entitiesResult.addAll(entities.subList(0, 3));
                            // The second shuffle places the right answer at a random one of the
                            // four positions.
                            Collections.shuffle(entitiesResult);
                            //处理显示
                            for (int i = 0; i < entitiesResult.size(); i++) {
                                ((TextView) binding.llContent.getChildAt(i)).setText(entitiesResult.get(i).getAnswer());
                                // The loop needs llContent to hold at least four TextView
                                // children. The tag stores the answer string that onClickCallback
                                // compares against.
                                binding.llContent.getChildAt(i).setTag(entitiesResult.get(i).getAnswer());
                                // Grey resets any red or blue left on the view from the previous
                                // level.
                                binding.llContent.getChildAt(i).setBackgroundResource(R.drawable.shape_grey_r24);
                            }
                        } else if (index >= entities.size() && !entities.isEmpty()) {
                            // Past the last entry the index goes back to it.
                            index = entities.size() - 1;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        // A failed query only prints the trace; the screen keeps whatever it
                        // showed before.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads an int from the "info" preferences file, returning 0 when the key is absent;
     * CustomeActivity reads the same file and key to draw its grid.
     */
    private int getInfo(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Starts this screen at a zero-based level position with the given quiz type.
     */
    public static void goCharacterActivity(Context mContext, int position, int type) {
        Intent intent = new Intent(mContext, CharacterActivity.class);
        intent.putExtra(INTENT_KEY_CURREN, position);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Moves one level forward; getData decides whether the new index can be shown.
     */
    private void next() {
        handler.removeMessages(0);
        index++;
        getData();
    }

    /**
     * Its only caller refuses when index is 0 or less, so the back button does not take index
     * below zero.
     */
    private void previous() {
        handler.removeMessages(0);
        index--;
        getData();
    }

    /**
     * commit writes synchronously on the calling thread, so the value is stored before
     * correctAnswer starts its database update.
     */
    private void saveInfo(String key, int value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Applies the same enabled state to every child of llContent, which are the answer views.
     */
    private void setButtonEnable(boolean enable) {
        int childCount = binding.llContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.llContent.getChildAt(i).setEnabled(enable);
        }
    }

    /**
     * With an entity, loads its banner into the cover, using the same error image as placeholder
     * and on failure, and re-enables the answers. Without one, it hides the choices and both page
     * buttons and disables the answers.
     */
    private void setData() {
        if (entity != null) {
            Glide.with(this)
                    .asBitmap()
                    .load(entity.getBanner())
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivCover);
            setButtonEnable(true);
        } else {

            binding.llContent.setVisibility(View.INVISIBLE);

            binding.tvXiayiye.setVisibility(View.INVISIBLE);
            binding.tvShangyiye.setVisibility(View.INVISIBLE);
            setButtonEnable(false);
        }
    }

    /**
     * The red highlight lasts 2000 ms, during which no answer can be tapped. The delay is posted
     * on the view rather than on handler, so the clearing in onDestroy does not reach it.
     */
    private void wrongAnswer(TextView view) {
        view.setBackgroundResource(R.drawable.shape_red_r24);

        setButtonEnable(false);

        view.postDelayed(() -> {
            view.setBackgroundResource(R.drawable.shape_grey_r24);
            setButtonEnable(true);
        }, 2000);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The presenter is used here only to fetch rows when the table is empty, and its result
        // arrives through queryJsonSuccess.
        createPresenter(new GuessPresenterImpl(mContext, this));
        // With an empty table, the getData call from onResume finds no rows and changes nothing;
        // the screen fills only when queryJsonSuccess inserts the rows and calls getData again.
        if (DatabaseManager.getInstance(mContext).getGuessDao().count() == 0) {
            showLoadingDialog();
            presenter.loadData("http://resource.example/data/getOssUrlByDataId?dataId=ELPLGNPZ963420271795253248");
        }
        // The default of 1 applies only when the extra is missing, and goCharacterActivity sets
        // it.
        index = getIntent().getIntExtra(INTENT_KEY_CURREN, 1);
        type = getIntent().getIntExtra("type", 1);
        setTitle();
        binding.include2.tvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.img_tts:
                TtsHelper.speak(entity.getAnswer());
                break;
            case R.id.tv_01:
            case R.id.tv_02:
            case R.id.tv_03:
            case R.id.tv_04:
                TextView textView = (TextView) view;

                // The comparison uses the tag set in getData, not the visible text, though getData
                // puts the same answer string in both.
                if (TextUtils.equals(entity.getAnswer(), (String) textView.getTag())) {
                    TtsHelper.speak("回答正确");
                    // Progress is saved only for the character quiz, and only when it grows. The
                    // stored value is the highest index answered, which the grid uses as its
                    // current level.
                    if (type == CustomeActivity.CUSTOMS_TYPE_SOUNDMARK) {
                        int value = getInfo("CUSTOMS_TYPE_SOUNDMARK");
                        // Example: with 3 stored, answering index 4 saves 4; replaying index 2
                        // later leaves 4 in place.
                        if (index > value) {
                            saveInfo("CUSTOMS_TYPE_SOUNDMARK", index);
                        }
                    }
                    textView.setBackgroundResource(R.drawable.shape_bule_r14);
                    correctAnswer();
                } else {
                    TtsHelper.speak("回答错误");
                    textView.setBackgroundResource(R.drawable.shape_red_r24);
                    wrongAnswer(textView);
                }
                break;
            case R.id.tv_xiayiye:
                // isUnlock is true after a correct answer on this screen or when the stored row
                // already has it set, so a solved level can be passed with the next button.
                if (!entity.isUnlock()) {
                    TtsHelper.speak("请先解锁当前关卡");
                    return;
                }
                next();
                break;
            case R.id.tv_shangyiye:
                // Index 0 is the first level, so going back from it is refused with a spoken
                // message.
                if (index <= 0) {
                    TtsHelper.speak("不能再往前啦");
                    return;
                }
                previous();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_character);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
        // removeCallbacksAndMessages(null) drops every pending item on handler, including a
        // delayed next from correctAnswer.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to the screen redraws the current index from the
        // database.
        getData();
    }

    /**
     * Left empty; the loading dialog is closed in queryJsonSuccess instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void queryJsonSuccess(String api, String data) {
        Gson gson = new Gson();
        // Only the response for the character data request is handled; any other api string is
        // ignored and leaves the loading dialog open.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=ELPLGNPZ963420271795253248".equals(api)) {
            Type jsonType = new TypeToken<List<GuessEntity>>() {
            }.getType();
            List<GuessEntity> results = gson.fromJson(data, jsonType);
            // Rows are inserted before getData reads them back, so the first load can show the
            // level at index.
            DatabaseManager.getInstance(mContext).getGuessDao().insertAll(results);
            hideLoadingDialog();
            getData();
        }
    }

    public void setTitle() {
        // Only the character quiz type sets a title here; any other type keeps the layout's own
        // title.
        if (type == CustomeActivity.CUSTOMS_TYPE_SOUNDMARK) {
            binding.include2.tvTitle.setText("看图猜角色");
        }
    }
}
