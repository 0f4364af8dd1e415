package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_Preferences:
 * 
 * When user clicks on the close button, close the current preferences activity.
 */
final class PreferencesCloseClickListener implements View.OnClickListener
{
	final Activity_Preferences preferences;
	
	PreferencesCloseClickListener(Activity_Preferences myPreferences)
	{
		preferences = myPreferences;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Vibration depends on the feedback setting in PersistentStorage. The preferences activity
		// finishes in every case.
		if(((PersistentStorage)preferences.getApplicationContext()).isFeedbackEnabled())
		{
			// Vibrate device to provide feedback to the user action:
			ImageHelper.vibrate(preferences.getApplicationContext());
		}
		
		preferences.finish();
	}
}
