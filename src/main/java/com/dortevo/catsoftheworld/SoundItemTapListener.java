/*
 * Play-button click handler that asks the sound player to toggle playback for the page view it was
 * created with, rather than for the clicked button.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class SoundItemTapListener implements View.OnClickListener {
    final SoundPagerAdapter adapter;
    final View view;

    SoundItemTapListener(SoundPagerAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(View button) {
        adapter.player.togglePlayback(view);
    }
}
