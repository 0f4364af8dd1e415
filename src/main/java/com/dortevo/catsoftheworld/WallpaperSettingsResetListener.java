/*
 * Reset-button handler that stores 0 as the wallpaper fill color; it neither updates any view nor
 * closes the screen.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class WallpaperSettingsResetListener implements View.OnClickListener {
    final Activity_WallpaperSettings settings;

    WallpaperSettingsResetListener(Activity_WallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View midlButton) {
        ((PersistentStorage) settings.getApplicationContext()).setWallpaperFillColor(0);
    }
}
