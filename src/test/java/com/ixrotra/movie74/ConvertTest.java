/*
 * Robolectric tests of the video conversion flow using real media. The host's ffmpeg builds a
 * short clip, and ffprobe reads the results, so both tools must be on the PATH. The clip's real
 * properties are then loaded into the shadow metadata retriever and media extractor. One test
 * picks the clip from the main screen, converts it with chosen settings and checks the output
 * file. It then renames and deletes the new record in the list. The other checks the command
 * template, the naming rules and two edge cases, a missing bitrate and a deleted source.
 */
package com.ixrotra.movie74;

import static org.junit.Assert.*;
import static android.media.MediaMetadataRetriever.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.ui.mime.format.FormatActivity;
import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.ixrotra.movie74.utils.VTBStringUtils;
import com.lhzzbl.zbktp.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.viterbi.common.utils.FileUtils;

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
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    @Before
    public void setUp() throws Exception {
        // Resets the picture selector's static click time, so a tap from an earlier test is not
        // taken as a double tap.
        freshTapGuard();
        // Trampoline runs Rx work at once on the calling thread, so a conversion has finished when
        // the click that started it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Grants storage permission up front, so the picker and save steps skip any permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        freshTapGuard();
        // Restores the default schedulers, so later tests are not left running synchronously.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void convertRenameAndDeleteRecord() throws Exception {
        String src = clip();
        var mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        // Lets the main screen's start-up posts run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.iv_one_mp4).performClick();
        // Clicking the MP4 button must open the picture selector.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Simulates a pick by calling the selector config's result listener with one LocalMedia
        // built from the clip.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(main, src))));
        // The format screen is built from the intent the main screen started after the pick.
        FormatActivity fa = Robolectric.buildActivity(FormatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View form = fa.findViewById(R.id.con_100);
        // Extension, name, size and frame rate come from the clip: mp4, clip, 320x240, 50.
        assertEquals("mp4 clip 320x240 50", texts(form, R.id.tv_01, R.id.et_name, R.id.tv_04, R.id.tv_06));
        // Picks items 0, 1 and 10 from the list dialogs of three rows, which gives 640x480,
        // 1000kbs and 30.
        pick(fa, R.id.con_04, 0);
        pick(fa, R.id.con_05, 1);
        pick(fa, R.id.con_06, 10);
        assertEquals("640x480 1000kbs 30", texts(form, R.id.tv_04, R.id.tv_05, R.id.tv_06));
        fa.findViewById(R.id.tv_qp).performClick();
        convert(fa, "my movie");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fa.isFinishing());
        // ffprobe prints width, height, frame rate and then bitrate, one per line. Joined with
        // spaces, the first 12 characters cover size and rate, which gives "640 480 30/1", and
        // leave out the bitrate.
        assertEquals("640 480 30/1", String.join(" ", probe(FileUtils.getSaveDirPath(main, "dearxy") + "/my movie.flv")).substring(0, 12));

        // Pausing and resuming runs onPause and onResume, so the list can reload after the new
        // record.
        mc.pause().resume();
        idle();
        RecyclerView rv = main.findViewById(R.id.rv_one);
        // Used to check that list changes also reach the database.
        var dao = DatabaseManager.getInstance(main).getRecordVideoDao();
        assertEquals("my movie", texts(rv.getChildAt(0), R.id.tv_name));
        rv.getChildAt(0).performClick();
        // Tapping a row opens a menu dialog. Rename then opens an alert with a text field.
        ShadowDialog.getLatestDialog().findViewById(R.id.record_rename).performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.EditText01)).setText("renamed");
        rename.findViewById(R.id.bottom_queding).performClick();
        idle();
        assertEquals("renamed", texts(rv.getChildAt(0), R.id.tv_name));
        assertEquals("renamed", dao.queryRecent(10).get(0).getName());

        // Row count before the delete, to check that exactly one row is removed in both the list
        // and the database.
        int rows = rv.getAdapter().getItemCount();
        rv.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.record_delete).performClick();
        // Confirms the deletion prompt through its positive button.
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(rows - 1, rv.getAdapter().getItemCount());
        assertEquals(rows - 1, dao.queryRecent(10).size());
    }

    @Test
    public void commandAndNameRules() throws Exception {
        // Splitting on spaces gives 22 tokens. The %s slots are at 5, 16, 18, 20 and 21 and are
        // filled in argument order.
        String t = "ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s";
        String[] c = VTBStringUtils.getFFmpegCmd(t, "/i/a b.mp4", "140k", "640*480", "25", "/o/b.avi");
        assertEquals("22 /i/a b.mp4 140k 640*480 25 /o/b.avi", c.length + " " + c[5] + " " + c[16] + " " + c[18] + " " + c[20] + " " + c[21]);
        // The only dot is in a directory name, so there is no extension.
        assertEquals("", VTBStringUtils.getFileExtension("/a.b/clip"));
        assertEquals("my.clip", VTBStringUtils.getFilenameWithoutExtension("/a/my.clip.mp4"));

        // Default bitrate (bare source number); an empty name, then a taken one.
        String src = clip();
        var app = RuntimeEnvironment.getApplication();
        // Shared save directory. clip.avi is created first so that the name clip is already taken.
        File dir = new File(FileUtils.getSaveDirPath(app, "dearxy"));
        assertTrue(new File(dir, "clip.avi").createNewFile());
        // An empty name must save as a timestamp, and the taken name clip must save as clip plus a
        // timestamp.
        for (String name : new String[]{"", "clip"}) {
            Intent i = new Intent(app, FormatActivity.class).putExtra("videoPath", src).putExtra("key", "avi");
            convert(Robolectric.buildActivity(FormatActivity.class, i).setup().get(), name);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        String[] names = dir.list();
        Arrays.sort(names);
        String all = String.join(" ", names);
        // Sorted, digits come before letters. The pattern then requires exactly these three files:
        // the timestamp file, the pre-made clip.avi and clip followed by 14 digits.
        assertTrue(all, all.matches("\\d{14}\\.avi clip\\.avi clip\\d{14}\\.avi"));

        // A container without a bitrate converts at the default; a source gone before the run fails and records nothing.
        File bare = new File(app.getFilesDir(), "bare.mp4");
        Files.copy(new File(src).toPath(), bare.toPath());
        ShadowMediaMetadataRetriever.addMetadata(bare.getPath(), METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(bare.getPath(), METADATA_KEY_VIDEO_HEIGHT, "240");
        Intent i = new Intent(app, FormatActivity.class).putExtra("videoPath", bare.getPath()).putExtra("key", "avi");
        convert(Robolectric.buildActivity(FormatActivity.class, i).setup().get(), "bare");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        var dao = DatabaseManager.getInstance(app).getRecordVideoDao();
        int rows = dao.queryRecent(100).size();
        // The activity is built while the source exists and is deleted before conversion, so only
        // the conversion run itself fails.
        FormatActivity fa = Robolectric.buildActivity(FormatActivity.class, i).setup().get();
        assertTrue(bare.delete());
        convert(fa, "gone");
        assertEquals("处理失败,请重试", ShadowToast.getTextOfLatestToast());
        // A failed conversion must leave the record count unchanged.
        assertEquals(rows, dao.queryRecent(100).size());
    }

    private static String clip() throws Exception {
        // Written into the app's files directory, so the tests can reach it by that path.
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/clip.mp4";
        // One second of test pattern at 320x240 and 50 frames per second with a sine tone, encoded
        // as H.264 and AAC. -shortest stops at the shorter stream.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=50", "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-c:v", "libx264", "-c:a", "aac", path);
        String[] p = probe(path);
        // Results from ffprobe: index 0 is width, 1 height, 2 frame rate as a fraction and 3
        // bitrate.
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_VIDEO_WIDTH, p[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_VIDEO_HEIGHT, p[1]);
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_BITRATE, p[3]);
        MediaFormat f = MediaFormat.createVideoFormat("video/avc", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        // Keeps the fraction's numerator only, so 50/1 gives 50.
        f.setInteger(MediaFormat.KEY_FRAME_RATE, Integer.parseInt(p[2].split("/")[0]));
        // Registers a video track, so code that reads formats through MediaExtractor sees the
        // clip's size and rate.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), f, new byte[0]);
        return path;
    }

    /** PictureSelector drops a tap within 600 ms of its last one, kept in a static across tests. */
    private static void freshTapGuard() throws Exception {
        // Clears the static through reflection, because the selector has no reset call for it.
        Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0);
    }

    private static String[] probe(String path) throws Exception {
        // nw=1:nk=1 prints only values, one per line, with no section wrappers or key names.
        // Stream fields come before the format's bitrate.
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height,r_frame_rate:format=bit_rate", "-of", "default=nw=1:nk=1", path).split("\n");
    }

    private static String run(String... cmd) throws Exception {
        // Stderr is merged into stdout, so a tool's error text becomes the assertion message.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor, so a full pipe cannot stall the child process.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        // Any non-zero exit fails the test and shows the captured output.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    private static void convert(Activity fa, String name) {
        ((EditText) fa.findViewById(R.id.et_name)).setText(name);
        // The title bar's right action starts the conversion, and its confirm dialog is accepted
        // next.
        fa.findViewById(R.id.tv_title_right).performClick();
        confirm();
    }

    private static void pick(Activity fa, int row, int item) {
        fa.findViewById(row).performClick();
        idle();
        // Clicks the given index in the list dialog that the row opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static void confirm() {
        // Idles first, so the dialog opened by the previous click is shown before its button is
        // pressed.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View v, int... ids) {
        StringBuilder s = new StringBuilder();
        // Each text gets a leading space, and substring(1) drops the first one. With no ids the
        // builder is empty and substring throws.
        for (int id : ids) s.append(' ').append(((TextView) v.findViewById(id)).getText());
        return s.substring(1);
    }
}
