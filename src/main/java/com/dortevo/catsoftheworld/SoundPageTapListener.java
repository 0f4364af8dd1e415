/*
 * Tap handler for a page's icon that toggles that page's sound only while the stored interactive
 * setting is on; otherwise the tap does nothing.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class SoundPageTapListener implements View.OnClickListener {
    final SoundPagerAdapter adapter;
    final View view;

    SoundPageTapListener(SoundPagerAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(View button) {
        if (((PersistentStorage) adapter.player.getApplicationContext()).isInteractive()) {
            adapter.player.togglePlayback(view);
        }
    }
}
