package com.dortevo.catsoftheworld;

import android.widget.ImageView;

/*
 * Part of BreedsSliderPagerAdapter:
 * 
 * Loads the flag of the breed into the given ImageView.
 */
final class FlagImageLoader implements Runnable
{
	final BreedsSliderPagerAdapter adapter;
	final Breed breed;
	final ImageView icon;
	
	FlagImageLoader(
		BreedsSliderPagerAdapter myAdapter,
		Breed myBreed,
		ImageView myIcon)
	{
		adapter = myAdapter;
		breed = myBreed;
		icon = myIcon;
	}
	
	@Override
	public final void run()
	{
		// The flag file name comes from the first entry of breed.origins, lowercased. An empty
		// origins array throws ArrayIndexOutOfBoundsException here.
		ImageHelper.loadImageInto(
			((PersistentStorage)adapter.slider.getApplicationContext()).getAssetManager(),
			"flags/" + breed.origins[0].toLowerCase() + ".bin",
			icon,
			0,
			0,
			breed.favorite,
			((PersistentStorage)adapter.slider.getApplicationContext()).isVerified()
		);
	}
}
