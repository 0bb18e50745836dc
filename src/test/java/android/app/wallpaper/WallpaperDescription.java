/*
 * Shim, not app code: Robolectric 4.18.1's shadow of WallpaperManager names this class, which
 * SDK 35 lacks, so WallpaperManager.getInstance fails without an empty class of this name.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
