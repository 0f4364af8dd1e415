package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_BreedsList:
 * 
 * Opens the search when clicked.
 */
final class BreedsListActionClickListener implements View.OnClickListener
{
	final Activity_BreedsList breedsList;
	
	BreedsListActionClickListener(Activity_BreedsList myBreedsList)
	{
		breedsList = myBreedsList;
	}
	
	/**
	 * Opens the search directly, without the vibration the other breed-list controls give.
	 */
	@Override
	public final void onClick(View v)
	{
		breedsList.openSearch();
	}
}
