/*
 * Pages through the breeds one at a time. It also holds the static helpers that every browsing
 * screen shares. setupButtons wires the five drawer buttons of any activity that has inflated the
 * drawer. The open helpers close that drawer with animation, then launch another screen or a
 * market page. onCreate builds the title with the breed count, attaches the pager adapter,
 * inflates the drawer, wires its buttons, and shows hints when notices are enabled. onDestroy
 * recycles bitmaps held by two image views on each page.
 */
package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

public class Activity_BreedsSlider extends CustomActivity
{
    // Drawer action buttons
	public static void setupButtons(Activity activity)
	{
		Button btn;

		// Premium
		btn = (Button)activity.findViewById(ViewIds.drawerPremiumButton);
		if(((PersistentStorage)activity.getApplicationContext()).isVerified())
		{
			btn.setText(StringIds.premiumButton);
		}
		else
		{
			btn.setText(StringIds.unlockButton);
		}
		btn.setOnClickListener(new BreedsSliderFirstActionClickListener(activity));

		btn = (Button)activity.findViewById(ViewIds.drawerOtherAppButton);
		btn.setOnClickListener(new BreedsSliderSecondActionClickListener(activity));

		btn = (Button)activity.findViewById(ViewIds.drawerPreferencesButton);
		btn.setOnClickListener(new BreedsSliderThirdActionClickListener(activity));

		btn = (Button)activity.findViewById(ViewIds.drawerAboutButton);
		btn.setOnClickListener(new BreedsSliderFifthActionClickListener(activity));
		
		btn = (Button)activity.findViewById(ViewIds.drawerLegalButton);
		btn.setOnClickListener(new BreedsSliderFourthActionClickListener(activity));
	}

	/**
	 * Vibrates when feedback is enabled and passes the index as "BreedIndex"; unlike the list
	 * screen's version it does not close the drawer first.
	 */
	static void openBreedDetails(Activity_BreedsSlider slider, int index)
	{
		if(((PersistentStorage)slider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(slider.getApplicationContext());
		}
		Intent intent = new Intent(slider, Activity_BreedDetails.class);
		intent.putExtra("BreedIndex", index);
		slider.startActivity(intent);
	}

	/**
	 * Closes an open drawer, then views a market details URI with NO_HISTORY, so the market screen
	 * is not kept in this task's back stack. Any exception from startActivity leaves opened false
	 * and shows a timed toast instead; one such case is ActivityNotFoundException when nothing
	 * handles market links.
	 */
	public static void openPremiumOnMarket(Activity activity)
	{
		SlidingDrawer drawer = (SlidingDrawer)activity.findViewById(ViewIds.drawer); // Drawer
		if(drawer.isOpened()) { drawer.animateClose(); }

		boolean opened = false;
		Intent intent;
		try
		{
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.catsoftheworldpremium"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			activity.startActivity(intent);
			opened = true;
		}
		catch(Exception e)
		{
		}

		if(!opened)
		{
			ImageHelper.showTimedToast(activity, activity.getString(StringIds.marketUnavailable), false);
		}
	}

	/**
	 * Same flow and fallback toast as openPremiumOnMarket, aimed at a different market page.
	 */
	public static void openOtherAppOnMarket(Activity activity)
	{
		SlidingDrawer drawer = (SlidingDrawer)activity.findViewById(ViewIds.drawer); // Drawer
		if(drawer.isOpened()) { drawer.animateClose(); }

		boolean opened = false;
		Intent intent;
		try
		{
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.dogsoftheworldfree"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			activity.startActivity(intent);
			opened = true;
		}
		catch(Exception e)
		{
		}

		if(!opened)
		{
			ImageHelper.showTimedToast(activity, activity.getString(StringIds.marketUnavailable), false);
		}
	}
	
	/**
	 * The preferences, about and legal helpers all close an open drawer with animation before
	 * starting their screen, and none of them vibrates.
	 */
	public static void openPreferences(Activity activity)
	{
		SlidingDrawer drawer = (SlidingDrawer)activity.findViewById(ViewIds.drawer); // Drawer
		if(drawer.isOpened()) { drawer.animateClose(); }
		Intent intent = new Intent(activity, Activity_Preferences.class);
		activity.startActivity(intent);
	}
	
	public static void openAbout(Activity activity)
	{
		SlidingDrawer drawer = (SlidingDrawer)activity.findViewById(ViewIds.drawer); // Drawer
		if(drawer.isOpened()) { drawer.animateClose(); }
		Intent intent = new Intent(activity, Activity_About.class);
		activity.startActivity(intent);
	}

	public static void openLegalInformation(Activity activity)
	{
		SlidingDrawer drawer = (SlidingDrawer)activity.findViewById(ViewIds.drawer); // Drawer
		if(drawer.isOpened()) { drawer.animateClose(); }
		Intent intent = new Intent(activity, Activity_LegalInformation.class);
		activity.startActivity(intent);
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Request custom title feature
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Set content view
		setContentView(LayoutIds.breedsSlider); // BreedsSlider

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title

		// Set title text
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		// For example a "Breeds" title string and ten breeds give "Breeds (10)"; the count is the
		// size of the list loadBreeds returns.
		tv.setText(
			getString(StringIds.breedsTitle) +
			" (" +
			String.valueOf(((PersistentStorage)this.getApplicationContext()).loadBreeds().breeds.size()) +
			")");
        
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		iv.setOnClickListener(new BreedsSliderCloseClickListener(this));		
		
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
		// The adapter receives the activity and is attached before the drawer exists, so pager
		// setup does not depend on drawer views.
		BreedsSliderPagerAdapter adapter = new BreedsSliderPagerAdapter(this);
		ViewPager vp = (ViewPager)findViewById(ViewIds.breedsPager); // Pager
		vp.setAdapter(adapter);

        // Setup drawer
		FrameLayout fl = (FrameLayout)findViewById(ViewIds.drawerContainer);
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View drawerView = inflater.inflate(LayoutIds.drawer, fl, false); // Drawer
		fl.addView(drawerView);
		SlidingDrawer drawer = (SlidingDrawer)drawerView;
		drawer.setOnDrawerOpenListener(new BreedsSliderDrawerOpenListener(this));
		drawer.setOnDrawerCloseListener(new BreedsSliderDrawerCloseListener(this));
		
		// Must follow addView above, because setupButtons finds the drawer buttons by id.
		setupButtons(this);
		
		// Hint notices
		if(((PersistentStorage)this.getApplicationContext()).isNoticesEnabled())
		{
			ImageHelper.showNotice(this,
				this.getResources().getString(StringIds.breedsSliderHint),
				Gravity.CENTER, 0);
			// Hints come only when notices are enabled; the centred hint and the bottom-right
			// action hint use different last arguments (0 and 2).
			ImageHelper.showNotice(this,
				this.getResources().getString(StringIds.breedsSliderActionHint),
				Gravity.BOTTOM | Gravity.RIGHT, 2);
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();

		ViewPager vp = (ViewPager)findViewById(ViewIds.breedsPager); // Pager
		ImageView[] ivs = new ImageView[2];
		Bitmap bmp;
		// Each page holds a first and a second image view, each with its Bitmap in the tag. Each
		// view drops its drawable before its bitmap is recycled, and then its tag is cleared.
		// Pages the pager no longer holds as children are not visited here.
		for(int i = 0; i < vp.getChildCount(); i++)
		{
			View view = vp.getChildAt(i);

			ivs[0] = (ImageView)view.findViewById(ViewIds.pagerImage);
			ivs[0].setImageDrawable(null);
			bmp = (Bitmap)ivs[0].getTag();
			if(bmp != null) { bmp.recycle(); }
			ivs[0].setTag(null);

			ivs[1] = (ImageView)view.findViewById(ViewIds.pagerSecondImage);
			ivs[1].setImageDrawable(null);
			bmp = (Bitmap)ivs[1].getTag();
			if(bmp != null) { bmp.recycle(); }
			ivs[1].setTag(null);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// Only the first menu key-down toggles the drawer; repeats and other keys go to the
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
		// Closes without animation on pause unless already moving, so the screen resumes with the
		// drawer shut.
		if(drawer.isOpened() && !drawer.isMoving())
		{
			drawer.close();
		}
	}

	// Handle search key
	@Override
	public boolean onSearchRequested()
	{
		// Vibrates only with feedback enabled. Returning true consumes the search key.
		if(((PersistentStorage)this.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(this.getApplicationContext());
		}
		// Same target as the other screens' openSearch, written inline here since this class has
		// no such helper.
		Intent intent = new Intent(this, Activity_Search.class);
		startActivity(intent);
		return true;
	}
	
	// End of class
}
