/*
 * Close-button handler for the sound player. It reads the stored feedback setting on every click
 * to decide whether to vibrate, then finishes the activity.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class SoundPlayerCloseListener implements View.OnClickListener {
    final Activity_SoundPlayer player;

    SoundPlayerCloseListener(Activity_SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View midlButton) {
        // Vibration depends on the feedback setting; finish runs regardless.
        if (((PersistentStorage) player.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(player.getApplicationContext());
        }
        player.finish();
    }
}
