package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Gives haptic feedback when the drawer opens.
 */
final class BreedsSliderDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener
{
	final Activity_BreedsSlider breedsSlider;
	
	BreedsSliderDrawerOpenListener(Activity_BreedsSlider myBreedsSlider)
	{
		breedsSlider = myBreedsSlider;
	}

	/**
	 * Opening the slider's drawer vibrates only while the feedback setting in PersistentStorage is
	 * enabled.
	 */
	@Override
	public final void onDrawerOpened()
	{
		// Haptic feedback that the drawer opened:
		if(((PersistentStorage)breedsSlider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(breedsSlider.getApplicationContext());
		}
	}
}
