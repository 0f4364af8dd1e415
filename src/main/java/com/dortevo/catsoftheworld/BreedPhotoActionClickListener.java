package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedPhotoActionClickListener implements View.OnClickListener {

	final BreedPhotosPagerAdapter adapter;
	final String imagePath;

	BreedPhotoActionClickListener(
			final BreedPhotosPagerAdapter adapter,
			final String imagePath)
	{
		super();

		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public final void onClick(
			final View view)
	{
		// Always calls access$1100 with no interactive check, using the breed's imageMode.
		Activity_BreedPhotosSlider.access$1100(this.adapter.slider, this.imagePath, this.adapter.slider.breed.imageMode);
	}
}
