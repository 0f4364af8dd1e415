/*
 * Runnable that BreedsSliderPagerAdapter posts to an ImageView so the breed icon loads later, on
 * the UI thread. run() builds the asset path "breeds/<sortKey>/icon.bin" and passes it to
 * ImageHelper with the breed's favorite flag and the app's verified flag.
 */
package com.dortevo.catsoftheworld;

import android.widget.ImageView;

/*
 * Part of BreedsSliderPagerAdapter:
 * 
 * Loads the breed icon into the given ImageView.
 */
final class BreedIconLoader implements Runnable
{
	final BreedsSliderPagerAdapter adapter;
	final Breed breed;
	final ImageView icon;
	
	BreedIconLoader(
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
		ImageHelper.loadImageInto(
			((PersistentStorage)adapter.slider.getApplicationContext()).getAssetManager(),
			"breeds/" + breed.sortKey() + "/icon.bin",
			icon,
			0,
			0,
			breed.favorite,
			((PersistentStorage)adapter.slider.getApplicationContext()).isVerified()
		);
	}
}
