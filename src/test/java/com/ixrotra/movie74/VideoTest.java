/*
 * Tests LocalVideoActivity, reached from MainActivity's iv_one_bd button, which lists videos from
 * the media store, and VideoShowActivity's playback controls. Setup registers a MediaStore
 * provider and grants storage permissions. Each clip is a real two-second MP4 made by ffmpeg in a
 * temporary folder and inserted with its path and duration. Rename and delete are checked both in
 * the list and on disk.
 */
package com.ixrotra.movie74;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.provider.MediaStore.Video.Media.DATA;
import static android.provider.MediaStore.Video.Media.DURATION;
import static android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.ixrotra.movie74.ui.mime.video.LocalVideoActivity;
import com.ixrotra.movie74.ui.mime.video.VideoShowActivity;
import com.lhzzbl.zbktp.R;

import example.media.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // "media" is MediaStore's authority, so queries on EXTERNAL_CONTENT_URI reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void localVideosListPlayRenameDelete() throws Exception {
        LocalVideoActivity a = local();
        // With no videos, both empty-state views are shown.
        assertTrue(a.findViewById(R.id.box1).isShown() && a.findViewById(R.id.zwtxt).isShown());
        clip("one.mp4");
        clip("two.mp4");
        // The activity is rebuilt because the list is loaded when the activity is created, not
        // when rows are added.
        a = local();
        RecyclerView rv = a.findViewById(R.id.recycler_local);
        assertEquals(2, rv.getChildCount());
        // The clip inserted last is listed first.
        assertEquals("two.mp4", text(rv, 0, R.id.tv_name));
        // A clip of about 2.0 s gives about 2000 ms, shown as "00:02".
        assertEquals("00:02", text(rv, 1, R.id.tv_duration));
        rv.getChildAt(1).performClick();
        assertEquals(file("one.mp4").getPath(), shadowOf(a).getNextStartedActivity().getStringExtra("videourl"));

        // Menu item 0 renames the first row, two.mp4.
        menu(rv, 0, 0);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = d.findViewById(R.id.EditText01);
        // The extension is kept, so "one" targets one.mp4, which already exists. The rename fails,
        // the dialog stays open and neither file changes.
        name.setText("one");
        d.findViewById(R.id.bottom_queding).performClick();
        assertEquals("重命名视频失败", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing() && file("one.mp4").exists() && file("two.mp4").exists());
        name.setText("film");
        d.findViewById(R.id.bottom_queding).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals("film.mp4", text(rv, 0, R.id.tv_name));
        // The file on disk is renamed and the row's name is updated.
        assertTrue(file("film.mp4").exists() && !file("two.mp4").exists());

        // Menu item 1 deletes the second row, one.mp4, after the positive button confirms. Both
        // the row and the file go.
        menu(rv, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, rv.getChildCount());
        assertEquals("film.mp4", text(rv, 0, R.id.tv_name));
        assertFalse(file("one.mp4").exists());
    }

    @Test
    public void videoShowPausesSeeksResumes() throws Exception {
        long ms = clip("one.mp4");
        LocalVideoActivity a = local();
        ((RecyclerView) a.findViewById(R.id.recycler_local)).getChildAt(0).performClick();
        VideoShowActivity v = Robolectric.buildActivity(VideoShowActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        VideoView view = v.findViewById(R.id.videoView);
        ShadowVideoView video = shadowOf(view);
        assertEquals(file("one.mp4").getPath(), video.getVideoPath());
        // The shadow does not decode the file, so its duration is set by hand. Idling 500 ms lets
        // the delayed tasks that fill in the labels run.
        video.setDuration((int) ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:02", ((TextView) v.findViewById(R.id.tv_duration)).getText().toString());
        // Playback has started on its own.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        v.findViewById(R.id.iv_play).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        SeekBar bar = v.findViewById(R.id.seek_bar);
        // Pressing and releasing at three quarters of the bar's width moves it past half of the
        // clip, about 1500 ms. The current label then reads "00:01", so whole seconds are dropped.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, bar.getWidth() * 3 / 4f, 5, 0));
        }
        assertTrue(bar.getProgress() > ms / 2);
        // The seek is applied to the video view at exactly the bar's progress.
        assertEquals(bar.getProgress(), view.getCurrentPosition());
        assertEquals("00:01", ((TextView) v.findViewById(R.id.tv_current)).getText().toString());
        // The same button toggles playback back to started.
        v.findViewById(R.id.iv_play).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        v.findViewById(R.id.iv_back).performClick();
        assertTrue(v.isFinishing());
    }

    /**
     * Each call builds a new MainActivity and list activity. The idle after setup lets the media
     * query finish before the caller reads the list.
     */
    private LocalVideoActivity local() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.iv_one_bd).performClick();
        LocalVideoActivity a = Robolectric.buildActivity(LocalVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return a;
    }

    /**
     * Clips are written here, so paths in the media store and on disk are the same.
     */
    private File file(String name) {
        return new File(tmp.getRoot(), name);
    }

    /** Makes a real 2 s clip, reads its duration with ffprobe and adds it to the media store as a scan would. */
    private long clip(String name) throws Exception {
        String path = file(name).getPath();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10", "-c:v", "libx264", path);
        long ms = (long) (Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)) * 1000);
        ContentValues values = new ContentValues();
        values.put(DATA, path);
        values.put(DURATION, ms);
        RuntimeEnvironment.getApplication().getContentResolver().insert(EXTERNAL_CONTENT_URI, values);
        return ms;
    }

    private static String run(String... cmd) throws Exception {
        // Errors are merged into the output so a failure's message becomes the assertion text.
        // Output is read fully before waitFor so a full pipe cannot block the process. A nonzero
        // exit fails the test.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    private static void menu(RecyclerView rv, int position, int item) {
        rv.getChildAt(position).findViewById(R.id.iv_se).performClick();
        // Taps the row's iv_se button, then picks the given item in the menu dialog that appears.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
