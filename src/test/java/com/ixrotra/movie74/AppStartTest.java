/*
 * Robolectric smoke test of app start with native graphics. It resolves and starts the launcher
 * activity, then checks that the launcher starts MainActivity and finishes. It then clicks the
 * four tabs in order, waits for each tab's expected text, prints the visible texts, and writes a
 * PNG of the window for each tab.
 */
package com.ixrotra.movie74;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.movie74.ui.mime.main.MainActivity;
import com.lhzzbl.zbktp.R;

import example.resource.ResourceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity as Android would, lets it open MainActivity,
 * prints the visible texts of each tab and saves a picture of each as target/tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityWithFourTabs() throws Exception {
        // Started before the app launches, so anything the app loads at start can reach it.
        ResourceServer.startAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launch intent, so the test follows the manifest instead
        // of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // Runs the main looper with its clock moved forward by 2 seconds, so delayed posts from
        // the launcher fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The launcher's next started intent must name MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Builds MainActivity from the launcher's own intent, so any extras it carries come along.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4};
        // Text expected on each tab, matched to the same index in tabs.
        String[] expected = {"MP4", "精选", "猜电视剧", "关于"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            List<String> texts = settle(main, expected[i]);
            System.out.println("Tab " + (i + 1) + ": " + String.join(" | ", texts));
            View root = main.getWindow().getDecorView();
            // The bitmap takes the decor view's current size. Native graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or the stream fails to open.
            try (FileOutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Checked after the PNG is written, so a picture exists even when the tab text is
            // wrong.
            assertTrue(texts.toString(), String.join("", texts).contains(expected[i]));
        }
    }

    /** Lets the main looper and the app's background work run until the expected text shows (up to 5 s). */
    private static List<String> settle(Activity activity, String expected) throws InterruptedException {
        // Cleared and refilled on every pass, so the list returned holds only the last snapshot.
        List<String> texts = new ArrayList<>();
        // At most 50 passes of 100 ms, about 5 seconds. If the text never appears, the last
        // snapshot is returned and the caller's assert fails.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
            if (String.join("", texts).contains(expected)) {
                break;
            }
            Thread.sleep(100);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden branches
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped. Texts are added depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
