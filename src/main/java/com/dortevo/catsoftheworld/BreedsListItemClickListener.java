package com.dortevo.catsoftheworld;

import android.view.View;
import android.widget.AdapterView;

/*
 * Part of Activity_BreedsList:
 * 
 * Listens to the user tapping on a breed entry item in the list and opens
 * the breed at its position in the full breed list.
 */
final class BreedsListItemClickListener implements AdapterView.OnItemClickListener
{
	final Activity_BreedsList breedsList;
	
	BreedsListItemClickListener(Activity_BreedsList myBreedsList)
	{
		breedsList = myBreedsList;
	}
	
	@Override
	public final void onItemClick(AdapterView av, View view, int pos, long id)
	{
		// Haptic feedback to the selection:
		if(((PersistentStorage)breedsList.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(breedsList.getApplicationContext());
		}
		
		// pos is a position in the list adapter. openBreedDetails gets the breed's index in the
		// full list from loadBreeds instead, found by indexOf, which gives -1 for a breed not in
		// that list.
		final Breed breed = breedsList.adapter.getBreed(pos);
		Activity_BreedsList.openBreedDetails(
			breedsList,
			((PersistentStorage)breedsList.getApplicationContext()).loadBreeds().breeds.indexOf(breed)
		);
	}
}
