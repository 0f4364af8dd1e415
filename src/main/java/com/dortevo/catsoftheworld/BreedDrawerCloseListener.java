package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

final class BreedDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

    final Activity_BreedBrowserMenu menu;

    BreedDrawerCloseListener(Activity_BreedBrowserMenu menu) {
        this.menu = menu;
    }

    @Override
    final public void onDrawerClosed() {
        // Vibrates only when feedback is enabled. The application context must be a
        // PersistentStorage or the cast throws.
        if (((PersistentStorage) menu.getApplicationContext()).isFeedbackEnabled())
            ImageHelper.vibrate(menu.getApplicationContext());
    }
}
