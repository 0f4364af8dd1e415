package com.dortevo.catsoftheworld;

import android.view.View;

final class WallpaperSettingsConfirmListener implements View.OnClickListener {
    final Activity_WallpaperSettings settings;

    WallpaperSettingsConfirmListener(Activity_WallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View midrButton) {
        if (((PersistentStorage) settings.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(settings.getApplicationContext());
        }
        // -1 is RESULT_OK, which tells the caller the settings were confirmed before the screen
        // closes.
        settings.setResult(-1);
        settings.finish();
    }
}
