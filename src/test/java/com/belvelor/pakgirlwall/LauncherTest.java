/*
 * Starts the app the way Android does, by resolving the package's launch intent to an activity
 * class, and checks the first screen's list and buttons. EntryTest and WallpaperTest share its
 * launch and follow helpers. launch builds the entry activity; follow takes the last intent an
 * activity started, checks its target class and builds that activity from it. Screens are
 * therefore reached only through the intents the app itself sends.
 */
package com.belvelor.pakgirlwall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Starts the activity the manifest marks MAIN/LAUNCHER, as the launcher would. */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belvelor.pakgirlwall");
        // The class name comes from the manifest, so moving or renaming the launcher activity
        // needs no change here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the given activity started last, with the intent it started it by. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void startListsTheEntriesAndTappingOneOpensItsDetail() throws Exception {
        Activity main = launch();
        ListView list = main.findViewById(R.id.list);
        // There must be 25 rows; the first and last items pin the order that positions 0 and 24
        // rely on.
        assertEquals(25, list.getAdapter().getCount());
        assertEquals("Mahira-Khan", list.getAdapter().getItem(0));
        assertEquals("Humaima-Malick", list.getAdapter().getItem(24));

        list.performItemClick(null, 7, 7);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Second_Main.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("position", -1));
    }

    @Test
    public void wallpapersButtonOpensTheGrid() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.wallpapers).performClick();
        follow(main, Photos.class);
    }
}
