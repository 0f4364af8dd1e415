package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of BreedsSliderPagerAdapter:
 * 
 * Clicking on the breed icon opens the breed, if enabled.
 */
final class BreedIconClickListener implements View.OnClickListener
{
	final BreedsSliderPagerAdapter adapter;
	final int position;
	
	BreedIconClickListener(
		BreedsSliderPagerAdapter myAdapter,
		int myPosition)
	{
		adapter = myAdapter;
		position = myPosition;
	}
	
	@Override
	public final void onClick(View view)
	{
		// The icon opens the breed only in interactive mode. The details button opens it
		// unconditionally.
		if(((PersistentStorage)adapter.slider.getApplicationContext()).isInteractive())
		{
			Activity_BreedsSlider.openBreedDetails(adapter.slider, position);
		}
	}
}
