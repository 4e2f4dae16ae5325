/*
 * Lists locally stored videos in a two-column grid, opens a tapped video by its path in
 * VideoShowActivity, and offers delete and rename by list position. The current list lives in a
 * MutableLiveData. The observer registered in bindEvent pushes each new value into the adapter and
 * switches between the grid and the empty-state views. initView loads the first list from
 * LocalVideoRepository and creates the adapter, which bindEvent dereferences, so initView must run
 * first. After a delete or a rename, the list is reloaded from the repository instead of being
 * edited in place.
 */
package com.ixrotra.movie74.ui.mime.video;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie74.adapter.LocalVideoAdapter;
import com.ixrotra.movie74.media.LocalVideoRepository;
import com.ixrotra.movie74.databinding.ActivityLocalVideoBinding;
import com.ixrotra.movie74.entitys.Video;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoActivity extends BaseActivity<ActivityLocalVideoBinding, BasePresenter> {
    /**
     * Starts as an empty list, so getValue is not null even before the repository is read.
     */
    private MutableLiveData<List<Video>> dataList = new MutableLiveData<>(new ArrayList<>());
    LocalVideoAdapter videoAdapter;
    private boolean isEdit;

    /**
     * The position indexes the current LiveData list and is looked up only when the user confirms,
     * so it must still be in range at that point.
     */
    public void showDeleteDialog(final int position) {
        DialogUtil.showConfirmDialog(mContext, "", "确认要删除吗?", new ConfirmDialog.OnConfirmListener() {
            public void confirm() {
                int id = dataList.getValue().get(position).getId();
                LocalVideoRepository.getInstance(mContext).deleteVideo(id);
                // Reloading from the repository and then setting the value lets the observer
                // refill the adapter and switch to the empty state once the last video is gone.
                List<Video> tempList = LocalVideoRepository.getInstance(mContext).getLocalVideos();
                dataList.setValue(tempList);
                videoAdapter.addAllAndClear(tempList);
            }

            public void cancel() {
            }
        });
    }

    /**
     * Uses its own layout, with an edit field and two text views acting as buttons, instead of the
     * builder's dialog buttons.
     */
    public void showRenameDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.activity_alter_dialog_setview, null);
        final EditText editText = dialogView.findViewById(R.id.EditText01);
        editText.setHint("输入视频的新名称");
        TextView confirmView = dialogView.findViewById(R.id.bottom_queding);
        TextView cancelView = dialogView.findViewById(R.id.bottom_quxiao);
        builder.setTitle("").setView(dialogView).create();     //创建对话框

        final AlertDialog dialog = builder.show();

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception here, such as a position out of range or a repository error, shows
                // a failure toast and leaves the dialog open for another try.
                try {
                    int id = dataList.getValue().get(position).getId();
                    Log.d("--------------", id+editText.getText().toString());
                    // The text is passed exactly as typed, with no trimming or empty check here.
                    LocalVideoRepository.getInstance(mContext).renameVideo(id, editText.getText().toString());
                    List<Video> tempList = LocalVideoRepository.getInstance(mContext).getLocalVideos();
                    dataList.setValue(tempList);
                    videoAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.e("--------------", e.toString());
                    Toast.makeText(mContext, "重命名视频失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The observer is tied to the activity lifecycle. It fires on each setValue while the
        // activity is active, and once with the current value when it first becomes active.
        dataList.observe(this, new Observer<List<Video>>() {
            @Override
            public void onChanged(List<Video> videos) {
                videoAdapter.addAllAndClear(videos);
                // A null or empty list hides the grid and shows box1 and zwtxt instead.
                if (videos!=null&&videos.size()>0){
                    binding.recyclerLocal.setVisibility(View.VISIBLE);
                    binding.box1.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.GONE);
                }else {
                    binding.recyclerLocal.setVisibility(View.GONE);
                    binding.box1.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                }
            }
        });
        videoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                Intent intent = new Intent(mContext, VideoShowActivity.class);
                // The path is read from dataList by position, which matches the adapter because
                // both are filled from the same list.
                intent.putExtra("videourl", dataList.getValue().get(position).getPath());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        List<Video> tempList = LocalVideoRepository.getInstance(mContext).getLocalVideos();
        dataList.setValue(tempList);

        binding.recyclerLocal.setLayoutManager(new GridLayoutManager(mContext, 2));

        videoAdapter = new LocalVideoAdapter(mContext, dataList.getValue(), R.layout.item_local_video);
        binding.recyclerLocal.setAdapter(videoAdapter);

        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.icback:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_video);
    }
}
