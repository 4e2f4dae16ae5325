/*
 * Keeps a list of private entries from the database and shows them in a two-column grid. It adds
 * videos chosen from the gallery and deletes an entry after a long-press confirmation. A
 * MutableLiveData holds the list, and the observer set in bindEvent refills the adapter and
 * toggles the empty-state views. bindEvent uses dataAdapter, so initView must run first. Adding
 * needs the storage permissions; each picked video is inserted into the database and appended to
 * the in-memory list. Only entries of type 1 open the video player.
 */
package com.ixrotra.movie74.ui.mime.video;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lhzzbl.zbktp.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie74.adapter.PrivateDataAdapter;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.databinding.ActivityPrivateBinding;
import com.ixrotra.movie74.entitys.PrivateDataEntity;
import com.ixrotra.movie74.utils.GlideEngine2;
import com.ixrotra.movie74.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivateActivity extends BaseActivity<ActivityPrivateBinding, BasePresenter> {
    /**
     * Starts as an empty list, so getValue is not null before the DAO is queried.
     */
    private MutableLiveData<List<PrivateDataEntity>> dataList = new MutableLiveData<>(new ArrayList<>());
    PrivateDataAdapter dataAdapter;
    private boolean isEdit;

    /**
     * Removes the entry from the list object the LiveData already holds, then sets that same list
     * again; setValue notifies observers even when the instance has not changed.
     */
    private void delete(PrivateDataEntity data) {
        List<PrivateDataEntity> temp = this.dataList.getValue();
        // List.remove matches by equals. If no element matches, the list is left as it is, but the
        // database delete below still runs.
        temp.remove(data);
        dataList.setValue(temp);
        dataAdapter.addAllAndClear(temp);
        DatabaseManager.getInstance(mContext).getPrivateDataDao().delete(data);
        // The toast is shown without checking the outcome of the DAO delete.
        ToastUtils.show("删除成功");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        dataList.observe(this, new Observer<List<PrivateDataEntity>>() {
            @Override
            public void onChanged(List<PrivateDataEntity> videos) {
                dataAdapter.addAllAndClear(videos);
                // A null or empty list shows the empty-state views box1 and zwtxt.
                if (videos != null && videos.size() > 0) {
                    binding.ablumRec.setVisibility(View.VISIBLE);
                    binding.box1.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.GONE);
                } else {
                    binding.ablumRec.setVisibility(View.GONE);
                    binding.box1.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                }
            }
        });
        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                PrivateDataEntity data = (PrivateDataEntity) item;
                // Type 1 is the type set on every video added through the picker, and a tap on any
                // other type does nothing.
                if (data.getType() == 1) {
                    Intent intent = new Intent(PrivateActivity.this, VideoShowActivity.class);
                    intent.putExtra("videourl", data.getPath());
                    startActivity(intent);
                }
            }
        });
        dataAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                DialogUtil.showConfirmDialog(mContext, "", "确认要删除吗?", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void confirm() {
                        // The item is looked up by position when the user confirms, not when the
                        // long press happens.
                        PrivateDataEntity item = dataAdapter.getItem(position);
                        delete(item);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        // The first list comes straight from the DAO. Later changes edit this list in memory
        // alongside the DAO writes rather than reloading it.
        List<PrivateDataEntity> tempList = DatabaseManager.getInstance(mContext).getPrivateDataDao().queryAll();
        dataList.setValue(tempList);

        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 2));

        dataAdapter = new PrivateDataAdapter(mContext, dataList.getValue(), R.layout.rec_item_img);
        binding.ablumRec.setAdapter(dataAdapter);

        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.icback:
                finish();
                break;
            case R.id.ic_add:
                // Both storage permissions are requested together. The picker opens only when the
                // callback reports true, and a refusal leaves the list unchanged.
                PermissionUtils.requestPermission(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean b) {
                        // The picker allows up to 9 videos, hides the camera entry and offers only
                        // videos lasting from 3 to 3600 seconds.
                        if (b) {
                            // This is the same list instance the LiveData holds, so each new
                            // entity is appended to it directly.
                            List<PrivateDataEntity> videos = dataList.getValue();
                            // Pick videos and store each one as a private entry
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(9)
                                    .isDisplayCamera(false)
                                    .setFilterVideoMaxSecond(3600)
                                    .setFilterVideoMinSecond(3)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                PrivateDataEntity entity = new PrivateDataEntity();
                                                entity.setType(1);
                                                entity.setPath(media.getRealPath());
                                                // The duration is read from the file at the real
                                                // path and formatted into the entry's time string.
                                                entity.setTime(VTBStringUtils.getFileDurationStr(VTBStringUtils.getLocalVideoDuration(media.getRealPath())));

                                                // insert returns a long row id, which is cast to int
                                                // before setAa; an id above Integer.MAX_VALUE would
                                                // wrap to a negative number.
                                                int rowId = (int) DatabaseManager.getInstance(mContext).getPrivateDataDao().insert(entity);
                                                entity.setAa(rowId);
                                                videos.add(entity);
                                            }
                                            // The value is set once after the loop, so the
                                            // observer refills the adapter once per batch rather
                                            // than once per video.
                                            dataList.setValue(videos);
                                            dataAdapter.addAllAndClear(videos);
                                            // The success toast appears even when the picker
                                            // returns an empty result.
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private);
    }

}
