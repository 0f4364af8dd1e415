package com.dortevo.catsoftheworld;

import android.view.View;
import android.widget.ImageView;

/**
 * Opens the photo slider at image 1 of the breed at breedIndex. Clicks made before the image
 * has a drawable are dropped silently.
 */
final class BreedDetailsVoteOneListener implements View.OnClickListener {

	final Activity_BreedDetails details;
	final ImageView imageView;
	final int breedIndex;

	BreedDetailsVoteOneListener(
			final Activity_BreedDetails details,
			final ImageView imageView,
			final int breedIndex)
	{
		super();

		this.details = details;
		this.imageView = imageView;
		this.breedIndex = breedIndex;
	}

	@Override
	public final void onClick(
			final View v)
	{
		if(this.imageView.getDrawable() != null) { // image may not be loaded yet
			Activity_BreedDetails.openPhotoSlider(this.details, this.breedIndex, 1);
		}
	}
}
