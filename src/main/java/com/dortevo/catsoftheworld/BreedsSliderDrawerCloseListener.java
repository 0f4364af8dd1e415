package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Gives haptic feedback when the drawer closes.
 */
final class BreedsSliderDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener
{
	final Activity_BreedsSlider breedsSlider;
	
	BreedsSliderDrawerCloseListener(Activity_BreedsSlider myBreedsSlider)
	{
		breedsSlider = myBreedsSlider;
	}

	/**
	 * Closing the slider's drawer vibrates only while the feedback setting in PersistentStorage is
	 * enabled.
	 */
	@Override
	public final void onDrawerClosed()
	{
		// Haptic feedback that the drawer closed:
		if(((PersistentStorage)breedsSlider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(breedsSlider.getApplicationContext());
		}
	}
}
