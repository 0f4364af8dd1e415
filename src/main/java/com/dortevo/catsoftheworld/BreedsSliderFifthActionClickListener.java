package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.view.View;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Opens the information about the application.
 */
final class BreedsSliderFifthActionClickListener implements View.OnClickListener
{
	final Activity activity;
	
	BreedsSliderFifthActionClickListener(Activity myActivity)
	{
		activity = myActivity;
	}
	
	/**
	 * Delegates to Activity_BreedsSlider's static helper, passing the activity held here.
	 */
	@Override
	public final void onClick(View v)
	{
		Activity_BreedsSlider.openAbout(activity);
	}
}
