/*
 * Click listener that plays a preset Animation on a LinearLayout. Both are fixed at construction,
 * so every tap starts the same Animation object on the same layout.
 */
package com.dortevo.catsoftheworld;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/*
 * Part of Activity_About:
 * 
 * Starts the layout's animation when user taps here.
 */
final class AboutAnimateClickListener implements View.OnClickListener
{
	final LinearLayout layout;
	final Activity_About aboutActivity;
	final Animation animation;
	
	AboutAnimateClickListener(Activity_About myActivity, LinearLayout myLayout, Animation myAnimation)
	{
		aboutActivity = myActivity;
		layout = myLayout;
		animation = myAnimation;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Starting an animation that is still running restarts it from the beginning.
		layout.startAnimation(animation);
	}
}
