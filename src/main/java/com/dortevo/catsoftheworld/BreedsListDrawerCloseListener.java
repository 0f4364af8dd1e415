package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/*
 * Part of Activity_BreedsList:
 * 
 * Gives haptic feedback when the drawer closes.
 */
final class BreedsListDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener
{
	final Activity_BreedsList breedsList;
	
	BreedsListDrawerCloseListener(Activity_BreedsList myBreedsList)
	{
		breedsList = myBreedsList;
	}

	/**
	 * Vibration follows the feedback setting. With feedback off, closing this drawer gives no feedback.
	 */
	@Override
	public final void onDrawerClosed()
	{
		// Haptic feedback that the drawer closed:
		if(((PersistentStorage)breedsList.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(breedsList.getApplicationContext());
		}
	}
}
