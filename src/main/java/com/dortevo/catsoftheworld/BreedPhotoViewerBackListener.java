package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedPhotoViewerBackListener implements View.OnClickListener {

	final Activity_BreedPhotoViewer viewer;

	BreedPhotoViewerBackListener(
			final Activity_BreedPhotoViewer viewer)
	{
		super();

		this.viewer = viewer;
	}

	@Override
	public final void onClick(
			final View view)
	{
		// Vibrates only if feedback is enabled; finish() runs regardless and ends this screen.
		if(((PersistentStorage)this.viewer.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.viewer.getApplicationContext());
		}

		this.viewer.finish();
	}
}
