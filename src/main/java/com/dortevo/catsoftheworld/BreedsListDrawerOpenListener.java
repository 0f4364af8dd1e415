package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/*
 * Part of Activity_BreedsList:
 * 
 * Gives haptic feedback when the drawer opens.
 */
final class BreedsListDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener
{
	final Activity_BreedsList breedsList;
	
	BreedsListDrawerOpenListener(Activity_BreedsList myBreedsList)
	{
		breedsList = myBreedsList;
	}

	/**
	 * Vibration follows the feedback setting. With feedback off, opening this drawer gives no feedback.
	 */
	@Override
	public final void onDrawerOpened()
	{
		// Haptic feedback that the drawer opened:
		if(((PersistentStorage)breedsList.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(breedsList.getApplicationContext());
		}
	}
}
