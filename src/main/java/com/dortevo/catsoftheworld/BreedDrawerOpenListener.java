package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

final class BreedDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

    final Activity_BreedBrowserMenu menu;

    BreedDrawerOpenListener(Activity_BreedBrowserMenu menu) {
        this.menu = menu;
    }

    @Override
    final public void onDrawerOpened() {
        // Vibrates only when feedback is enabled. The application context must be a
        // PersistentStorage or the cast throws.
        if (((PersistentStorage) menu.getApplicationContext()).isFeedbackEnabled())
            ImageHelper.vibrate(menu.getApplicationContext());
    }
}
