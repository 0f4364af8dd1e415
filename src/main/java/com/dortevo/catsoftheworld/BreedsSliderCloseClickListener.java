package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_BreedsSlider:
 * 
 * When user clicks on the close button, close the current slider activity.
 */
final class BreedsSliderCloseClickListener implements View.OnClickListener
{
	final Activity_BreedsSlider breedsSlider;
	
	BreedsSliderCloseClickListener(Activity_BreedsSlider myBreedsSlider)
	{
		breedsSlider = myBreedsSlider;
	}
	
	/**
	 * Vibrates only when feedback is enabled. The slider activity finishes regardless of that
	 * setting.
	 */
	@Override
	public final void onClick(View v)
	{
		// Haptic feedback to the user action:
		if(((PersistentStorage)breedsSlider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(breedsSlider.getApplicationContext());
		}
		
		breedsSlider.finish();
	}
}
