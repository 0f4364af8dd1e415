/*
 * Handles clicks on a photo page's main image: the photo viewer opens only while the application
 * storage reports interactive mode, and otherwise the click does nothing.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedPhotoConditionalClickListener implements View.OnClickListener {

	final BreedPhotosPagerAdapter adapter;
	final String imagePath;

	BreedPhotoConditionalClickListener(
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
		// The cast needs the application context to be a PersistentStorage.
		if(((PersistentStorage)this.adapter.slider.getApplicationContext()).isInteractive()) {
			Activity_BreedPhotosSlider.openPhotoViewer(this.adapter.slider, this.imagePath, this.adapter.slider.breed.favorite);
		}
	}
}
