/*
 * Click handler for a photo page's alternate button, which calls the slider's static
 * openWallpaperEditor.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedPhotoAltActionClickListener implements View.OnClickListener {

	/**
	 * Gives access to the owning slider activity and its breed.
	 */
	final BreedPhotosPagerAdapter adapter;
	/**
	 * Asset path of this page's image, fixed when the page is built.
	 */
	final String imagePath;

	BreedPhotoAltActionClickListener(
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
		// Takes the same arguments as the action button, but calls openWallpaperEditor instead.
		Activity_BreedPhotosSlider.openWallpaperEditor(this.adapter.slider, this.imagePath, this.adapter.slider.breed.favorite);
	}
}
