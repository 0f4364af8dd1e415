/*
 * Moves the quiz on. Once the stored position reaches the number of questions, it opens the result
 * screen and finishes this activity; otherwise it shows the current question, animated when
 * animations are enabled.
 */
package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.LinearLayout;

final class QuizAdvanceRunnable implements Runnable {
    final Activity_QuizQuestion question;
    final LinearLayout layout;
    final Animation animation;

    QuizAdvanceRunnable(Activity_QuizQuestion question, LinearLayout layout, Animation animation) {
        this.question = question;
        this.layout = layout;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // With 10 questions, position 10 ends the quiz, while positions 0 to 9 still show a
        // question.
        if (((PersistentStorage) question.getApplicationContext()).getQuizPosition() >= ((PersistentStorage) question.getApplicationContext()).getQuizQuestions().size()) {
            Intent resultIntent = new Intent(question, Activity_QuizResult.class);
            question.startActivity(resultIntent);
            // Finishing removes the question screen, so going back from the results does not
            // return to it.
            question.finish();
            return;
        }
        if (ImageHelper.areAnimationsEnabled(question)) {
            layout.startAnimation(animation);
        } else {
            question.showQuestion();
        }
    }
}
