/*
 * Runs the app's launch under Robolectric with native graphics on a 960x540 dp landscape TV
 * screen. The launcher is found through the package manager, so the test follows whatever the
 * manifest declares. After an optional wait for the config result, it checks that the App statics
 * and the activity's view binding match the window, then dumps the view tree to standard output
 * and draws the decor view into a PNG.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.qianxds.android.tx.R;

import app.ui.binding.HomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: stores the site config of -Dconfig if given, launches the manifest's launcher activity, prints the screen's views and saves it as
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class HomeActivityTest {

    @Test
    public void launcherStartsHomeWithItsLayoutBound() throws Exception {
        // -Dconfig=<file or loopback URL> stores a site config as the config dialog does
        String config = System.getProperty("config");
        // Stored before the launcher starts, so home reads it while it loads.
        if (config != null) com.fongmi.android.tv.bean.Config.find(config, 0);
        // The intent is limited to this package, so only the app's own launcher activity can
        // match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        HomeBinding binding = ((HomeActivity) activity).binding;
        // Only when a config is given: polls every 20 ms for up to 500 rounds, about ten seconds,
        // idling the main looper each time so results posted from other threads are delivered. A
        // timeout does not fail here.
        for (int i = 0; i < 500 && config != null && ((HomeActivity) activity).result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two hundred milliseconds of looper time also runs delayed posts before anything is
        // checked or drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertSame(App.instance, activity.getApplication());
        assertSame(activity, App.activity);
        // The binding's root must be the single view placed in the content frame.
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity.findViewById(R.id.grid), binding.gridRecycler);
        assertEquals(0, binding.kind);
        View root = activity.getWindow().getDecorView();
        print(binding.getRoot(), "");
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either side is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The "target" directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // Views with no id print no "#name", and only TextViews print their text. Each nesting
        // level adds two spaces of indent.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
