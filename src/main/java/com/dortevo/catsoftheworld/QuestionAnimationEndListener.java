/*
 * When an animation on the quiz layout ends, this listener shows the next question and then starts
 * a second, stored animation on the same layout, chaining two animations around the question
 * change.
 */
package com.dortevo.catsoftheworld;

import android.view.animation.Animation;
import android.widget.LinearLayout;

final class QuestionAnimationEndListener implements Animation.AnimationListener {
    final Activity_QuizQuestion question;
    final LinearLayout layout;
    final Animation animation;

    QuestionAnimationEndListener(Activity_QuizQuestion question, LinearLayout layout, Animation animation) {
        this.question = question;
        this.layout = layout;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        question.showQuestion();
        // Started only after showQuestion, so the second animation plays over the new question's
        // content.
        layout.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
