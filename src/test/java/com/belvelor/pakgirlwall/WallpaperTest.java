/*
 * Checks the wallpaper path: MainActivity's button opens the Photos grid, and a thumbnail opens
 * AndroidImageSlider1 on that page. The slider's buttons set the wallpaper, share the current
 * image and save it. Each test reaches the screens through LauncherTest's helpers, so the grid
 * position really flows into the pager. Native graphics mode lets the save test decode real
 * bitmaps and compare pixels. The tests shape the storage permissions, the media store and the
 * external storage folder to reach both the success and the failure toasts.
 */
package com.belvelor.pakgirlwall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * The pair Photos must request together; the grid asks again unless both are granted.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Photos openGrid() throws Exception {
        Activity main = LauncherTest.launch();
        main.findViewById(R.id.wallpapers).performClick();
        return LauncherTest.follow(main, Photos.class);
    }

    private AndroidImageSlider1 openImage(int position) throws Exception {
        Photos photos = openGrid();
        ((GridView) photos.findViewById(R.id.gridview)).performItemClick(null, position, position);
        return LauncherTest.follow(photos, AndroidImageSlider1.class);
    }

    @Test
    public void gridShowsAllImagesAndAsksForStorageWhenMissing() throws Exception {
        Photos photos = openGrid();
        assertEquals(25, ((GridView) photos.findViewById(R.id.gridview)).getAdapter().getCount());
        // With no storage permission granted, opening the grid requests both with request code 99.
        ShadowActivity.PermissionsRequest request = shadowOf(photos).getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // Granting read alone is not enough, since the next grid still requests with code 99; once
        // both are granted, no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(99, shadowOf(openGrid()).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertNull(shadowOf(openGrid()).getLastRequestedPermission());
    }

    @Test
    public void thumbnailOpensThePagerOnItsPageAndUpAndBackCloseIt() throws Exception {
        AndroidImageSlider1 slider = openImage(12);
        // The pager opens on the tapped thumbnail and holds all 25 images, so grid position and
        // pager page share one index.
        assertEquals(12, slider.mViewPager.getCurrentItem());
        assertEquals(25, slider.mViewPager.getAdapter().getCount());
        // The banners and the interstitial go through the ad stand-in and leave the pager its room.
        assertTrue(slider.mViewPager.getHeight() > 0);
        assertEquals("Wallpapers", slider.getSupportActionBar().getTitle().toString());
        slider.mViewPager.setCurrentItem(13);
        assertEquals(13, slider.mViewPager.getCurrentItem());

        shadowOf(slider).clickMenuItem(android.R.id.home);
        assertTrue(slider.isFinishing());
        AndroidImageSlider1 again = openImage(0);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void setWallpaperUsesTheCurrentPage() throws Exception {
        AndroidImageSlider1 slider = openImage(4);
        // The button acts on the page shown, not the one tapped: opened at 4 and moved to 5, the
        // wallpaper must be the image resource the test expects at index 5.
        slider.mViewPager.setCurrentItem(5);
        slider.findViewById(R.id.setwallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(slider);
        assertTrue(manager.hasResourceWallpaper(R.mipmap.ayeshakhan));
        assertEquals("Wallpaper Set Successfully ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheCurrentImageThroughTheMediaStore() throws Exception {
        AndroidImageSlider1 slider = openImage(2);
        slider.findViewById(R.id.share).performClick();
        // Share goes through a chooser titled Share Image that wraps an ACTION_SEND of image/jpeg,
        // and its stream must be a content URI.
        Intent chooser = shadowOf(slider).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());

        // When the media store refuses the write, insertImage returns null: no chooser, a toast.
        shadowOf(slider.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(stream) + 1), () -> {
                    throw new SecurityException("storage write denied");
                });
        // The failure is set on the id one past the first share's URI, where the second insert is
        // expected to land. Clearing the earlier chooser lets the null check prove the second
        // click started nothing.
        shadowOf(slider).clearNextStartedActivities();
        slider.findViewById(R.id.share).performClick();
        assertNull(shadowOf(slider).getNextStartedActivity());
        assertEquals("Image Not Shared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesTheCurrentPageAsJpeg() throws Exception {
        AndroidImageSlider1 slider = openImage(7);
        slider.findViewById(R.id.save).performClick();
        // Save writes into this folder under external storage, and exactly one file must appear
        // after one click.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "n Pakistan Girl Wallpaper").listFiles();
        assertEquals(1, saved.length);
        // The name is Image- followed by one to four digits and .jpg; the digits are not checked
        // further.
        assertTrue(saved[0].getName().matches("Image-\\d{1,4}\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pixel of the saved file is compared channel by channel with page 7's resource,
        // within 3, because JPEG compression shifts colours slightly.
        int written = BitmapFactory.decodeFile(saved[0].getPath(), options).getPixel(0, 0);
        int page = BitmapFactory.decodeResource(slider.getResources(), R.mipmap.sonyajehan).getPixel(0, 0);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(Color.red(page), Color.red(written), 3);
        assertEquals(Color.green(page), Color.green(written), 3);
        assertEquals(Color.blue(page), Color.blue(written), 3);
        assertEquals("Saved Successfully Check File Manager", ShadowToast.getTextOfLatestToast());

        // A plain file where the folder should be makes the next write fail.
        File folder = saved[0].getParentFile();
        // Each step must succeed or the failure case is not set up, so the assertion stops the
        // test if the file system refuses any of them.
        assertTrue(saved[0].delete() && folder.delete() && folder.createNewFile());
        slider.findViewById(R.id.save).performClick();
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
    }
}
