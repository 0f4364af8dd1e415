package com.dortevo.catsoftheworld;

import android.support.v4.view.ViewPager;
import android.view.View;

/*
 * Part of BreedPhotosPagerAdapter:
 * 
 * Activated when user clicked on the previous page arrow and
 * goes back a page in the gallery display:
 */
final class PreviousPageClickListener implements View.OnClickListener
{
	final BreedPhotosPagerAdapter host;
	
	PreviousPageClickListener(BreedPhotosPagerAdapter myHost)
	{
		host = myHost;
	}
	
	@Override
	public final void onClick(View view)
	{
		// The pager is looked up through the host's slider on every click. At item 0, ViewPager
		// clamps the index and stays put.
		ViewPager pager = (ViewPager)host.slider.findViewById(ViewIds.photoPager);
		pager.setCurrentItem(
			pager.getCurrentItem() - 1,
			true
		);
	}
}
