package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_QuizQuestion:
 * 
 * Activated when an answer is clicked on:
 */
final class QuizQuestionAnswerClickListener implements View.OnClickListener
{
	final Activity_QuizQuestion quizQuestion;
	
	QuizQuestionAnswerClickListener(Activity_QuizQuestion myQuizQuestion)
	{
		quizQuestion = myQuizQuestion;
	}
	
	/**
	 * Each answer view must carry an Integer tag, since any other tag type throws
	 * ClassCastException here. The view id is passed along with it.
	 */
	@Override
	public final void onClick(View v)
	{
		Activity_QuizQuestion.handleAnswer(
			quizQuestion,
			(Integer)v.getTag(),
			v.getId()
		);
	}
}
