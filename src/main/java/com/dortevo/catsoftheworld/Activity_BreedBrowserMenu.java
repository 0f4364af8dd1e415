/*
 * Menu screen for browsing breeds. It sets a custom title bar, inflates a sliding drawer of shared
 * action buttons into a container, and wires the slider, list and search controls to listener
 * objects. Each open helper first vibrates if feedback is enabled in the application-wide
 * PersistentStorage, then starts its target activity. The menu key toggles the drawer, pausing
 * closes an open drawer, and the search key opens search.
 */
package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

public class Activity_BreedBrowserMenu extends CustomActivity
{
	/**
	 * Vibrates only when feedback is enabled, then opens the search screen.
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
	 * Static and given the menu explicitly, so any holder of the menu reference can call it; the
	 * Intent carries no extras, so the slider starts from its own defaults.
	 */
	static void openBreedsSlider(Activity_BreedBrowserMenu menu)
	{
		if(((PersistentStorage)menu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(menu.getApplicationContext());
		}
		Intent intent = new Intent(menu, Activity_BreedsSlider.class);
		menu.startActivity(intent);
	}

	/**
	 * Same flow as openBreedsSlider, differing only in the target activity.
	 */
	static void openBreedsList(Activity_BreedBrowserMenu menu)
	{
		if(((PersistentStorage)menu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(menu.getApplicationContext());
		}
		Intent intent = new Intent(menu, Activity_BreedsList.class);
		menu.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Request custom title feature
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Set content view
		setContentView(LayoutIds.breedBrowserMenu); // Breed Browser Menu

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		tv.setText(StringIds.breedBrowserTitle);
        
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		iv.setOnClickListener(new MenuCloseListener(this));		
		
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		// The version label appears only for verified installs; GONE also removes the space it
		// would take.
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
        // Setup drawer
		FrameLayout fl = (FrameLayout)findViewById(ViewIds.drawerContainer);
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflating with the container but attachToRoot false applies the container's layout
		// parameters while leaving the add to the next line; the drawer layout's root must be a
		// SlidingDrawer or the cast below fails.
		View drawerView = inflater.inflate(LayoutIds.drawer, fl, false); // Drawer
		fl.addView(drawerView);
		SlidingDrawer drawer = (SlidingDrawer)drawerView;
		drawer.setOnDrawerOpenListener(new BreedDrawerOpenListener(this));
		drawer.setOnDrawerCloseListener(new BreedDrawerCloseListener(this));

		// Drawer action buttons
		Activity_BreedsSlider.setupButtons(this);

		// Menu buttons
		Button btn;
		btn = (Button)findViewById(ViewIds.breedsSliderButton);
		btn.setOnClickListener(new BreedBrowserMenuFirstClickListener(this));

		btn = (Button)findViewById(ViewIds.breedsListButton);
		btn.setOnClickListener(new BreedBrowserMenuSecondClickListener(this));

		// Search
		iv = (ImageView)findViewById(ViewIds.searchButton); // Search
		iv.setOnClickListener(new BreedBrowserMenuThirdClickListener(this));
	}

	// Handle menu key
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// Only the first key-down toggles; auto-repeats of a held menu key fall through to the
		// default handling instead of toggling over and over.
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
		// Closes at once, without animation, while leaving; a drawer still in motion is left to
		// finish its move.
		if(drawer.isOpened() && !drawer.isMoving())
		{
			drawer.close();
		}
	}

	// Handle search key
	@Override
	public boolean onSearchRequested()
	{
		// Returning true reports the request as handled, so the system search UI is not shown on
		// top of the app's own search screen.
		openSearch();
		return true;
	}
	
	// End of class
}
