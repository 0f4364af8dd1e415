/*
 * Posted to an ImageView so that the sound icon at the given asset path is loaded into that view
 * later on the UI thread, using the sound player's asset manager.
 */
package com.dortevo.catsoftheworld;

import android.widget.ImageView;

final class IconLoaderRunnable implements Runnable {
    final SoundPagerAdapter adapter;
    final String path;
    final ImageView view;

    IconLoaderRunnable(SoundPagerAdapter adapter, String path, ImageView view) {
        this.adapter = adapter;
        this.path = path;
        this.view = view;
    }

    @Override
    public final void run() {
        ImageHelper.loadImageInto(((PersistentStorage) adapter.player.getApplicationContext()).getAssetManager(), path, view, 0, 0, false, true);
    }
}
