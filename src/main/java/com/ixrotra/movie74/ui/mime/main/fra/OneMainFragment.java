/*
 * Runs the home tab: a one-column list of up to ten recent video records read from the database,
 * three format tiles that let the user pick one video and pass its path with a format label to
 * FormatActivity, a storage-gated entry to LocalVideoActivity, and a password gate in front of
 * PrivateActivity. The list field is the single source the adapter is refreshed from after
 * loading, deleting or renaming a record. The password flow is driven by preference keys: "again"
 * chooses between first-time setup and login, while "pwd", "wenti" and "daan" hold the values the
 * login and forgot dialogs read back. onResume reloads the list whenever the fragment returns to
 * the foreground.
 */
package com.ixrotra.movie74.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lhzzbl.zbktp.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.basecore.AdConfig;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie74.adapter.RecordVideoAdapter;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.databinding.FraMainOneBinding;
import com.ixrotra.movie74.entitys.VbvRecordVideoEntity;
import com.ixrotra.movie74.ui.mime.format.FormatActivity;
import com.ixrotra.movie74.ui.mime.video.LocalVideoActivity;
import com.ixrotra.movie74.ui.mime.video.PrivateActivity;
import com.ixrotra.movie74.utils.DimenUtil;
import com.ixrotra.movie74.utils.GlideEngine2;
import com.ixrotra.movie74.utils.VTBStringUtils;
import com.ixrotra.movie74.widget.PreferenceUtils;
import com.ixrotra.movie74.widget.dialog.ForgotPasswordDialog;
import com.ixrotra.movie74.widget.dialog.LoginDialog;
import com.ixrotra.movie74.widget.dialog.SetPasswordDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Backing list for the adapter, created in initView. showList refills it, and the delete and
     * rename handlers change it in place. The position arguments passed to the dialogs index into
     * this list.
     */
    private List<VbvRecordVideoEntity> list = null;
    private RecordVideoAdapter adapter;
    /**
     * Kept as fields because the click listeners built in each show method refer back to the
     * dialog to read its inputs and dismiss it. Each show call builds a new instance that replaces
     * the previous one.
     */
    LoginDialog loginDialog;
    SetPasswordDialog setPasswordDialog;
    ForgotPasswordDialog forgotPasswordDialog;
    /**
     * Returns the view's absolute vertical position on screen, taken from location[1] of
     * getLocationOnScreen. The scroll listener uses it as its threshold.
     */
    private int getYOfView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        adapter = new RecordVideoAdapter(mContext, list, R.layout.item_record);
        // The decoration is added only when none is present, so running initView again on the same
        // RecyclerView does not stack extra 12-unit padding.
        if (binding.rvOne.getItemDecorationCount() == 0) {
            binding.rvOne.addItemDecoration(new ItemDecorationPading(12));
        }
        // A grid with a span count of 1 lays the records out as a single vertical column.
        binding.rvOne.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        binding.rvOne.setAdapter(adapter);

        AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Hides constraintLayoutYincan once the scroll offset passes the on-screen y of
        // pingFangBoldFontView, and shows it otherwise. The threshold is read again on every
        // scroll event because that view's screen position moves as the content scrolls.
        binding.restedView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断布局位置在指定ID的上方还是下方
                if (scrollY > getYOfView(binding.pingFangBoldFontView)){
                    binding.constraintLayoutYincan.setVisibility(View.GONE);

                }else {
                    binding.constraintLayoutYincan.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping a record opens the rename/delete sheet with both the adapter position and the
        // entity, because delete and rename need the index for the list and the entity for the
        // DAO.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<VbvRecordVideoEntity>() {
            @Override
            public void onItemClick(View view, int position, VbvRecordVideoEntity vbvRecordVideoEntity) {
                showBottomSheetDialog(position, vbvRecordVideoEntity);
            }
        });
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClickCallback(View view) {
        // The three format tiles pick exactly one video through start(type, 1). The jm tile
        // branches on the "again" flag, and the bd tile asks for storage access before opening the
        // local video screen. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_one_avi:
                start("avi", 1);
                break;
            case R.id.iv_one_jm:
                // "again" becomes true only after the set-password dialog saves a password. So the
                // first tap opens setup and later taps open login.
                if (PreferenceUtils.getBoolean("again", false)) {
                    showLoginDialog();
                }else {
                    showSetPasswordDialog();
                }

                break;
            case R.id.iv_one_mkv:
                start("mkv", 1);
                break;
            case R.id.iv_one_mp4:
                start("mp4", 1);
                break;
            case R.id.iv_one_bd:
                // Requests read and write storage permission. LocalVideoActivity opens only when
                // the result is granted; a refusal leaves the screen unchanged.
                PermissionUtils.requestPermission(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void onResult(boolean yes) {
                                if (yes) {
                                    //跳转页面
                                   skipAct(LocalVideoActivity.class);
                                }

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, before it is created, as the AndroidX result API requires. The callback looks
     * at the returned intent only when the result code is RESULT_OK.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
            }
        }
    });



    /**
     * Opens the PictureSelector gallery restricted to videos, three per row, with no camera tile
     * and up to chooseModel selections, and hands the picked items to resultCallback. The duration
     * filter is 60 * 60 = 3600 seconds, so videos longer than an hour are not offered. The gallery
     * opens only after storage permission is granted.
     */
    private void start(int chooseModel, OnResultCallbackListener<LocalMedia> resultCallback) {
        PermissionUtils.requestPermission(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean yes) {
                        if (yes) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(60 * 60)
                                    .setImageSpanCount(3)
                                    .setMaxSelectNum(chooseModel)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(resultCallback);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Requests storage permission and then calls the picker overload with a callback that routes
     * the chosen video by type. The inner overload runs its own permission check before the
     * gallery opens.
     */
    private void start(String type, int chooseModel) {

        PermissionUtils.requestPermission(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean yes) {
                        if (yes) {
                            start(chooseModel, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first picked item is used. With chooseModel set to
                                    // 1 by every caller here, the selection holds a single video.
                                    String playPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    // Each of "mp4", "avi" and "mkv" forwards the resolved path
                                    // and the type string unchanged to FormatActivity. Any other
                                    // type string does nothing.
                                    switch (type) {
                                        case "mp4":
                                            FormatActivity.startActivity(mContext, playPath,type);
                                            break;
                                        case "avi":
                                            FormatActivity.startActivity(mContext, playPath,type);
                                            break;
                                        case "mkv":
                                            FormatActivity.startActivity(mContext, playPath,type);
                                            break;
                                        default:

                                            break;
                                    }

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }



    /**
     * 显示更多选项，重命名，删除等
     */
    public void showBottomSheetDialog(int position, VbvRecordVideoEntity vbvRecordVideoEntity) {
        // Builds a bottom sheet with rename and delete options for the tapped record.
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        //绑定数据
        View v = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_layout, null);
        dialog.setContentView(v);
        //获取大小，设置位置
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.rightMargin = DimenUtil.dp2px(mContext, 13);
        params.bottomMargin = DimenUtil.dp2px(mContext, 24);
        v.setLayoutParams(params);
        //设置展示位置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        // The listeners are bound after show(), using views found inside the inflated sheet layout
        // v.
        TextView tv_rename = v.findViewById(R.id.record_rename);
        TextView tv_delete = v.findViewById(R.id.record_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first, so only the confirmation dialog stays on screen.
                dialog.dismiss();
                DialogUtil.showConfirmDialog(mContext, "", "确认删除此条记录？", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void confirm() {
                        ToastUtils.showToast("删除成功");
                        // Removes the record from the in-memory list by position, deletes the row
                        // through the DAO using the entity, then hands the updated list back to
                        // the adapter so the screen matches the database.
                        list.remove(position);
                        DatabaseManager.getInstance(mContext).getRecordVideoDao().delete(vbvRecordVideoEntity);
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void cancel() {

                    }
                });


            }
        });
        tv_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showRenameDialog(position, vbvRecordVideoEntity);

            }
        });
    }

    //重命名弹窗
    public void showRenameDialog(int position, VbvRecordVideoEntity vbvRecordVideoEntity) {


        // Builds a rename dialog from a custom layout whose own confirm and cancel views replace
        // the standard dialog buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.activity_alter_dialog_setview, null);
        EditText edit = view.findViewById(R.id.EditText01);
        TextView confirmView = view.findViewById(R.id.bottom_queding);
        TextView cancelView = view.findViewById(R.id.bottom_quxiao);

        //把这个view 对象  设置到  AlertDialog.Builder 对象中
        builder.setTitle("").setView(view).create();
        // The dialog returned by show() is kept so both button listeners can dismiss it.
        final AlertDialog dialog = builder.show();

        //设置确定按钮的点击事件
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //获取editview 中的内容
                String newName = edit.getText().toString();
                vbvRecordVideoEntity.setName(newName);

                // The same entity, now carrying the new name, is put back at its position. It is
                // then persisted with update, and the adapter is refreshed from the list.
                list.set(position, vbvRecordVideoEntity);
                DatabaseManager.getInstance(mContext).getRecordVideoDao().update(vbvRecordVideoEntity);
                adapter.addAllAndClear(list);
                //让这个对话框消失
                dialog.dismiss();
            }
        });


        //设置取消按钮点击事件
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //让这个对话框消失
                dialog.dismiss();
            }
        });

    }

    /**
     * 展示列表
     */
    public void showList() {
        // Queries the ten most recent records on the io scheduler and delivers them on the main
        // thread, where the adapter may be touched. The error consumer is empty, so a failed query
        // leaves the current list as it was.
        Observable.create(new ObservableOnSubscribe<List<VbvRecordVideoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VbvRecordVideoEntity>> emitter) throws Exception {
                List<VbvRecordVideoEntity> listData = DatabaseManager.getInstance(mContext).getRecordVideoDao().queryRecent(10);
                emitter.onNext(listData);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VbvRecordVideoEntity>>() {
                    @Override
                    public void accept(List<VbvRecordVideoEntity> vbvRecordVideoEntities) throws Exception {
                        // Clearing and then refilling keeps the same list object the adapter was
                        // built with, instead of assigning a new one.
                        list.clear();
                        list.addAll(vbvRecordVideoEntities);
                        adapter.addAllAndClear(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * The question choices for the set-password dialog. questionIndex starts at 0 and, being a
     * field, keeps the last choice when the dialog is opened again.
     */
    private String[] questionArr = {"我的小名叫什么", "我小学班主任姓名", "我最喜欢的水果"};
    private int questionIndex = 0;

    public void showSetPasswordDialog() {

        setPasswordDialog = new SetPasswordDialog(mContext, R.style.ActionSheetDialogStyle);
        setPasswordDialog.show();
        // Shows the question at questionIndex and clears the answer field.
        setQuestionTextByIndex();

        setPasswordDialog.questionSelector().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomList();
            }
        });

        setPasswordDialog.confirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: any empty field prompts to finish; otherwise the password
                // is saved only when both entries are 6 characters long and equal. Everything else
                // gets the 6-digit prompt. For example, "123456" and "123457" are both 6 long but
                // differ, so they fall through to that prompt.
                if (setPasswordDialog.passwordEdit().getText().toString().equals("") || setPasswordDialog.confirmPasswordEdit().getText().toString().equals("") || setPasswordDialog.answerEdit().getText().toString().equals("")) {
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();
                } else if (setPasswordDialog.passwordEdit().getText().length() == 6 && setPasswordDialog.confirmPasswordEdit().getText().length() == 6 && setPasswordDialog.confirmPasswordEdit().getText().toString().equals(setPasswordDialog.passwordEdit().getText().toString())) {
                    // Stores the password, the question text currently shown (not its index) and
                    // the answer. Setting "again" last switches the jm tile to the login dialog on
                    // the next tap.
                    PreferenceUtils.putString("pwd",setPasswordDialog.passwordEdit().getText().toString());
                    PreferenceUtils.putString("wenti",setPasswordDialog.questionTextView().getText().toString());
                    PreferenceUtils.putString("daan",setPasswordDialog.answerEdit().getText().toString());
                    PreferenceUtils.putBoolean("again", true);
                    Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                    setPasswordDialog.dismiss();
                } else {
                    ToastUtils.showToast("请输入6位数密码");
                }
            }
        });

        setPasswordDialog.cancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordDialog.dismiss();
            }
        });
    }

    /**
     * Shows the login dialog. Its forgot button dismisses it and opens the recovery dialog.
     */
    public void showLoginDialog() {
        loginDialog = new LoginDialog(mContext, R.style.ActionSheetDialogStyle);
        loginDialog.show();

        loginDialog.forgotButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                showForgotPasswordDialog();

            }
        });

        loginDialog.cancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });

        // The stored password is read once, when the dialog opens, and captured by the confirm
        // listener. If "pwd" is absent, the default "" is used.
        String pwd = PreferenceUtils.getString("pwd","");

        loginDialog.confirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Exact string comparison. A match opens PrivateActivity and closes the dialog;
               // anything else shows an error toast and leaves the dialog open.
               if (loginDialog.passwordEdit().getText().toString().equals(pwd)){
                   skipAct(PrivateActivity.class);
                   loginDialog.dismiss();
               }else {
                   Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
               }

            }
        });
    }

    /**
     * Shows the recovery dialog. The stored question, answer and password are read once here and
     * compared against what the user enters.
     */
    public void showForgotPasswordDialog() {
        forgotPasswordDialog = new ForgotPasswordDialog(mContext, R.style.ActionSheetDialogStyle);
        forgotPasswordDialog.show();

        String question = PreferenceUtils.getString("wenti","");
        forgotPasswordDialog.questionTextView().setText(question);
        String answer = PreferenceUtils.getString("daan","");
        String  password= PreferenceUtils.getString("pwd","");

        forgotPasswordDialog.confirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks in order: any empty field, wrong security answer, new password not 6
                // characters long, confirmation that differs, then a new password equal to the old
                // one. Only input that passes all five is saved. For example, the right answer
                // with "111111" twice when "111111" is already stored gets the same-password
                // toast.
                if (forgotPasswordDialog.newPasswordEdit().getText().toString().equals("")|| forgotPasswordDialog.confirmPasswordEdit().getText().toString().equals("") || forgotPasswordDialog.answerEdit().getText().toString().equals("")) {
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else if (forgotPasswordDialog.answerEdit().getText().toString().equals(answer)) {

                    if (forgotPasswordDialog.newPasswordEdit().getText().length() == 6) {
                        if (forgotPasswordDialog.newPasswordEdit().getText().toString().equals(forgotPasswordDialog.confirmPasswordEdit().getText().toString())) {

                            if (forgotPasswordDialog.newPasswordEdit().getText().toString().equals(password)){
                                Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                            }else {
                                // Only "pwd" is rewritten. The question, answer and "again" flag
                                // keep their values.
                                PreferenceUtils.putString("pwd", forgotPasswordDialog.newPasswordEdit().getText().toString());
                                Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                                forgotPasswordDialog.dismiss();
                            }

                        } else {
                            Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                }


            }
        });

        forgotPasswordDialog.cancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPasswordDialog.dismiss();
            }
        });
    }

    /**
     * Shows questionArr as an XPopup bottom list. Picking an entry stores its index and refreshes
     * the open set-password dialog through setQuestionTextByIndex.
     */
    private void showBottomList() {
        new XPopup.Builder(mContext).asBottomList("", questionArr, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                questionIndex = position;
                setQuestionTextByIndex();
            }
        }).show();
    }

    /**
     * Reads the setPasswordDialog field, so it must run only after showSetPasswordDialog has
     * created that dialog. The answer is cleared on every question change, so an answer typed for
     * one question is not kept for another.
     */
    private void setQuestionTextByIndex() {
        setPasswordDialog.questionTextView().setText(questionArr[questionIndex]);
        setPasswordDialog.answerEdit().setText("");
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up records added or changed elsewhere each time this tab returns.
        // An interstitial keyed to this fragment is then requested.
        showList();
        AdManager.getInstance().showInterstitialAd(getActivity(), AdConfig.ONE_MAIN_FRAGMENT);
    }
}
