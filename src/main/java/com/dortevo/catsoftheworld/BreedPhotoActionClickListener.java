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
		// Always calls openPhotoViewer with no interactive check, using the breed's favorite flag.
		Activity_BreedPhotosSlider.openPhotoViewer(this.adapter.slider, this.imagePath, this.adapter.slider.breed.favorite);
	}
}
