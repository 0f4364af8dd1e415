/*
 * Searches the breed list as the user types and lists the matches sorted by name, with a count
 * above them. The matches live in a static field, so they outlive a recreated activity. onCreate
 * calls showResults to rebuild the list from them, and a back press clears them. Tapping a match
 * opens that breed's details, with the breed index passed in the intent.
 */
package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class Activity_Search
/*
 *	CLASS: Activity_Search
 *  ROLE: «Java» class for search activity.
 */
extends CustomActivity
{
	/**
	 * Null until the first non-empty search and again after a back press; showResults does nothing
	 * while it is null.
	 */
	static ArrayList results = null;
	
	static void updateSearch(
		Activity_Search search
	)
	{
		String text = ((TextView) search.findViewById(ViewIds.searchEdit)).getText().toString();
		
		// When the text is empty, no search runs: the count is hidden and the list's adapter is
		// removed.
		if(text != null && !text.equals(""))
		{
			results = ((PersistentStorage) search.getApplicationContext()).loadBreeds().search(text);
			// Sorted in place before display, so list positions follow name order.
			Collections.sort(results, new SearchResultNameComparator(search));
			search.showResults();
		}
		else
		{
			((TextView) search.findViewById(ViewIds.resultsCountText)).setVisibility(View.GONE);
			((ListView) search.findViewById(ViewIds.resultsList)).setAdapter(null);
		}
		
	} // updateSearch()
	
	
	static void openBreedDetails(
		Activity_Search search,
		int breedIndex
	)
	{
		if(((PersistentStorage) search.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(search.getApplicationContext());
		}
		
		Intent intent = new Intent(search, Activity_BreedDetails.class);
		// The index is sent under the extra key BreedIndex.
		intent.putExtra("BreedIndex", breedIndex);
		search.startActivity(intent);
		
	} // openBreedDetails()
	
	
	final void showResults() 
	{
		if(results != null) 
		{
			TextView resultsInfo = (TextView) findViewById(ViewIds.resultsCountText);
			
			resultsInfo.setText(getResources().getString(StringIds.resultsLabel) + ": " + String.valueOf(results.size()));
			resultsInfo.setVisibility(View.VISIBLE);        
			
			BreedListAdapter adapter = new BreedListAdapter(this, LayoutIds.breedListItem, results, false);
			
			ListView listView = (ListView) findViewById(ViewIds.resultsList);
			listView.setAdapter(adapter);
			listView.setTextFilterEnabled(true);
			listView.setOnItemClickListener(new SearchItemClickListener(this, adapter));
		}
		
	} // showResults()
	
	
	@Override
    public void onBackPressed()
    {
        super.onBackPressed();
		
		results = null;
		
    } // onBackPressed()	

	
	@Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(LayoutIds.search);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
		
		((TextView) findViewById(ViewIds.titleText)).setText(StringIds.searchTitle);
		
		((ImageView) findViewById(ViewIds.closeImage)).setOnClickListener(new SearchCloseListener(this));
		
		((TextView) findViewById(ViewIds.verifiedLabel)).setVisibility(((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
		EditText editText = (EditText) findViewById(ViewIds.searchEdit);
		editText.addTextChangedListener(new SearchTextWatcher(this));
		
		// Restores a list kept from an earlier instance; it shows nothing on a first open, when
		// results is null.
		showResults();

		// Opens the soft keyboard through ImageHelper's delayed helper, so the user can type
		// straight away.
		ImageHelper.showKeyboardDelayed(this);
		
    } // onCreate()    
	

} // class()
