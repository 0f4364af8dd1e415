package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/*
 * Part of Activity_Main:
 * 
 * Executed at the end of the start animation. Hides the initial application
 * start screen and opens the main menu.
 */
final class MainStartAnimationListener implements Animation.AnimationListener
{
	final Activity_Main mainActivity;
	final LinearLayout layout;
	
	MainStartAnimationListener(Activity_Main myMainActivity, LinearLayout myLayout)
	{
		mainActivity = myMainActivity;
		layout = myLayout;
	}
	
	/**
	 * Starts the main menu without finishing this activity. Activity_Main stays on the back stack
	 * with its start layout hidden.
	 */
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// No longer need this application start layout:
		layout.setVisibility(View.INVISIBLE);
		
		// Open main menu:
		Intent openMenu = new Intent(mainActivity, Activity_MainMenu.class);
		mainActivity.startActivity(openMenu);
	}
	
	@Override
	public final void onAnimationStart(Animation animation) { }
	
	@Override
	public final void onAnimationRepeat(Animation animation) { }
}
