package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedDetailsBackClickListener implements View.OnClickListener {

	final Activity_BreedDetails details;

	BreedDetailsBackClickListener(
			final Activity_BreedDetails details)
	{
		super();

		this.details = details;
	}

	@Override
	public final void onClick(
			final View v)
	{
		// The application context must be a PersistentStorage or this cast throws. Vibration
		// happens only with feedback on.
		if(((PersistentStorage)this.details.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.details.getApplicationContext());
		}

		// The activity closes whether or not it vibrated.
		this.details.finish();
	}
}
