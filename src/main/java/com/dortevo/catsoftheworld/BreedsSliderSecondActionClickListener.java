package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.view.View;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Opens the listing of another app on the market.
 */
final class BreedsSliderSecondActionClickListener implements View.OnClickListener
{
	final Activity activity;
	
	BreedsSliderSecondActionClickListener(Activity myActivity)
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
		Activity_BreedsSlider.openOtherAppOnMarket(activity);
	}
}
