/*
 * Animation listener that makes its LinearLayout visible when the animation ends; the start and
 * repeat callbacks do nothing, so visibility is left alone while the animation runs.
 */
package com.dortevo.catsoftheworld;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

final class AboutAnimationEndListener implements Animation.AnimationListener {
    final Activity_About activity;
    final LinearLayout layout;

    /**
     * Both references are kept for the listener's lifetime, so the layout stays reachable until
     * the animation is done with it.
     */
    AboutAnimationEndListener(Activity_About activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The layout keeps its previous visibility until the animation finishes.
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
