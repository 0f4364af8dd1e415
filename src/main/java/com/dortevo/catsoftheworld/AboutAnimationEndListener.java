package com.dortevo.catsoftheworld;

import android.view.animation.Animation;
import android.widget.LinearLayout;

final class AboutAnimationEndListener implements Animation.AnimationListener {
    final Activity_About activity;
    final LinearLayout layout;

    AboutAnimationEndListener(Activity_About activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 0 is VISIBLE; the layout keeps its previous visibility until the animation finishes.
        this.layout.setVisibility(0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
