package com.dortevo.catsoftheworld;

import android.view.View;

final class QuizResultCloseListener implements View.OnClickListener {
    final Activity_QuizResult result;

    QuizResultCloseListener(Activity_QuizResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(View midlButton) {
        // Vibrates only when feedback is enabled; the screen closes either way.
        if (((PersistentStorage) result.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(result.getApplicationContext());
        }
        result.finish();
    }
}
