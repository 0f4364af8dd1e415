package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_QuizQuestion:
 * 
 * When user clicks on the close button, close the current question activity.
 */
final class QuizQuestionCloseClickListener implements View.OnClickListener
{
	final Activity_QuizQuestion quizQuestion;
	
	QuizQuestionCloseClickListener(Activity_QuizQuestion myQuizQuestion)
	{
		quizQuestion = myQuizQuestion;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Vibration depends on the feedback setting in PersistentStorage. The question activity
		// finishes in every case.
		if(((PersistentStorage)quizQuestion.getApplicationContext()).isFeedbackEnabled())
		{
			// Vibrate device to provide feedback to the user action:
			ImageHelper.vibrate(quizQuestion.getApplicationContext());
		}
		
		quizQuestion.finish();
	}
}
