package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_BreedsList:
 * 
 * Activated when user clicks the close button of the breed
 * list. Performs an Activity exit from breed list.
 */
final class BreedsListCloseClickListener implements View.OnClickListener
{
	final Activity_BreedsList breedsList;
	
	BreedsListCloseClickListener(Activity_BreedsList myActivity)
	{
		breedsList = myActivity;
	}

	/**
	 * Vibrates only when feedback is enabled in PersistentStorage. The breed list activity finishes
	 * either way.
	 */
	@Override
	public final void onClick(View v)
	{
		// Give feedback to user action:
		if(((PersistentStorage)breedsList.getApplicationContext()).isFeedbackEnabled())
		{
			// Vibrate device as feedback to user action:
			ImageHelper.vibrate(breedsList.getApplicationContext());
		}
		
		// Close breeds list:
		breedsList.finish();
	}
}
