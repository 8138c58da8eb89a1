package android.app.wallpaper;

/**
 * Test-only placeholder for a class that Android 16 added. Robolectric 4.18.1's shadow of
 * WallpaperManager names it in its method signatures, so on SDK 35, where it does not exist,
 * WallpaperManager cannot even initialise. Nothing on SDK 35 creates or calls one.
 */
public final class WallpaperDescription {
}
