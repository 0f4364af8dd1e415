/*
 * Vibrates when feedback is enabled, then opens the breed's history document on the details
 * screen.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedDetailsHistoryClickListener implements View.OnClickListener {

	final Activity_BreedDetails details;

	BreedDetailsHistoryClickListener(
			final Activity_BreedDetails details)
	{
		super();

		this.details = details;
	}

	@Override
	public final void onClick(
			final View v)
	{
		if(((PersistentStorage)this.details.getApplicationContext()).isFeedbackEnabled()) {
			ImageHelper.vibrate(this.details.getApplicationContext());
		}

		// The path joins the breed's sort key and the current language code, as
		// breeds/<key>/texts/history.<lang>.bin; the title comes from a string resource.
		Activity_BreedDetails.openDocument(this.details, "breeds/" + this.details.breed.sortKey() + "/texts/history." + LanguageCode.languageCode() + ".bin", this.details.getText(StringIds.viewRes19).toString());
	}
}
