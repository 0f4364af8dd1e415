package com.dortevo.catsoftheworld;

import android.support.v4.view.ViewPager;
import android.view.View;

/*
 * Part of BreedPhotosPagerAdapter:
 * 
 * Activated when user clicked on the next page arrow and
 * goes forward a page in the gallery display:
 */
final class NextPageClickListener implements View.OnClickListener
{
	final BreedPhotosPagerAdapter host;
	
	NextPageClickListener(BreedPhotosPagerAdapter myHost)
	{
		host = myHost;
	}
	
	@Override
	public final void onClick(View view)
	{
		// The pager is looked up through the host's slider on every click. Past the last item,
		// ViewPager clamps the index and stays put.
		ViewPager pager = (ViewPager)host.slider.findViewById(ViewIds.photoPager);
		pager.setCurrentItem(
				pager.getCurrentItem() + 1,
				true
			);
	}
}
