package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of BreedsSliderPagerAdapter:
 * 
 * Clicking on the details button opens this breed.
 */
final class BreedSliderItemClickListener implements View.OnClickListener
{
	final BreedsSliderPagerAdapter adapter;
	final int position;
	
	BreedSliderItemClickListener(
		BreedsSliderPagerAdapter myAdapter,
		int myPosition)
	{
		adapter = myAdapter;
		position = myPosition;
	}
	
	@Override
	public final void onClick(View view)
	{
		// Always opens the breed, unlike the icon listener, which checks isInteractive first.
		Activity_BreedsSlider.openBreedDetails(adapter.slider, position);
	}
}
