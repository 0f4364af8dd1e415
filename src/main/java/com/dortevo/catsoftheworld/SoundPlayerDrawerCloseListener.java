/*
 * Drawer-close callback for the sound player's SlidingDrawer; the feedback setting is read on each
 * close, so a changed setting applies the next time the drawer closes.
 */
package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/**
 * Closing the drawer only vibrates, and only when feedback is enabled.
 */
final class SoundPlayerDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
    final Activity_SoundPlayer player;

    SoundPlayerDrawerCloseListener(Activity_SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDrawerClosed() {
        if (((PersistentStorage) player.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(player.getApplicationContext());
        }
    }
}
