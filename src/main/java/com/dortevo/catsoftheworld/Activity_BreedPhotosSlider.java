/*
 * Pages through the photos of one breed. The breed is picked by the "BreedIndex" extra from the
 * breed list in PersistentStorage, and paging starts at the "ImageIndex" page. The title bar,
 * drawer, menu key and pause behaviour match the other browsing screens. The breed field is set
 * before the pager adapter is created and attached. The static helpers hand a photo's file name
 * and registration flag to the viewer or the wallpaper editor. onDestroy recycles bitmaps kept as
 * tags on the pager's child views.
 */
package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

public class Activity_BreedPhotosSlider extends CustomActivity
{
	/**
	 * Stays null until onCreate selects the breed, which happens before the pager adapter is
	 * built.
	 */
	Breed breed = null;

	/**
	 * The extra keys "BreedPhotoFileName" and "BreedRegistered" must match those
	 * Activity_BreedPhotoViewer reads; it vibrates first only when feedback is enabled.
	 */
	static void openPhotoViewer(Activity_BreedPhotosSlider slider, String fileName, boolean isBreedRegistered)
	{
		if(((PersistentStorage)slider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(slider.getApplicationContext());
		}
		Intent intent = new Intent(slider, Activity_BreedPhotoViewer.class);
		intent.putExtra("BreedPhotoFileName", fileName);
		intent.putExtra("BreedRegistered", isBreedRegistered);
		slider.startActivity(intent);
	}

	/**
	 * Same extras and feedback rule as openPhotoViewer, sent to the wallpaper editor instead.
	 */
	static void openWallpaperEditor(Activity_BreedPhotosSlider slider, String fileName, boolean isBreedRegistered)
	{
		if(((PersistentStorage)slider.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(slider.getApplicationContext());
		}
		Intent intent = new Intent(slider, Activity_WallpaperEditor.class);
		intent.putExtra("BreedPhotoFileName", fileName);
		intent.putExtra("BreedRegistered", isBreedRegistered);
		slider.startActivity(intent);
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
		setContentView(LayoutIds.breedPhotosSlider); // BreedPhotosSlider

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		tv.setText(StringIds.photosSliderTitle);
        
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		// The close icon gets its own listener object holding this activity, separate from the
		// back key handling.
		iv.setOnClickListener(new BreedPhotosSliderBackListener(this));		
		
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
        // Setup drawer
		FrameLayout fl = (FrameLayout)findViewById(ViewIds.drawerContainer);
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View drawerView = inflater.inflate(LayoutIds.drawer, fl, false); // Drawer
		fl.addView(drawerView);
		SlidingDrawer drawer = (SlidingDrawer)drawerView;
		drawer.setOnDrawerOpenListener(new BreedPhotosSliderOpenListener(this));
		drawer.setOnDrawerCloseListener(new BreedPhotosSliderCloseListener(this));

		// Drawer action buttons
		Activity_BreedsSlider.setupButtons(this);
		
		// Select breed
		int index = this.getIntent().getIntExtra("BreedIndex", 0);
		// With no extra the first breed is used; an index outside the list's range fails in get
		// before any page is shown.
		breed = (Breed)((PersistentStorage)this.getApplicationContext()).loadBreeds().breeds.get(index);
		
		// Select image
		BreedPhotosPagerAdapter adapter = new BreedPhotosPagerAdapter(this);
		ViewPager vp = (ViewPager)findViewById(ViewIds.photosPager); // Pager
		vp.setAdapter(adapter);
		int startIndex = this.getIntent().getIntExtra("ImageIndex", 0);
		// Called after setAdapter, because the pager needs its adapter to know how many pages
		// exist; a missing "ImageIndex" opens the first photo.
		vp.setCurrentItem(startIndex);
		
		// Hint notices
		if(((PersistentStorage)this.getApplicationContext()).isNoticesEnabled())
		{
			ImageHelper.showNotice(this,
				this.getResources().getString(StringIds.photosSliderHint),
				Gravity.CENTER, 0);
			// The bottom-right hint uses a different last argument (2) from the photo viewer's
			// top-right hint (1).
			ImageHelper.showNotice(this,
				this.getResources().getString(StringIds.photosSliderActionHint),
				Gravity.BOTTOM | Gravity.RIGHT, 2);
		}
	}
	
	// Release all images
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		ViewPager vp = (ViewPager)findViewById(ViewIds.photosPager); // Pager
		ImageView[] ivs = new ImageView[2];
		Bitmap bmp;
		// Only pages currently held as pager children are visited. Each image view's tag holds its
		// Bitmap. The view drops its drawable before the bitmap is recycled, and then the tag is
		// cleared, so no view keeps a recycled bitmap.
		for(int i = 0; i < vp.getChildCount(); i++)
		{
			ivs[0] = (ImageView)vp.getChildAt(i).findViewById(ViewIds.pagerImage); // Image
			ivs[0].setImageDrawable(null);
			bmp = (Bitmap)ivs[0].getTag();
			if(bmp != null) { bmp.recycle(); }
			ivs[0].setTag(null);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// The first menu key-down toggles the drawer; repeats and other keys go to the default
		// handler.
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
		// Closing without animation on pause, unless the drawer is already moving, means the
		// screen is never resumed with the drawer open.
		if(drawer.isOpened() && !drawer.isMoving())
		{
			drawer.close();
		}
	}
	
	// End of class
}
