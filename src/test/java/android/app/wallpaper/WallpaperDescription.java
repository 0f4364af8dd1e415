/*
 * Test-classpath placeholder, not app code and not a stand-in for Android behaviour.
 *
 * Robolectric 4.18.1's ShadowWallpaperManager declares methods (minSdk 36) whose signatures name
 * android.app.wallpaper.WallpaperDescription, a class added in API 36. Robolectric reflects over
 * all of the shadow's methods when WallpaperManager is first used, so on the SDK 35 runtime, whose
 * android-all jar lacks the class, WallpaperManager.getInstance throws NoClassDefFoundError
 * (the fault of robolectric/robolectric#11520, which 4.18.1 still has in this shadow). Gradle builds
 * hide it because the compile SDK's android.jar is on the test classpath; an SDK 36 android-all jar
 * cannot stand in here, as its classes need Java 21. This empty type only lets that reflection
 * resolve; on SDK 35 nothing creates or calls it. Drop this file once the shadow no longer needs it.
 */
package android.app.wallpaper;

/**
 * The package and simple name must stay exactly as they are, since the shadow's method signatures
 * name the type by that binary name. Under any other name, WallpaperManager.getInstance would
 * still throw NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
