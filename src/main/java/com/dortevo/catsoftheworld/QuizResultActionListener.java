package com.dortevo.catsoftheworld;

import android.view.View;

/**
 * Passes every click to Activity_QuizResult.restartQuiz for this result screen.
 */
final class QuizResultActionListener implements View.OnClickListener {
    final Activity_QuizResult result;

    QuizResultActionListener(Activity_QuizResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(View midrButton) {
        Activity_QuizResult.restartQuiz(result);
    }
}
