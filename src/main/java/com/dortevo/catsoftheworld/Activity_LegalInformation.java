package com.dortevo.catsoftheworld;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Legal text screen. Only the custom title bar is set up here.
 */
public class Activity_LegalInformation extends CustomActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Request custom title feature
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Set content view
		setContentView(LayoutIds.legalInformation); // Legal Information

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		// Takes a string resource id, resolved by the TextView.
		tv.setText(StringIds.legalInformationTitle);
        
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		iv.setOnClickListener(new LegalInformationCloseClickListener(this));		
		
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		// The version label is visible only for verified installs.
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
	}
	
	// End of class
}
