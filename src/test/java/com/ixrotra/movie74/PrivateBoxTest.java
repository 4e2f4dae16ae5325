/*
 * Tests the password lock behind MainActivity's iv_one_jm button and the private video box it
 * guards. While no password is set, the button shows a set-up dialog that takes a six-digit
 * password twice, a security question and its answer. After that it shows a login dialog, whose
 * forgot link opens a reset dialog that checks the answer. A correct login starts PrivateActivity.
 * There, picked clips are saved through the private data DAO with their path and mm:ss duration,
 * shown in a grid, played by tap and deleted by long press and confirm.
 */
package com.ixrotra.movie74;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.entitys.PrivateDataEntity;
import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.ixrotra.movie74.ui.mime.video.PrivateActivity;
import com.ixrotra.movie74.ui.mime.video.VideoShowActivity;
import com.lhzzbl.zbktp.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivateBoxTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit builds a new instance for each test method, so every test starts from a fresh
     * MainActivity. The first test reassigns this field so that lock() taps the newest activity.
     */
    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the set-up dialog or the login dialog, depending on whether a password has already
     * been set.
     */
    private Dialog lock() {
        main.findViewById(R.id.iv_one_jm).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog forgot(Dialog login) {
        login.findViewById(R.id.tv_forgot).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Types password, repeat, answer (as given), taps confirm, returns the toast. */
    private static String confirm(Dialog d, String... v) {
        // Fields are filled in order, and extra fields are left as they are. The login dialog
        // therefore gets just the password, and the set-up and reset dialogs get all three values.
        // The toast text is the latest one shown in the test, so a click that shows no toast would
        // return an earlier message.
        int[] ids = {R.id.et_pwd, R.id.et_pwd2, R.id.et_answer};
        for (int i = 0; i < v.length; i++) ((EditText) d.findViewById(ids[i])).setText(v[i]);
        d.findViewById(R.id.tv_confirm).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static RecyclerView grid(PrivateActivity box) {
        RecyclerView rec = box.findViewById(R.id.ablum_rec);
        // RecyclerView lays out no children until it is measured and laid out, so without this
        // getChildCount would be 0.
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 1920);
        return rec;
    }

    /**
     * Needs ffmpeg and ffprobe on the PATH. ffprobe prints seconds, for example 3.000000, which
     * becomes 3000 ms. That value is registered for the file path so the app's
     * MediaMetadataRetriever reads it, and the path is then wrapped as a LocalMedia.
     */
    private LocalMedia clip(int seconds) throws Exception {
        String f = tmp.newFile(seconds + ".mp4").getPath();
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=10",
                "-c:v", "libx264", "-y", f).start().waitFor();
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f).start();
        long ms = (long) (Double.parseDouble(new String(p.getInputStream().readAllBytes()).trim()) * 1000);
        ShadowMediaMetadataRetriever.addMetadata(f, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        return LocalMedia.generateLocalMedia(main, f);
    }

    @Test
    public void lockThenPrivateBox() throws Exception {
        Dialog set = lock();
        set.findViewById(R.id.tv_question).performClick();
        idle();
        // Item 2 of the question list is the fruit question, which the set-up dialog then shows as
        // its chosen question.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("我最喜欢的水果", text(set.findViewById(R.id.tv_question)));
        assertEquals("设置完成", confirm(set, "123456", "123456", "苹果"));
        // Success closes the set-up dialog.
        assertFalse(set.isShowing());

        // A new MainActivity still sees the stored password, so the lock button now shows the
        // login dialog.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog login = lock();
        assertEquals("密码错误", confirm(login, "000000"));
        Dialog reset = forgot(login);
        // The reset dialog shows the question that was chosen during set-up.
        assertEquals("我最喜欢的水果", text(reset.findViewById(R.id.tv_question)));
        assertEquals("密码修改成功", confirm(reset, "654321", "654321", "苹果"));
        login = lock();
        // With the password changed to 654321, this login starts PrivateActivity instead of
        // showing an error.
        confirm(login, "654321");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateActivity.class.getName(), open.getComponent().getClassName());

        PrivateActivity box = Robolectric.buildActivity(PrivateActivity.class, open).setup().get();
        // With no stored rows the empty hint is shown.
        assertEquals(View.VISIBLE, box.findViewById(R.id.zwtxt).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Lets main-looper tasks due within one second run before the add button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        box.findViewById(R.id.ic_add).performClick();
        ArrayList<LocalMedia> picks = new ArrayList<>();
        picks.add(clip(3));
        picks.add(clip(4));
        // Invokes the result listener that the ic_add tap registered with the selector config, as
        // if the user had picked these two clips.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picks);
        idle();
        // box1 is hidden once the box has items.
        assertEquals(View.GONE, box.findViewById(R.id.box1).getVisibility());
        RecyclerView rec = grid(box);
        assertEquals(2, rec.getChildCount());
        rec.getChildAt(1).performLongClick();
        idle();
        // button1 is the positive button of the confirmation dialog that the long press opened.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals(1, grid(box).getChildCount());
        List<PrivateDataEntity> rows = DatabaseManager.getInstance(box).getPrivateDataDao().queryAll();
        assertEquals(1, rows.size());
        assertEquals(picks.get(0).getRealPath(), rows.get(0).getPath());
        // The row kept is the first clip: 3000 ms is stored as the text "00:03".
        assertEquals("00:03", rows.get(0).getTime());
        box.finish();

        // A fresh PrivateActivity reads the saved row back from the database.
        box = Robolectric.buildActivity(PrivateActivity.class, open).setup().get();
        rec = grid(box);
        assertEquals("00:03", text(rec.getChildAt(0).findViewById(R.id.tv_time)));
        rec.getChildAt(0).performClick();
        Intent play = shadowOf(box).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        // The tap passes the stored path as "videourl".
        assertEquals(rows.get(0).getPath(), play.getStringExtra("videourl"));
        rec.getChildAt(0).performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        // Deleting the last item shows the success toast, brings back the empty hint and leaves
        // the table empty.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, box.findViewById(R.id.zwtxt).getVisibility());
        assertTrue(DatabaseManager.getInstance(box).getPrivateDataDao().queryAll().isEmpty());
    }

    @Test
    public void dialogsRefuseBadInput() {
        Dialog set = lock();
        // An empty answer is refused even though the passwords match.
        assertEquals("请继续完善", confirm(set, "123456", "123456", ""));
        // The set-up dialog gives the same message for mismatched passwords as for a wrong length.
        assertEquals("请输入6位数密码", confirm(set, "123456", "654321", "猫"));
        assertEquals("请输入6位数密码", confirm(set, "12345", "12345", "猫"));
        assertEquals("设置完成", confirm(set, "123456", "123456", "猫"));

        Dialog reset = forgot(lock());
        assertEquals("内容不能为空", confirm(reset, "654321", "", "猫"));
        // With matching six-digit passwords, a wrong answer is reported.
        assertEquals("密保答案错误", confirm(reset, "654321", "654321", "狗"));
        // Seven digits are refused even with the right answer.
        assertEquals("请设置6位数字密码", confirm(reset, "6543210", "6543210", "猫"));
        assertEquals("两次密码输入不一致", confirm(reset, "654321", "654320", "猫"));
        // A new password equal to the current one is refused.
        assertEquals("输入的密码与前密码一致", confirm(reset, "123456", "123456", "猫"));
        // None of the refused attempts closed the dialog.
        assertTrue(reset.isShowing());
        reset.dismiss();
        // The refused resets left the password at 123456, so 654321 fails at login.
        assertEquals("密码错误", confirm(lock(), "654321"));
    }
}
