/*
 * Robolectric tests for MainActivity's second tab and the discover fragment. They check that the
 * movies in the Room database appear in the discover grid and the featured list, and that tapping
 * one opens MovieShowActivity with that movie's details. Setup routes RxJava's io and main-thread
 * schedulers to trampoline so database loads finish before the next assertion, and clears every
 * table. Teardown undoes the scheduler routing.
 */
package com.ixrotra.movie74;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotra.movie74.adapter.MovieAdapter;
import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.dao.MovieDao;
import com.ixrotra.movie74.entitys.MovieEntity;
import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.ixrotra.movie74.ui.mime.main.fra.DiscoverFragment;
import com.ixrotra.movie74.ui.mime.show.MovieShowActivity;
import com.lhzzbl.zbktp.R;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    @Before
    public void setUp() {
        // Trampoline runs scheduled work on the calling thread, so a load started by a click or a
        // lifecycle step is complete when control returns to the test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // the Room singleton outlives each test's application
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    @After
    public void tearDown() {
        // Resetting keeps the trampoline handlers from carrying over into later test classes in
        // the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * setup() drives the activity to resumed. Idling the main looper afterwards runs whatever the
     * tab click posted, such as the fragment switch, before the caller looks for its views.
     */
    private static MainActivity openTabTwo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call removes the next started intent recorded by the shadow. It must therefore follow
     * exactly one click that started an activity.
     */
    private static MovieShowActivity detail(Activity from) {
        return Robolectric.buildActivity(MovieShowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tabTwoLoadsOnceAndOpensDetails() {
        MovieDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMovieDao();
        // The table starts empty, and opening tab two leaves six rows, so that path seeds the
        // table when it is empty.
        assertEquals(0, dao.getCount());
        MainActivity main = openTabTwo();
        assertEquals(6, dao.getCount());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("发现", ((TextView) tabs.getTabAt(0).getCustomView()).getText());
        assertEquals("精选", ((TextView) tabs.getTabAt(1).getCustomView()).getText());

        // The header image opens the first movie, "山间小站".
        main.findViewById(R.id.iv_two_img).performClick();
        MovieShowActivity show = detail(main);
        assertEquals("山间小站", text(show, R.id.tv_title));
        assertEquals("类型：剧情 / 家庭", text(show, R.id.text_show_type));
        assertEquals("导演：李明", text(show, R.id.text_show_daoyan));
        assertEquals("编剧：王芳", text(show, R.id.text_show_bianju));
        assertEquals("主演：张伟 / 刘洋", text(show, R.id.text_show_zhuyan));
        assertEquals("一位年轻站长来到偏远的山间小站，与往来旅客结下情谊。\n\n影片以小站四季为线索，讲述平凡人的坚守。\n", text(show, R.id.textView17));
        assertEquals(1, ((RecyclerView) show.findViewById(R.id.recycler_show)).getChildCount());

        RecyclerView grid = main.findViewById(R.id.recyclerView_discover);
        // The grid holds five of the six movies because the first one is shown in the header
        // instead, as the second test's 5 rows → 4 items also shows.
        assertEquals(5, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        assertEquals("夜航船", text(detail(main), R.id.tv_title));

        // Selecting the second tab and idling lets the featured fragment load. Its list holds all
        // six rows, with no header split, so child 2 is the third movie.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerView_feature);
        assertEquals(6, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        assertEquals("星河少年", text(detail(main), R.id.tv_title));

        // A fresh MainActivity still shows five grid items and the table still has six rows, so
        // seeding does not happen again when rows already exist.
        RecyclerView again = openTabTwo().findViewById(R.id.recyclerView_discover);
        assertEquals(5, again.getAdapter().getItemCount());
        assertEquals(6, dao.getCount());
    }

    @Test
    public void formatTagAndDiscoverHeaderGridSplit() {
        List<MovieEntity> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MovieEntity m = new MovieEntity();
            m.title = "m" + i;
            m.tags = Arrays.asList("剧情");
            rows.add(m);
        }
        // A movie with a single tag formats as just that tag.
        assertEquals("剧情", MovieAdapter.formatTag(rows.get(0)));
        // A bare FragmentActivity hosts the fragment directly, with no MainActivity. commitNow
        // makes its views exist before findViewById runs.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, DiscoverFragment.newInstance("发现")).commitNow();
        ImageView header = c.get().findViewById(R.id.iv_two_img);
        Drawable before = header.getDrawable();
        MovieAdapter grid = (MovieAdapter) ((RecyclerView) c.get().findViewById(R.id.recyclerView_discover)).getAdapter();
        // With an empty table and no MainActivity, nothing is seeded: the grid is empty and the
        // header keeps its original drawable.
        assertEquals(0, grid.getItemCount());
        assertSame(before, header.getDrawable());

        DatabaseManager.getInstance(c.get()).getMovieDao().insertAll(rows);
        // The rows are inserted after the fragment is already shown. They only appear after pause
        // and resume, so the fragment reloads on resume.
        c.pause().resume();
        // Five rows split into header m0 and grid m1 to m4, which gives four items with m1 first.
        assertEquals(4, grid.getItemCount());
        assertEquals("m1", grid.getItem(0).title);
        header.performClick();
        assertEquals("m0", ((MovieEntity) shadowOf(c.get()).getNextStartedActivity().getSerializableExtra("data")).title);
    }
}
