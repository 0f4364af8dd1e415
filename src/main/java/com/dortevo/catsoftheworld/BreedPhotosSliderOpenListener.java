package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

final class BreedPhotosSliderOpenListener implements SlidingDrawer.OnDrawerOpenListener {

	final Activity_BreedPhotosSlider slider;

	BreedPhotosSliderOpenListener(
			final Activity_BreedPhotosSlider slider)
	{
		super();

		this.slider = slider;
	}

	@Override
	public final void onDrawerOpened() {
		// Opening the drawer only gives haptic feedback, and only when feedback is enabled. Nothing
		// else reacts.
		if(((PersistentStorage)this.slider.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.slider.getApplicationContext());
		}
	}
}
