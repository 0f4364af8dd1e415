/*
 * Confirm-button handler for the wallpaper settings screen: it vibrates when feedback is enabled,
 * then returns RESULT_OK to the caller and closes.
 */
package com.dortevo.catsoftheworld;

import android.app.Activity;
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
        // RESULT_OK tells the caller the settings were confirmed before the screen
        // closes.
        settings.setResult(Activity.RESULT_OK);
        // The result has to be set before finish, because a result set after finishing is not
        // delivered to the caller.
        settings.finish();
    }
}
