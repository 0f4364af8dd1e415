package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/*
 * Part of Activity_BreedsSlider:
 * 
 * Handles retrieval of breed information, loading of breed photos, and stuff like
 * that to fill up the breeds slider swiper.
 */
final class BreedsSliderPagerAdapter extends PagerAdapter
{
	final Activity_BreedsSlider slider;
	private LayoutInflater inflater = null;
	
	public BreedsSliderPagerAdapter(Activity_BreedsSlider activity)
	{
		slider = activity;
		inflater = (LayoutInflater)slider.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Reads the breed list afresh on each call. instantiateItem indexes the same list, so both
	 * must see the same breeds.
	 */
	@Override
	public final int getCount()
	{
		// The amount of breeds in this slider:
		return ((PersistentStorage)slider.getApplicationContext()).loadBreeds().breeds.size();
	}
	
	/**
	 * Each page object is the inflated layout itself, since instantiateItem returns the view it
	 * adds.
	 */
	@Override
	public final boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
	
	/**
	 * Builds one breed page. The icon and flag are loaded by Runnables queued on their views
	 * rather than inline, and destroyItem later recycles the bitmaps they load.
	 */
	@Override
	public final Object instantiateItem(View containerView, int position)
	{
		// Find breed info to this item:
		final Breed breed = (Breed)((PersistentStorage)slider.getApplicationContext()).loadBreeds().breeds.get(position);
		
		// Construct a view to be displayed in the slider:
		View layout = inflater.inflate(LayoutIds.breedSliderItem, null);
		((TextView)layout.findViewById(ViewIds.breedName)).setText(breed.names[LanguageCode.language]);
		ImageView icon = (ImageView)layout.findViewById(ViewIds.breedIcon);
		icon.post(new BreedIconLoader(this, breed, icon));
		icon.setOnClickListener(new BreedIconClickListener(this, position));
		ImageView flag = (ImageView)layout.findViewById(ViewIds.breedFlag);
		flag.post(new FlagImageLoader(this, breed, flag));
		ImageView detailsButton = (ImageView)layout.findViewById(ViewIds.detailsButton);
		detailsButton.setOnClickListener(new BreedSliderItemClickListener(this, position));
		ImageView favButton = (ImageView)layout.findViewById(ViewIds.favoriteIcon);
		// The favorite mark shows only when the app is not verified and the breed is a favorite.
		favButton.setVisibility(
			!((PersistentStorage)slider.getApplicationContext()).isVerified() && breed.favorite ? View.VISIBLE : View.GONE
		);
		
		// If this is the first breed then hide the previous button:
		final ImageView prevButton = (ImageView)layout.findViewById(ViewIds.previousButton);
		// INVISIBLE keeps the button's space, so the page layout does not shift on the first page.
		// An arrow that is hidden gets no click listener.
		if(position == 0)
		{
			prevButton.setVisibility(View.INVISIBLE);
		}
		else
		{
			prevButton.setOnClickListener(new BreedsSliderPreviousClickListener(this));
		}
		
		// And if it's the last breed, then hide the next button:
		final ImageView nextButton = (ImageView)layout.findViewById(ViewIds.nextButton);
		// With a single breed, both arrows are hidden.
		if(position == ((PersistentStorage)slider.getApplicationContext()).loadBreeds().breeds.size() - 1)
		{
			nextButton.setVisibility(View.INVISIBLE);
		}
		else
		{
			nextButton.setOnClickListener(new BreedsSliderNextClickListener(this));
		}
		
		// Add view to this slider:
		((ViewPager)containerView).addView(layout, 0);
		
		// Make sure fonts on the added layout are set, too:
		((PersistentStorage)slider.getApplicationContext()).applyFonts(slider, layout);
        
        return layout;
    }
	
	/**
	 * Each ImageView's tag is expected to hold its loaded Bitmap. The drawable is cleared before
	 * recycling so the view stops drawing that bitmap, and the tag is nulled so a later pass
	 * cannot recycle it again.
	 */
	@Override
	public final void destroyItem(View containerView, int position, Object object)
    {
		// Remove view of this position:
		View layout = (View)object;
		
		// Unload icon bitmap from this slider item:
		ImageView icon = (ImageView)layout.findViewById(ViewIds.breedIcon);
		icon.setImageDrawable(null);
		Bitmap iconBitmap = (Bitmap)icon.getTag();
		if(iconBitmap != null)
		{
			iconBitmap.recycle();
		}
		icon.setTag(null);
		
		// Unload flag bitmap from this slider item:
		ImageView flag = (ImageView)layout.findViewById(ViewIds.breedFlag);
		flag.setImageDrawable(null);
		Bitmap flagBitmap = (Bitmap)flag.getTag();
		if(flagBitmap != null)
		{
			flagBitmap.recycle();
		}
		flag.setTag(null);
		
		// Finally remove the view:
		((ViewPager)containerView).removeView(layout);
    }
	
	@Override
	public final void finishUpdate(View container)
	{
		// Ignored
	}
	
	@Override
	public final void restoreState(Parcelable state, ClassLoader loader)
	{
		// Ignored
	}
	
	/**
	 * No pager state is kept, and restoreState ignores what it is given to match.
	 */
	@Override
	public final Parcelable saveState()
	{
		// No state to save:
		return null;
	}
	
	@Override
	public final void startUpdate(View container)
	{
		// Ignored	
	}
}
