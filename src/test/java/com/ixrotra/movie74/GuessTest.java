/*
 * Robolectric tests of the two guessing games reached from the third tab. Each test starts with
 * empty database tables and synchronous Rx. The tests walk a level grid, answer levels right and
 * wrong, and check spoken feedback and colors. They check progress saved in the database and
 * preferences, and the level navigation limits. Feedback is read from the TextToSpeech shadow
 * behind the shared TtsHelper. Timed level changes are driven by moving the main looper clock
 * forward.
 */
package com.ixrotra.movie74;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.ui.mime.guess.CharacterActivity;
import com.ixrotra.movie74.ui.mime.guess.CustomeActivity;
import com.ixrotra.movie74.ui.mime.guess.DianYinActivity;
import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.tts.TtsHelper;

import example.resource.ResourceServer;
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
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {
    /**
     * The 15 letter tiles of the series game, in layout order. tap and tiles both scan this list.
     */
    private static final int[] TILES = {R.id.tv_d1, R.id.tv_d2, R.id.tv_d3, R.id.tv_d4, R.id.tv_d5, R.id.tv_d6, R.id.tv_d7,
            R.id.tv_d8, R.id.tv_d9, R.id.tv_d10, R.id.tv_d11, R.id.tv_d12, R.id.tv_d13, R.id.tv_d14, R.id.tv_d15};

    @Before
    public void setUp() throws Exception {
        // Started before any screen loads its content.
        ResourceServer.startAsProxy();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Clears every table, so unlock state from an earlier test does not carry over.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void guessCharacterFromTabThree() throws Exception {
        ActivityController<CustomeActivity> grid = openGrid(R.id.iv_three_js);
        CustomeActivity c = grid.get();
        RecyclerView ry = c.findViewById(R.id.ry);
        // The grid shows five levels per row.
        assertEquals(5, ((GridLayoutManager) ry.getLayoutManager()).getSpanCount());
        assertEquals("关卡：1/8", text(c, R.id.gq));
        assertEquals("完成度：0.0%", text(c, R.id.tv_wc));
        ry.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Level 2 is locked while level 1 is unsolved, so tapping it only shows a toast. The text
        // is read from the toast's message view.
        assertEquals("请先解锁前面的关卡", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        ry.findViewHolderForAdapterPosition(0).itemView.performClick();
        CharacterActivity a = Robolectric.buildActivity(CharacterActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("第1关", text(a, R.id.tv_title));
        // Waits until the cover image has loaded.
        banner(a.findViewById(R.id.iv_cover));
        TextView wrong = choice(a, "林小雨", false);
        wrong.performClick();
        assertEquals("回答错误", spoken());
        // A wrong choice is spoken as wrong and its background turns to the fill color 0xFFF44336.
        assertEquals(0xFFF44336, ((GradientDrawable) wrong.getBackground()).getColor().getDefaultColor());
        // Lets the timed reset after a wrong answer run before trying again.
        later(2000);
        choice(a, "林小雨", true).performClick();
        assertEquals("回答正确", spoken());
        // A right answer marks the first level's record as unlocked.
        assertTrue(DatabaseManager.getInstance(a).getGuessDao().getAll().get(0).isUnlock());
        // After a right answer the next level opens on a timer, so the clock is moved forward for
        // it.
        later(1800);
        assertEquals("第2关", text(a, R.id.tv_title));
        choice(a, "陈默", false).performClick();
        later(2000);
        choice(a, "陈默", true).performClick();
        // The saved progress preference holds 1 after the second level is solved.
        assertEquals(1, a.getSharedPreferences("info", 0).getInt("CUSTOMS_TYPE_SOUNDMARK", 0));
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
        // Resuming the grid makes it show the new progress.
        grid.pause().resume();
        idle();
        assertEquals("关卡：2/8", text(c, R.id.gq));
        // One level solved out of eight gives 1/8 = 12.5%.
        assertEquals("完成度：12.5%", text(c, R.id.tv_wc));
    }

    @Test
    public void guessSeriesFromTabThree() throws Exception {
        ActivityController<CustomeActivity> grid = openGrid(R.id.iv_three_ys);
        CustomeActivity c = grid.get();
        RecyclerView ry = c.findViewById(R.id.ry);
        assertEquals("关卡：1/8", text(c, R.id.gq));
        ry.findViewHolderForAdapterPosition(0).itemView.performClick();
        DianYinActivity d = Robolectric.buildActivity(DianYinActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("第1关", text(d, R.id.tv_title));
        banner(d.findViewById(R.id.img_url));
        // Tiles are tapped in the wrong order first. All four cells are then full, so the answer
        // is checked and rejected.
        tap(d, "海山长歌");
        assertEquals("回答错误", spoken());
        tap(d, "山海长歌");
        assertEquals("回答正确", spoken());
        // The correct answer moves to level 2 after 1.5 seconds of looper time.
        later(1500);
        assertEquals("第2关", text(d, R.id.tv_title));
        tap(d, "青石巷");
        // The series game keeps its own progress under a separate preference key.
        assertEquals(1, d.getSharedPreferences("info", 0).getInt("CUSTOMS_TYPE_GAPFILLING", 0));
        d.findViewById(R.id.iv_title_back).performClick();
        assertTrue(d.isFinishing());
        grid.pause().resume();
        idle();
        assertEquals("关卡：2/8", text(c, R.id.gq));
        // Level 2 is now unlocked, so its grid cell opens the game at level 2.
        ry.findViewHolderForAdapterPosition(1).itemView.performClick();
        d = Robolectric.buildActivity(DianYinActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("第2关", text(d, R.id.tv_title));
    }

    /**
     * Opens the main screen, switches to the third tab, taps the given entry and builds the grid
     * from the intent that tap started. The controller is returned, so a test can pause and resume
     * the grid later.
     */
    private static ActivityController<CustomeActivity> openGrid(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab3).performClick();
        idle();
        main.findViewById(button).performClick();
        ActivityController<CustomeActivity> grid = Robolectric.buildActivity(CustomeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return grid;
    }

    @Test
    public void progressOnlyGrowsNextNeedsUnlockPreviousStopsAtFirst() throws Exception {
        // Starts directly at index 1, level 2, with no earlier level solved.
        CharacterActivity a = level(1);
        choice(a, "陈默", true).performClick();
        assertEquals(1, a.getSharedPreferences("info", 0).getInt("CUSTOMS_TYPE_SOUNDMARK", 0));
        later(1800);
        // Level 3 is unsolved, so next is refused and the title stays on level 3.
        a.findViewById(R.id.tv_xiayiye).performClick();
        assertEquals("请先解锁当前关卡", spoken());
        assertEquals("第3关", text(a, R.id.tv_title));
        a.findViewById(R.id.tv_shangyiye).performClick();
        assertEquals("第2关", text(a, R.id.tv_title));
        // Level 2 is solved, so moving forward from it is allowed.
        a.findViewById(R.id.tv_xiayiye).performClick();
        assertEquals("第3关", text(a, R.id.tv_title));
        a = level(0);
        a.findViewById(R.id.tv_shangyiye).performClick();
        // At the first level, previous is refused.
        assertEquals("不能再往前啦", spoken());
        assertEquals("第1关", text(a, R.id.tv_title));
        choice(a, "林小雨", true).performClick();
        // Solving level 1 after level 2 leaves the preference at 1, so saved progress never drops.
        assertEquals(1, a.getSharedPreferences("info", 0).getInt("CUSTOMS_TYPE_SOUNDMARK", 0));
        // Past the last level "next" keeps the index on it, so one "previous" goes back.
        a = level(7);
        // The right answer to the last level is read from the eighth database row.
        choice(a, DatabaseManager.getInstance(a).getGuessDao().getAll().get(7).getAnswer(), true).performClick();
        later(1800);
        a.findViewById(R.id.tv_xiayiye).performClick();
        assertEquals("第8关", text(a, R.id.tv_title));
        a.findViewById(R.id.tv_shangyiye).performClick();
        assertEquals("第7关", text(a, R.id.tv_title));
    }

    @Test
    public void tilesFillCellsInOrderWrongClearsHintHelps() throws Exception {
        DianYinActivity d = Robolectric.buildActivity(DianYinActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv4).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tv5).getVisibility());
        // Tapping a tile puts its letter into the first empty cell and hides the tile, so 15
        // visible tiles become 14.
        tap(d, "海");
        assertEquals("海", text(d, R.id.tv1));
        assertEquals(14, tiles(d));
        tap(d, "山");
        assertEquals("山", text(d, R.id.tv2));
        // Each hint press changes the cells: first 山 in cell 1 and cell 2 empty, then 海 in cell 2.
        d.findViewById(R.id.img_ts).performClick();
        assertEquals("山", text(d, R.id.tv1));
        assertEquals("", text(d, R.id.tv2));
        d.findViewById(R.id.img_ts).performClick();
        assertEquals("海", text(d, R.id.tv2));
        d.findViewById(R.id.img_xyg).performClick();
        assertEquals("请先解锁当前关卡", spoken());
        // Filling the last two cells makes 山海歌长, which is wrong. That clears the cells and shows
        // all 15 tiles again.
        tap(d, "歌长");
        assertEquals("回答错误", spoken());
        assertEquals("", text(d, R.id.tv1) + text(d, R.id.tv4));
        assertEquals(15, tiles(d));
    }

    private static CharacterActivity level(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CharacterActivity.class);
        CharacterActivity a = Robolectric.buildActivity(CharacterActivity.class,
                intent.putExtra("INTENT_KEY_CURREN", position).putExtra("type", 333)).setup().get();
        idle();
        return a;
    }

    private static void banner(ImageView view) throws InterruptedException {
        // Polls for up to about 5 seconds until the drawable is wider than 2 px, meaning a real
        // image has replaced the placeholder.
        for (int i = 0; i < 50 && view.getDrawable().getIntrinsicWidth() <= 2; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(view.getDrawable().getIntrinsicWidth() > 2);
    }

    private static TextView choice(Activity a, String answer, boolean right) {
        ViewGroup row = a.findViewById(R.id.ll_content);
        // Returns the first child whose tag equals the answer, or the first whose tag differs when
        // right is false. Such a child must exist, since the loop has no bound.
        for (int i = 0; ; i++) {
            TextView t = (TextView) row.getChildAt(i);
            if (answer.equals(t.getTag()) == right) return t;
        }
    }

    /**
     * For each character, clicks the first visible tile showing it. A character with no visible
     * tile is skipped without error.
     */
    private static void tap(Activity a, String chars) {
        for (char ch : chars.toCharArray()) {
            for (int id : TILES) {
                TextView t = a.findViewById(id);
                if (t.getVisibility() == View.VISIBLE && t.getText().toString().equals(String.valueOf(ch))) {
                    t.performClick();
                    break;
                }
            }
        }
    }

    private static int tiles(Activity a) {
        int n = 0;
        for (int id : TILES) if (a.findViewById(id).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    private static String spoken() throws Exception {
        Field f = TtsHelper.class.getDeclaredField("tts");
        f.setAccessible(true);
        // The TextToSpeech is read from TtsHelper's static field through reflection.
        ShadowTextToSpeech s = shadowOf((TextToSpeech) f.get(null));
        // If nothing has been spoken yet, a successful init is reported to the listener first, and
        // then the last spoken text is returned.
        if (s.getSpokenTextList().isEmpty()) s.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return s.getLastSpokenText();
    }

    private static String text(Activity a, int id) {
        // Idles first, so pending posts update the view before it is read.
        idle();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long ms) {
        // Moves the looper clock forward by ms and runs every post due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
