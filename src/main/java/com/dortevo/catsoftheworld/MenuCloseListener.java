package com.dortevo.catsoftheworld;

import android.view.View;

final class MenuCloseListener implements View.OnClickListener {
	final Activity_BreedBrowserMenu activity;
	
	MenuCloseListener(Activity_BreedBrowserMenu activity) {
		this.activity = activity;
	}
	
	/**
	 * Vibrates only when feedback is enabled, but always closes the menu activity.
	 */
	@Override
	public final void onClick(View view) {
		if (((PersistentStorage) activity.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(activity.getApplicationContext());
		}
		activity.finish();
	}
}
