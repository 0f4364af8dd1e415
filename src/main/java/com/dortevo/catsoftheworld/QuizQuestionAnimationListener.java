package com.dortevo.catsoftheworld;

import android.view.animation.Animation;

/*
 * Part of Activity_QuizQuestion:
 * An animation listener that ignores all animation events.
 */
final class QuizQuestionAnimationListener implements Animation.AnimationListener
{
	final Activity_QuizQuestion quizQuestion;
	
	QuizQuestionAnimationListener(Activity_QuizQuestion myQuizQuestion)
	{
		quizQuestion = myQuizQuestion;
	}
	
	/**
	 * Every callback is empty, so attaching this listener leaves the animation's behaviour
	 * unchanged.
	 */
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// Ignored
	}
	
	@Override
	public final void onAnimationStart(Animation animation)
	{
		// Ignored
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation)
	{
		// Ignored
	}
}
