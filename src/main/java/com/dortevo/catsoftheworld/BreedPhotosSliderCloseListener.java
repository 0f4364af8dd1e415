package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

final class BreedPhotosSliderCloseListener implements SlidingDrawer.OnDrawerCloseListener {

	final Activity_BreedPhotosSlider slider;

	BreedPhotosSliderCloseListener(
			final Activity_BreedPhotosSlider slider)
	{
		super();

		this.slider = slider;
	}

	@Override
	public final void onDrawerClosed() {
		// Closing the drawer only gives haptic feedback, and only when feedback is enabled. Nothing
		// else reacts.
		if(((PersistentStorage)this.slider.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.slider.getApplicationContext());
		}
	}
}
