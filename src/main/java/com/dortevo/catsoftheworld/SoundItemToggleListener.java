/*
 * Loop-button click handler that toggles looping for its page view and then refreshes the loop
 * icon to match the new state.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class SoundItemToggleListener implements View.OnClickListener {
    final SoundPagerAdapter adapter;
    final View view;

    SoundItemToggleListener(SoundPagerAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(View button) {
        Activity_SoundPlayer.toggleLoop(view);
        Activity_SoundPlayer.updateLoopIcon(view);
    }
}
