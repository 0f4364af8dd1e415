package com.dortevo.catsoftheworld;

import android.support.v4.view.ViewPager;
import android.view.View;

/*
 * Part of BreedsSliderPagerAdapter:
 * 
 * Activated when user clicked on the next page arrow and
 * goes forward a breed in the slider display:
 */
final class BreedsSliderNextClickListener implements View.OnClickListener
{
	final BreedsSliderPagerAdapter adapter;
	
	BreedsSliderNextClickListener(BreedsSliderPagerAdapter myAdapter)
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
		// forward. At the last item, ViewPager clamps the index and stays put.
		ViewPager pager = (ViewPager)adapter.slider.findViewById(ViewIds.breedPager);
		pager.setCurrentItem(
			pager.getCurrentItem() + 1,
			true
		);
	}
}
