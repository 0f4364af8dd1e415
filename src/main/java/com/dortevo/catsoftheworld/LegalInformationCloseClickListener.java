package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_LegalInformation:
 * 
 * When user clicks on the close button, close the current activity.
 */
final class LegalInformationCloseClickListener implements View.OnClickListener
{
	final Activity_LegalInformation legalInformation;
	
	LegalInformationCloseClickListener(Activity_LegalInformation myLegalInformation)
	{
		legalInformation = myLegalInformation;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Vibration depends on the feedback setting in PersistentStorage. The legal information
		// activity finishes in every case.
		if(((PersistentStorage)legalInformation.getApplicationContext()).isFeedbackEnabled())
		{
			// Vibrate device to provide feedback to the user action:
			ImageHelper.vibrate(legalInformation.getApplicationContext());
		}
		
		legalInformation.finish();
	}
}
