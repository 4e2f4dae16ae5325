/*
 * Opens MainActivity's fourth tab and checks two things. First, the st_gxh switch writes the
 * notification flag into CoreManager, and a fresh activity reads the stored value back. Second,
 * each of four settings rows starts a page that shows the expected text and closes when its first
 * view is tapped.
 */
package com.ixrotra.movie74;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.lhzzbl.zbktp.R;
import com.viterbi.basecore.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static MainActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void switchIsKeptAndEachPageOpensAndCloses() throws Exception {
        MainActivity main = openSettings();
        CompoundButton notify = main.findViewById(R.id.st_gxh);
        // The switch starts checked when nothing has been stored.
        assertTrue(notify.isChecked());
        notify.performClick();
        assertFalse(CoreManager.getInstance().isNotifyEnabled(main));

        // A new activity shows the stored false, so the value outlives the activity.
        main = openSettings();
        notify = main.findViewById(R.id.st_gxh);
        assertFalse(notify.isChecked());
        notify.performClick();
        assertTrue(CoreManager.getInstance().isNotifyEnabled(main));

        int[] rows = {R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_mine_about_us, R.id.ll_mine_message};
        // Expected text for each row, in the same order as rows.
        String[] shown = {"隐私政策\n真不卡\n示例工作室", "用户协议\n真不卡\n示例工作室", "关于我们", "意见反馈"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(page, intent).setup().get();
            ViewGroup content = opened.findViewById(android.R.id.content);
            // Every page's layout root is expected to hold the back control at child 0 and the
            // text at child 1.
            ViewGroup root = (ViewGroup) content.getChildAt(0);
            assertEquals(shown[i], ((TextView) root.getChildAt(1)).getText().toString());
            root.getChildAt(0).performClick();
            assertTrue(opened.isFinishing());
        }
    }
}
