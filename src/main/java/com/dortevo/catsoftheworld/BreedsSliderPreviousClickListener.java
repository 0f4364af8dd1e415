package com.dortevo.catsoftheworld;

import android.support.v4.view.ViewPager;
import android.view.View;

/*
 * Part of BreedsSliderPagerAdapter:
 * 
 * Activated when user clicked on the previous page arrow and
 * goes back a breed in the slider display:
 */
final class BreedsSliderPreviousClickListener implements View.OnClickListener
{
	final BreedsSliderPagerAdapter adapter;
	
	BreedsSliderPreviousClickListener(BreedsSliderPagerAdapter myAdapter)
	{
		adapter = myAdapter;
	}
	
	@Override
	public final void onClick(View view)
	{
		if(((PersistentStorage)adapter.slider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(adapter.slider.getApplicationContext());
		}
		
		// Vibrates only with feedback enabled, then scrolls the slider's breedPager smoothly one page
		// back. At the first item, ViewPager clamps the index and stays put.
		ViewPager pager = (ViewPager)adapter.slider.findViewById(ViewIds.breedPager);
		pager.setCurrentItem(
			pager.getCurrentItem() - 1,
			true
		);
	}
}
