package com.dortevo.catsoftheworld;

import android.widget.ImageView;

final class BreedPhotoLoadTask implements Runnable {

	final BreedPhotosPagerAdapter adapter;
	final String imagePath;
	final ImageView imageView;

	BreedPhotoLoadTask(
			final BreedPhotosPagerAdapter adapter,
			final String imagePath,
			final ImageView imageView)
	{
		super();

		this.adapter = adapter;
		this.imagePath = imagePath;
		this.imageView = imageView;
	}

	@Override
	public final void run() {
		// Runs on the UI thread via post. It passes 0, 0 plus the breed's favorite flag and the
		// verification flag, read at run time.
		ImageHelper.loadImageInto(((PersistentStorage)this.adapter.slider.getApplicationContext()).getAssetManager(), this.imagePath, this.imageView, 0, 0, this.adapter.slider.breed.favorite, ((PersistentStorage)this.adapter.slider.getApplicationContext()).isVerified());
	}
}
