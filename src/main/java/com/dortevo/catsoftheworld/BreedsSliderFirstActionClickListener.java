package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.view.View;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Opens the premium version of this app on the market.
 */
final class BreedsSliderFirstActionClickListener implements View.OnClickListener
{
	final Activity activity;
	
	BreedsSliderFirstActionClickListener(Activity myActivity)
	{
		activity = myActivity;
	}
	
	/**
	 * Delegates to the static helper in Activity_BreedsSlider with the activity given at
	 * construction.
	 */
	@Override
	public final void onClick(View v)
	{
		Activity_BreedsSlider.openPremiumOnMarket(activity);
	}
}
