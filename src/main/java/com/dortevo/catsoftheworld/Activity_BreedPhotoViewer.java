/*
 * Shows one breed photo in a scrollable image view. The asset file name and the registration flag
 * come from the launching intent, and ImageHelper loads the picture using those plus the
 * verification state. When notices are enabled, two hints are shown, one centred and one at the
 * top right. onDestroy recycles the view's bitmap.
 */
package com.dortevo.catsoftheworld;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_BreedPhotoViewer extends CustomActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Request custom title feature
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Set content view
		setContentView(LayoutIds.breedPhotoViewer); // Breed Photo Viewer

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		tv.setText(StringIds.photoViewerTitle);
        
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		iv.setOnClickListener(new BreedPhotoViewerBackListener(this));		
		
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
		// Get extras
		String fn = this.getIntent().getStringExtra("BreedPhotoFileName");
		// Keys match those written by Activity_BreedPhotosSlider; a missing flag defaults to
		// false, and a missing file name arrives as null.
		boolean isBreedRegistered = this.getIntent().getBooleanExtra("BreedRegistered", false);

		// Show image
		ScrollImageView photoView = (ScrollImageView)findViewById(ViewIds.photoView); // Image
		// Converts 8 dp to pixels for the screen density, e.g. 8 × 1.5 = 12 pixels at density 1.5;
		// the int cast below drops any fraction.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
		photoView.setPadding((int)px);
		// The asset manager comes from the application object, not the activity, so the same
		// manager is used by every screen.
		ImageHelper.loadScrollImage(
			((PersistentStorage)(this.getApplicationContext())).getAssetManager(),
			fn,
			photoView,
			isBreedRegistered,
			((PersistentStorage)this.getApplicationContext()).isVerified());

		// Hint notices
		if(((PersistentStorage)this.getApplicationContext()).isNoticesEnabled())
		{
			ImageHelper.showNotice(this,
				this.getResources().getString(StringIds.photoViewerHint),
				Gravity.CENTER, 0);
			ImageHelper.showNotice(this,
				this.getResources().getString(StringIds.photoViewerActionHint),
				Gravity.TOP | Gravity.RIGHT, 1);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		// Clear image bitmap resources
		((ScrollImageView)findViewById(ViewIds.photoView)).recycleBitmap(); // Image
	}
	
	// End of class
}
