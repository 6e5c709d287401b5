// Robolectric's wallpaper shadow names this Android 16 class, which the SDK 35 runtime lacks.
package android.app.wallpaper;

/**
 * Declares no members, so only a class by this name must exist.
 */
public class WallpaperDescription {}
