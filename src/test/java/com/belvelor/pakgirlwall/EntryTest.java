/*
 * Checks Second_Main, the screen a list row opens, by driving the app from its launcher activity.
 * The open helper clicks a row and builds Second_Main from the intent MainActivity actually
 * started, so each test goes through the real position extra. The tests then read the title, the
 * lblchalisa text, the image, the up button, and the share and copy buttons.
 */
package com.belvelor.pakgirlwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /**
     * The position is passed as both position and id; only the position reaches the intent that
     * MainActivity sends.
     */
    private Second_Main open(int position) throws Exception {
        Activity main = LauncherTest.launch();
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, position, position);
        return LauncherTest.follow(main, Second_Main.class);
    }

    private static String shown(Second_Main detail) {
        return ((TextView) detail.findViewById(R.id.lblchalisa)).getText().toString();
    }

    @Test
    public void detailShowsImageTitleAndRawTextAndClosesByUpAndBack() throws Exception {
        Second_Main detail = open(9);
        assertEquals("Momal-Sheikh", detail.getTitle().toString());
        // Position 9 is the tenth entry, so the text counts it as 10 of 25, and the trailing
        // newline must be kept as it is.
        assertEquals("Momal-Sheikh\nEntry 10 of 25.\n", shown(detail));
        assertNotNull(((ImageView) detail.findViewById(R.id.img)).getDrawable());
        assertTrue(detail.findViewById(R.id.lblchalisa).getGlobalVisibleRect(new Rect()));
        assertTrue((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Tapping the home item and pressing back must each finish the screen; position 24, the
        // last entry, checks the top of the range.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());

        Second_Main again = open(24);
        assertEquals("Humaima-Malick", again.getTitle().toString());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void positionOutsideTheEntriesSetsNothing() {
        // Built directly because the list offers only 0 to 24: position 25 is one past the end,
        // and the screen must leave text, image and up button unset rather than fail.
        Intent intent = new Intent().putExtra("position", 25);
        Second_Main detail = Robolectric.buildActivity(Second_Main.class, intent).setup().get();
        assertEquals("", shown(detail));
        assertNull(((ImageView) detail.findViewById(R.id.img)).getDrawable());
        assertFalse((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void shareSendsTheShownText() throws Exception {
        Second_Main detail = open(0);
        detail.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text must equal what lblchalisa shows, so a change on either side breaks this
        // assertion.
        assertEquals(shown(detail), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() throws Exception {
        Second_Main detail = open(3);
        detail.findViewById(R.id.copy).performClick();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Maya-Ali\nEntry 4 of 25.\n", cm.getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
