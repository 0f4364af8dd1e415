/*
 * Shows every breed from PersistentStorage in a ListView, with the count in the title. The title
 * bar, drawer and menu key behave as on the other browsing screens. Row taps go to
 * BreedsListItemClickListener. openBreedDetails closes an open drawer and starts the details
 * screen with the tapped index. The search icon and the search key both open search. The adapter
 * is kept in a field so onDestroy can recycle its row bitmaps.
 */
package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

public class Activity_BreedsList extends CustomActivity
{
	/**
	 * Assigned in onCreate; onDestroy calls recycleBitmaps on it without a null check, so it must
	 * be set by then.
	 */
	BreedListAdapter adapter = null;

	/**
	 * Vibrates only when feedback is enabled, then starts the search screen; also used by
	 * onSearchRequested.
	 */
	final void openSearch()
	{
		if(((PersistentStorage)this.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(this.getApplicationContext());
		}
		Intent intent = new Intent(this, Activity_Search.class);
		startActivity(intent);
	}

	/**
	 * An open drawer is animated closed before leaving, so it is not left open on return; the
	 * index travels as "BreedIndex", the same key the breeds slider uses.
	 */
	static void openBreedDetails(Activity_BreedsList list, int index)
	{
		if(((PersistentStorage)list.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(list.getApplicationContext());
		}
		SlidingDrawer drawer = (SlidingDrawer)list.findViewById(ViewIds.drawer); // Drawer
		if(drawer.isOpened()) { drawer.animateClose(); }
		Intent intent = new Intent(list, Activity_BreedDetails.class);
		intent.putExtra("BreedIndex", index);
		list.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Request custom title feature
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Set content view
		setContentView(LayoutIds.breedsList); // BreedsList

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title
		// Set title text
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		// For example a "Breeds" title string and a list of three entries give "Breeds (3)";
		// loadBreeds is called again below to supply the adapter's rows.
		tv.setText(
			getString(StringIds.breedsTitle) +
			" (" +
			String.valueOf(((PersistentStorage)this.getApplicationContext()).loadBreeds().breeds.size()) +
			")");
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		iv.setOnClickListener(new BreedsListCloseClickListener(this));
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);		

        // Setup drawer
		FrameLayout fl = (FrameLayout)findViewById(ViewIds.drawerContainer);
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View drawerView = inflater.inflate(LayoutIds.drawer, fl, false); // Drawer
		fl.addView(drawerView);
		SlidingDrawer drawer = (SlidingDrawer)drawerView;
		drawer.setOnDrawerOpenListener(new BreedsListDrawerOpenListener(this));
		drawer.setOnDrawerCloseListener(new BreedsListDrawerCloseListener(this));

		// Action menu buttons
		Activity_BreedsSlider.setupButtons(this);
		
		// Show list
		adapter = new BreedListAdapter(
			this,
			LayoutIds.breedsListRow, // Breed Entry Layout Row
			((PersistentStorage)this.getApplicationContext()).loadBreeds().breeds,
			true);
		ListView lv = (ListView)findViewById(ViewIds.breedsListView);  // List
		// The adapter is attached before the item listener, and the listener gets this activity,
		// so taps can reach openBreedDetails.
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new BreedsListItemClickListener(this));

		// Search image button
		ImageView search = (ImageView)findViewById(ViewIds.searchButton);
		search.setOnClickListener(new BreedsListActionClickListener(this));
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Clear bitmap resources
		adapter.recycleBitmaps();
	}
	
	// Handle menu key
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// Only the first menu key-down toggles the drawer; held-key repeats fall through to the
		// default handler.
		if(keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0)
		{
			SlidingDrawer drawer = (SlidingDrawer)findViewById(ViewIds.drawer); // Drawer
			drawer.animateToggle();
			handled = true;
		}
		else
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		
		SlidingDrawer drawer = (SlidingDrawer)findViewById(ViewIds.drawer); // Drawer
		// Closes instantly on pause unless the drawer is mid-move, so returning to the list never
		// finds it open.
		if(drawer.isOpened() && !drawer.isMoving())
		{
			drawer.close();
		}
	}

	// Handle search key
	@Override
	public boolean onSearchRequested()
	{
		// Returning true consumes the search key, so only the app's own search screen opens.
		openSearch();
		return true;
	}

	// End of class
}
