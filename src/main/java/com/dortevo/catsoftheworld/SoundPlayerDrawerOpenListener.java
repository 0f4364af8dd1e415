/*
 * Drawer-open callback for the sound player's SlidingDrawer; the feedback setting is read on each
 * open, so a changed setting applies the next time the drawer opens.
 */
package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/**
 * Opening the drawer only vibrates, and only when feedback is enabled.
 */
final class SoundPlayerDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
    final Activity_SoundPlayer player;

    SoundPlayerDrawerOpenListener(Activity_SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDrawerOpened() {
        if (((PersistentStorage) player.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(player.getApplicationContext());
        }
    }
}
