/*
 * On a tab switch in the details screen, vibrates if feedback is enabled, then fills the selected
 * tab's content.
 */
package com.dortevo.catsoftheworld;

import android.widget.TabHost;

final class BreedDetailsTabChangeListener implements TabHost.OnTabChangeListener {

	final Activity_BreedDetails details;

	BreedDetailsTabChangeListener(
			final Activity_BreedDetails details)
	{
		super();

		this.details = details;
	}

	@Override
	public final void onTabChanged(
			final String tabId)
	{
		if(((PersistentStorage)this.details.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.details.getApplicationContext());
		}

		// Tab ids must match exactly; an id other than Tab 1, Tab 2 or Tab 3 only vibrates.
		if(tabId.equals("Tab 1")) {
			this.details.populateViews();
		} else if(tabId.equals("Tab 2")) {
			Activity_BreedDetails.populateArticles(this.details);
		} else if(tabId.equals("Tab 3")) {
			Activity_BreedDetails.populateGallery(this.details);
		}
	}
}
