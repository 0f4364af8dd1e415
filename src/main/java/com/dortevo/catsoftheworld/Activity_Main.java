package com.dortevo.catsoftheworld;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Start screen that copies stored settings into runtime flags and then plays the intro slides.
 */
public class Activity_Main extends CustomActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// On launch, stored settings become runtime flags in these pairs: feedback follows vibration,
		// notices follow interface hints, and interactive follows simple clicks.
		super.onCreate(savedInstanceState);
		
        // Set content view and apply stored settings
		setContentView(LayoutIds.aboutScreen); // About, Main
		((PersistentStorage)this.getApplicationContext()).setFullscreenEnabled(((PersistentStorage)this.getApplicationContext()).isFullscreenApplication());
		((PersistentStorage)this.getApplicationContext()).setFeedbackEnabled(((PersistentStorage)this.getApplicationContext()).isVibrationEnabled());
		((PersistentStorage)this.getApplicationContext()).setNoticesEnabled(((PersistentStorage)this.getApplicationContext()).isInterfaceHintsEnabled());
		((PersistentStorage)this.getApplicationContext()).setInteractive(((PersistentStorage)this.getApplicationContext()).isSimpleClicksEnabled());

        // Append version and verification state
		TextView tv;

		tv = (TextView)findViewById(ViewIds.versionLabel);
		// Same label format as the About screen: "<label> <version> (<state>)".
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
		final LinearLayout ll = (LinearLayout)findViewById(ViewIds.aboutLayout);

		// Exit animation
		Animation animSlideOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		// Both slides last 1000 ms, so the intro runs about two seconds before its end listener
		// fires.
		animSlideOut.setDuration(1000);
		animSlideOut.setAnimationListener(new MainStartAnimationListener(this, ll));

		// Enter animation (last), followed by the exit animation
		Animation animSlideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		animSlideIn.setDuration(1000);
		// The exit slide is passed to the enter listener rather than started here.
		animSlideIn.setAnimationListener(new MainFadeInAnimationListener(this, ll, animSlideOut));
		
		ll.startAnimation(animSlideIn);
	}
	
	// End of class
}
