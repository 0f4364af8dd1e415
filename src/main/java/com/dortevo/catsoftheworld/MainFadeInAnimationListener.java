package com.dortevo.catsoftheworld;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/*
 * Part of Activity_Main:
 * 
 * Executed at the end of the slide-in animation. Shows the layout, reloads
 * the breed data and starts the next animation.
 */
final class MainFadeInAnimationListener implements Animation.AnimationListener
{
	final Activity_Main mainActivity;
	final LinearLayout layout;
	final Animation animation;
	
	MainFadeInAnimationListener(
		Activity_Main myActivity,
		LinearLayout myLayout,
		Animation myAnimation)
	{
		mainActivity = myActivity;
		layout = myLayout;
		animation = myAnimation;
	}
	
	/**
	 * Starts the animation given to the constructor, not the one that just ended. Breed data is
	 * reset and reloaded first, so it is fresh before that animation runs.
	 */
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		layout.setVisibility(View.VISIBLE);
		
		// Reset and reload the breed data:
		((PersistentStorage)mainActivity.getApplicationContext()).resetBreeds();
		((PersistentStorage)mainActivity.getApplicationContext()).loadBreeds();
		
		// Start this show!
		layout.startAnimation(this.animation);
	}
	
	@Override
	public final void onAnimationStart(Animation animation) { }
	
	@Override
	public final void onAnimationRepeat(Animation animation) { }
}
