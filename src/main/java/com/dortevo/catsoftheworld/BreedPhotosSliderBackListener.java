package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedPhotosSliderBackListener implements View.OnClickListener {

	final Activity_BreedPhotosSlider slider;

	BreedPhotosSliderBackListener(
			final Activity_BreedPhotosSlider slider)
	{
		super();

		this.slider = slider;
	}

	@Override
	public final void onClick(
			final View view)
	{
		// Vibrates only if feedback is enabled; finish() runs regardless and ends this slider
		// screen.
		if(((PersistentStorage)this.slider.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.slider.getApplicationContext());
		}

		this.slider.finish();
	}
}
