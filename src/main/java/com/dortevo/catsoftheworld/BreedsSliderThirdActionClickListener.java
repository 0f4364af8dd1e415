/*
 * Click listener that passes the Activity given at construction to
 * Activity_BreedsSlider.openPreferences on each tap. The Activity does not have to be a breeds
 * slider.
 */
package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.view.View;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Opens the application preferences.
 */
final class BreedsSliderThirdActionClickListener implements View.OnClickListener
{
	final Activity activity;
	
	BreedsSliderThirdActionClickListener(Activity myActivity)
	{
		activity = myActivity;
	}
	
	@Override
	public final void onClick(View v)
	{
		Activity_BreedsSlider.openPreferences(activity);
	}
}
