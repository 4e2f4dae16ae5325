/*
 * Shows the details of one movie passed in through the launching Intent. start stores the entity
 * under the "data" key, and initView reads it back and loads the cover with Glide. It lists
 * analysis entries of type "1" as images and appends type "0" text under the synopsis. The
 * remaining fields fill labelled text views.
 */
package com.ixrotra.movie74.ui.mime.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.movie74.adapter.MovieAdapter;
import com.ixrotra.movie74.adapter.MovieImageAdapter;
import com.ixrotra.movie74.databinding.ActivityMovieShowBinding;
import com.ixrotra.movie74.entitys.MovieEntity;

import java.util.ArrayList;
import java.util.List;

//电影详情
public class MovieShowActivity extends BaseActivity<ActivityMovieShowBinding, BasePresenter> {
    private Bundle bundle;
    private List<String> imgList = new ArrayList<>();
    private MovieEntity data;
    /**
     * Starts empty, so the loop in initView builds the text from the first matching entry onward.
     */
    private String text = "";

    /**
     * Collects ct from each type "1" analysis entry whose ct is not empty. For entries (1,"x"),
     * (0,"y") and (1,""), only "x" is shown, in a vertical list.
     */
    private void showAnalysisImages() {
        for (MovieEntity.MovieAnalysisBean analysis : data.getMovieAnalysis()) {
            if (analysis.getType().equals("1") && !analysis.getCt().equals("")) {
                imgList.add(analysis.getCt());
            }
        }
        binding.recyclerShow.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        MovieImageAdapter imageAdapter = new MovieImageAdapter(mContext, imgList, R.layout.rec_movie_img);
        binding.recyclerShow.setAdapter(imageAdapter);
    }

    /**
     * The entity goes in as a Serializable extra, which initView reads back with getSerializable
     * under the same key.
     */
    public static void start(Context context, MovieEntity movieEntity) {
        Intent intent = new Intent(context, MovieShowActivity.class);
        intent.putExtra("data", movieEntity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.include2.ivTitleBack.setOnClickListener(view -> finish());
    }


    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        data = (MovieEntity) bundle.getSerializable("data");
        binding.include2.tvTitle.setText(data.getTitle());
        // The error drawable also serves as the placeholder, and DiskCacheStrategy.ALL caches both
        // the source image and the resized image.
        Glide.with(mContext).load(data.getCover_img())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.roundedImageView);

        showAnalysisImages();
        // Type "0" entries with non-empty ct are joined, each followed by a newline. For example,
        // "a" and "b" give "a\nb\n". The result is shown under the synopsis.
        for (MovieEntity.MovieAnalysisBean analysis : data.getMovieAnalysis()) {
            if (analysis.getType().equals("0") && !analysis.getCt().equals("")) {
                text = text + analysis.getCt() + "\n";
            }
        }
        String tags = MovieAdapter.formatTag(data);
        binding.textShowType.setText("类型：" + tags);
        binding.include2.setTitleStr(data.getTitle());
        binding.textShowDaoyan.setText("导演：" + data.getDirector());
        binding.textShowBianju.setText("编剧：" + data.getScriptwriter());
        binding.textShowZhuyan.setText("主演：" + data.getProtagonist());
        // A blank line separates the synopsis from the joined analysis text. Synopsis "S" with
        // text "a\n" gives "S\n\na\n".
        binding.textView17.setText(data.getSynopsis() + "\n\n" + text);

        CoreManager.getInstance().loadIntoContainer(this, binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Back is also bound directly in bindEvent; this branch covers back clicks that arrive
        // through the shared callback.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movie_show);
    }

}
