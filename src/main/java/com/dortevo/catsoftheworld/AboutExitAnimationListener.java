package com.dortevo.catsoftheworld;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/*
 * Part of Activity_About:
 * 
 * Listens to the animation triggered when Activity_About is closed. Finishes
 * the current application activity at the end of animation.
 */
final class AboutExitAnimationListener implements Animation.AnimationListener
{
	final LinearLayout layout;
	final Activity_About aboutActivity;
	
	AboutExitAnimationListener(Activity_About myActivity, LinearLayout myLayout)
	{
		aboutActivity = myActivity;
		layout = myLayout;
	}
	
	/**
	 * Finishing only when the animation ends lets the exit animation play fully. The layout is
	 * hidden just before finishing.
	 */
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// Layout not needed any longer:
		layout.setVisibility(View.INVISIBLE);
		
		// Finish activity:
		aboutActivity.finish();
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
