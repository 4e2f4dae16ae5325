/*
 * Converts one video file to a chosen container by re-encoding it with ffmpeg. The caller passes
 * in a source path and a format key. Setup reads the source's size, bitrate and frame rate as
 * defaults, highlights one of five format buttons and fills the option lists for the popups. Popup
 * picks and button clicks overwrite the four selection fields, and the format is read back from
 * whichever button has the highlighted background. On confirm, startFfmpeg builds an output path
 * and command from those fields and runs ffmpeg on an io thread while a progress dialog updates.
 * Back on the main thread it records the result and closes the screen, or shows a failure toast.
 */
package com.ixrotra.movie74.ui.mime.format;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.entity.OptionEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.popup.select.SelectPopup;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.LogUtils;
import com.ixrotra.movie74.common.VideoFormats;
import com.ixrotra.movie74.databinding.ActivityFormatBinding;
import com.ixrotra.movie74.utils.VTBStringUtils;
import com.ixrotra.movie74.utils.VTBTimeUtils;
import com.ixrotra.movie74.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * binding and mContext, used throughout, come from WrapperBaseActivity; the presenter type is the
 * plain BasePresenter.
 */
public class FormatActivity extends WrapperBaseActivity<ActivityFormatBinding, BasePresenter> {

    /**
     * Option lists shown by the resolution, bitrate and frame-rate popups, each filled once in
     * initSet.
     */
    private List<OptionEntity> resolutionL = new ArrayList<>();
    private List<OptionEntity> bitL = new ArrayList<>();
    private List<OptionEntity> frameRateL = new ArrayList<>();
    private List<OptionEntity> formatL;
    /**
     * These are the current selections that startFfmpeg reads when it builds the command. Each is
     * first set from the source file, is replaced by popup picks, and gets a fallback in
     * readSourceDefaults if it is still unset.
     */
    private OptionEntity resolutionEn, bitEn, frameRateEn,formatEn;

    private SelectPopup pop;
    private VideoPlayer mVideoPlayer;

    /**
     * Created in initView and run synchronously from the io thread in startFfmpeg.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * The builder is kept after create() because startFfmpeg sets the title and progress through
     * it.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * Source video path from the "videoPath" extra; mKey comes from the "key" extra, picks the
     * initial format button, and is passed to VTBStringUtils.insert after a successful save.
     */
    private String path;
    private String mKey;

    /**
     * Shows the bitrate options anchored at the tapped row with the current pick marked; a new
     * pick replaces bitEn and its label. Popup names carry a "kbs" suffix, which startFfmpeg
     * strips.
     */
    private void clickSelectedBit(View view) {
        pop.showPop(view, bitL, bitEn, new com.viterbi.common.baseUi.baseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                bitEn = (OptionEntity) o;
                binding.tv05.setText(bitEn.getName());
            }
        });
    }

    private void clickSelectedFrameRate(View view) {
        pop.showPop(view, frameRateL, frameRateEn, new com.viterbi.common.baseUi.baseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                frameRateEn = (OptionEntity) o;
                binding.tv06.setText(frameRateEn.getName());
            }
        });
    }

    private void clickSelectedResolution(View view) {
        pop.showPop(view, resolutionL, resolutionEn, new com.viterbi.common.baseUi.baseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                resolutionEn = (OptionEntity) o;
                binding.tv04.setText(resolutionEn.getName());
            }
        });
    }


    /**
     * The five format buttons in the order mp4, avi, mkv, qp, mov; getTextViewTextByBackground
     * returns the first highlighted one in this order.
     */
    List<TextView> textViewList;
    private boolean isVideoPlaying;

    private void initVideo() {
    }

    /**
     * isVideoPlaying records the state after the toggle. When playing, false is passed to play.
     * Otherwise playback seeks to the current position and true is passed.
     */
    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        }
    }

    // 读取源视频的分辨率、码率和帧率作为默认参数
    private void readSourceDefaults(String videoPath) {
        // The retriever supplies size and bitrate; the MediaExtractor below supplies frame rate,
        // which the retriever does not read here.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Width and height are joined as "WxH", for example "1920x1080", which startFfmpeg later
        // rewrites for the -s option.
        binding.tv04.setText(width + "x" + height);
        resolutionEn = new OptionEntity(width+"x"+height, width+"x"+height);

        // The format is read from the highlighted button, so initSet has to call setButton before
        // this method.
        String textViewTextByBackground = getTextViewTextByBackground(textViewList);
        formatEn = new OptionEntity(textViewTextByBackground, textViewTextByBackground);

        // The retriever reports bits per second, and dividing by 1000 gives kbps. For example,
        // 2,500,000 becomes 2500. It is stored as the bare number "2500" so that the ffmpeg call
        // can add the "k" suffix. A container without a bitrate leaves bitEn to the default below.
        String bitrateText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // Release comes after every extractMetadata call, since the retriever can't be queried
        // once released.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitrateText != null) {
            int bitrate = Integer.valueOf(bitrateText);
            binding.tv05.setText(bitrate / 1000 + "kbs");
            bitEn = new OptionEntity(String.valueOf(bitrate / 1000), String.valueOf(bitrate / 1000));
        }

        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            // 获取轨道数量
            int trackCount = extractor.getTrackCount();
            // If no video track declares KEY_FRAME_RATE, 24 is used. When several video tracks do,
            // the last one in track order wins.
            int frameRate = 24;

            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            // The label and frameRateEn are only set when setDataSource succeeds. On an
            // IOException frameRateEn stays null and the check below sets it to "25".
            binding.tv06.setText(frameRate+"");
            frameRateEn = new OptionEntity(frameRate+"", frameRate+"");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }
        // Fallbacks cover fields still null or empty after reading the source, for example a file
        // with no bitrate metadata, which gets bitEn "500kbs".
        if (frameRateEn==null||StringUtils.isEmpty(frameRateEn.getName())){
            frameRateEn = new OptionEntity("25", "25");
        }
        if (resolutionEn==null||StringUtils.isEmpty(resolutionEn.getName())){
            resolutionEn = new OptionEntity("1280", "720");
        }
        if (bitEn==null||StringUtils.isEmpty(bitEn.getName())){
            bitEn = new OptionEntity("500kbs", "500kbs");
        }

        if (formatEn==null||StringUtils.isEmpty(formatEn.getName())){
            formatEn = new OptionEntity("mp4", "mp4");
        }
    }

    /**
     * Packs the source path and format key under the extra names that initSet reads back.
     */
    public static void startActivity(Context mContext, String path ,String key) {
        Intent intent = new Intent(mContext, FormatActivity.class);
        intent.putExtra("videoPath",path);
        intent.putExtra("key",key);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_format);

    }

    public void initSet() {
        // Built before setButton is called below, since setButton reads the format back through
        // this list.
        textViewList = Arrays.asList(binding.tvMp4, binding.tvAvi,
                binding.tvMkv,
                binding.tvQp, binding.tvMov);
        path = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        // The source extension is only displayed, and the bare file name pre-fills the output name
        // field.
        String fileExtension = VTBStringUtils.getFileExtension(path);
        String filenameWithoutExtension = VTBStringUtils.getFilenameWithoutExtension(path);

        binding.tv01.setText(fileExtension);
        binding.etName.setText(filenameWithoutExtension);

        // setButton must run before readSourceDefaults, because readSourceDefaults reads the
        // format back from the highlighted background. mKey must be non-null here. Keys other than
        // mp4, avi and mkv highlight nothing, so the format falls back to "mp4".
        if (mKey.equals("mp4")) {
            setButton(binding.tvMp4);
        } else if (mKey.equals("avi")) {
            setButton(binding.tvAvi);
        } else if (mKey.equals("mkv")) {
            setButton(binding.tvMkv);
        }
        if (!StringUtils.isEmpty(path)) {
            binding.videoView.setVideoPath(path);
            readSourceDefaults(path);
        }

        // Frame-rate choices run from 20 to 60 inclusive, 41 entries.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new OptionEntity(i + "", i + ""));
        }

        resolutionL.add(new OptionEntity("640x480", "640x480"));
        resolutionL.add(new OptionEntity("720x480", "720x480"));
        resolutionL.add(new OptionEntity("852x480", "852x480"));
        resolutionL.add(new OptionEntity("960x540", "960x540"));
        resolutionL.add(new OptionEntity("1280x720", "1280x720"));
        resolutionL.add(new OptionEntity("1366x768", "1366x768"));
        resolutionL.add(new OptionEntity("1600x1024", "1600x1024"));
        resolutionL.add(new OptionEntity("1920x1080", "1920x1080"));

        bitL.add(new OptionEntity("500kbs", "500kbs"));
        bitL.add(new OptionEntity("1000kbs", "1000kbs"));
        bitL.add(new OptionEntity("1500kbs", "1500kbs"));


        formatL =new ArrayList<>();
        formatL.addAll(VideoFormats.getSupportedFormats());
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("格式转换");
        binding.include.tvTitleRight.setText("转换");

        // The dialog and popup are created before initSet, and initSet fills the lists and labels
        // that they and startFfmpeg use.
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        pop = new SelectPopup(this);
        initSet();

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.videoProgress.setVideoView(binding.videoView);
        // One callback handles every click the layout binds; bindEvent also attaches the progress
        // bar to the preview view.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Rows con_04 to con_06 open the option popups, the five format buttons move the
        // highlight, and the title's right action asks for confirmation before converting. Cancel
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.con_04:
                clickSelectedResolution(view);
                break;
            case R.id.con_05:
                clickSelectedBit(view);
                break;
            case R.id.con_06:
                clickSelectedFrameRate(view);
                break;
            case R.id.tv_mp4:
                setButton(binding.tvMp4);
                break;
            case R.id.tv_avi:
                setButton(binding.tvAvi);
                break;
            case R.id.tv_mkv:
                setButton(binding.tvMkv);
                break;
            case R.id.tv_qp:
                setButton(binding.tvQp);
                break;
            case R.id.tv_mov:
                setButton(binding.tvMov);
                break;
            case R.id.tv_title_right:
                com.viterbi.common.widget.dialog.DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new com.viterbi.common.widget.dialog.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void confirm() {
                        startFfmpeg(path);

                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;

        }
    }

    /**
     * Matches on the drawable's ConstantState, so a background set from shape_white_bg_r10 equals
     * a freshly loaded copy of that resource. If no button has it, the result is "mp4".
     */
    public String getTextViewTextByBackground(List<TextView> textViews) {
        TextView textViewbg = null;
        for (TextView textView : textViews) {
            // 获取 TextView 的背景，并检查其背景资源ID
            if (textView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.shape_white_bg_r10).getConstantState())) {
                textViewbg = textView; // 返回第一个背景变灰的 TextView
                break;
            }
        }
        return textViewbg != null ? textViewbg.getText().toString() : "mp4"; // 如果没有找到，返回 "mp4"
    }
    /**
     * Resets all five buttons to the plain background and then highlights the given view. With a
     * null view the buttons keep their current backgrounds and formatEn is only recomputed.
     */
    public void setButton(View view) {
        if (view != null) {
            // 将所有 TextView 恢复到初始状态
            binding.tvMp4.setBackgroundResource(R.drawable.shape_white_r10);
            binding.tvAvi.setBackgroundResource(R.drawable.shape_white_r10);
            binding.tvMkv.setBackgroundResource(R.drawable.shape_white_r10);
            binding.tvQp.setBackgroundResource(R.drawable.shape_white_r10);
            binding.tvMov.setBackgroundResource(R.drawable.shape_white_r10);

            // 高亮当前选中的 TextView
            view.setBackgroundResource(R.drawable.shape_white_bg_r10); // 更改背景以示选中
        }
        // formatEn is derived from the highlight rather than from the view passed in, so the
        // background and the selected format stay in step.
        String textViewTextByBackground = getTextViewTextByBackground(textViewList);
        formatEn = new OptionEntity(textViewTextByBackground, textViewTextByBackground);
    }

    /**
     * The parameter is the source video and shadows the path field. The output format, bitrate,
     * size and frame rate come from the four selection fields.
     */
    private void startFfmpeg(String path) {

        builder.setTitle("视频转换");
        // The dialog is shown on the calling thread before any work is subscribed, and accept
        // dismisses it whatever the outcome.
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String extension = "." + formatEn.getName();
                    // Output goes to the "dearxy" save directory. An empty sanitized name is
                    // replaced by VTBTimeUtils.currentDateParserLong(). A name whose file already
                    // exists gets that value appended, so "clip" becomes "clip" plus the number,
                    // with the same extension.
                    String file = FileUtils.getSaveDirPath(mContext, "dearxy");
                    String fileName = VTBStringUtils.getSaveFileName(binding.etName.getText().toString());
                    if (StringUtils.isEmpty(fileName)){
                        fileName =VTBTimeUtils.currentDateParserLong()+"";
                    }else if (VTBStringUtils.isPathExist(file +File.separator+fileName+extension)){
                        fileName = fileName + VTBTimeUtils.currentDateParserLong();
                    }
                    String out = file + File.separator +fileName + extension;
                    LogUtils.d("------------------","");

                    // This re-encodes video with libx264 and audio with aac in a single channel
                    // (-ac 1), and the output container follows from the extension.
                    String command = "ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s";

                    // Arguments fill the template in this order: input path, bitrate, size, frame
                    // rate, output. A bitrate name of "2500" or "2500kbs" becomes "2500k", and a resolution of
                    // "1920x1080" becomes "1920*1080". This call runs on the io thread and
                    // finishes before the output path is emitted.
                    int[] endResult = {0};
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(command,
                            path, bitEn.getName().replace("kbs", "") + "k", resolutionEn.getName().replace("x", "*"),
                            frameRateEn.getName(), out),new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            LogUtils.d("--------------------",progress+"onProgress"+max);

                            // Progress is posted to the main thread because the callback runs
                            // inside the io-thread executeSync call.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);

                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            LogUtils.d("--------------------","onEnd");
                            endResult[0] = result;
                        }
                    });

                    // A failed run (result other than 0) is emitted as "", like an exception.
                    emitter.onNext(endResult[0] == 0 ? out : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception also yields "", so the subscriber shows the failure toast
                    // instead of receiving an error.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(path)) {
                            ToastUtils.show("保存成功");
                            LogUtils.d("------------------",path);
                            FileUtils.scanFile(mContext,path);
                            VTBStringUtils.insert(mContext,mKey,path);
                            finish();
                        } else {
                            ToastUtils.show("处理失败,请重试");
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so this screen only closes through the title back
        // button or after a successful save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only when it has been assigned.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }

    }
}
