/*
 * Shows the about screen: the version label gains the version name and a verified or not-verified
 * word, and the layout slides in from the left. A one-second slide-out animation goes to the
 * layout's click listener. Separate listeners react when each animation ends, so the slide-in is
 * started last, after every listener is attached.
 */
package com.dortevo.catsoftheworld;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Activity_About extends CustomActivity
{
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.aboutScreen); // About, Main

        // Append version and verification state
		TextView tv;
		
		tv = (TextView)findViewById(ViewIds.versionLabel);
		// The layout's own label text stays as the prefix, giving for example "<label> <version
		// name> (<verified text>)", with the bracketed word chosen by the storage's verified flag.
		tv.setText(
			(tv.getText() + " " +
			 ImageHelper.getVersionName(this) +
			 " (" +
			 (
				((PersistentStorage)this.getApplicationContext()).isVerified() ?
				getString(StringIds.verified) :
				getString(StringIds.notVerified)
			 ) +
			 ")")
		);

        // Get views		
		LinearLayout ll = (LinearLayout)findViewById(ViewIds.aboutLayout);
		
		// Exit animation
		Animation animSlideOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		animSlideOut.setDuration(1000);
		// The exit listener gets the layout as well, so it can act on the same view once the
		// slide-out ends.
		animSlideOut.setAnimationListener(new AboutExitAnimationListener(this, ll));
		
		// Set click event
		ll.setOnClickListener(new AboutAnimateClickListener(this, ll, animSlideOut));

		// Enter animation (last)
		Animation animSlideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		animSlideIn.setDuration(1000);
		animSlideIn.setAnimationListener(new AboutAnimationEndListener(this, ll));
		ll.startAnimation(animSlideIn);
	}
	
	// End of class
}
