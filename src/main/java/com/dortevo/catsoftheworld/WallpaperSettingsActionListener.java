package com.dortevo.catsoftheworld;

import android.view.View;

final class WallpaperSettingsActionListener implements View.OnClickListener {
    final Activity_WallpaperSettings settings;

    WallpaperSettingsActionListener(Activity_WallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View midrButton) {
        // Passes the click to Activity_WallpaperSettings.showFillColorDialog; it neither vibrates
        // nor sets a result.
        Activity_WallpaperSettings.showFillColorDialog(settings);
    }
}
