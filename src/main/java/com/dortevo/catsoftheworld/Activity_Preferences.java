/*
 * Shows the preference screen built from the XML preference resource, under the app's custom title
 * with its close icon and verified label, and applies the stored fullscreen option. On pause it
 * copies the edited settings into the flags that the other screens check on the application
 * object, such as the feedback flag that is tested before vibrating. Fonts are applied to the
 * whole window once creation has finished. ImageHelper's state is reset on both create and
 * destroy.
 */
package com.dortevo.catsoftheworld;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_Preferences
/*
 *	CLASS: Activity_Preferences
 *  ROLE: «Java» class for preferences activity page.
 */
extends PreferenceActivity
{				
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
	    
    } // onBackPressed()

	
	@Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {	
		// Requested before super.onCreate, because PreferenceActivity installs its content view
		// there and a window feature cannot be requested after that.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        
	    ImageHelper.resetState();
	    
	    if(((PersistentStorage) getApplicationContext()).isFullscreenEnabled())
	    {
	    	getWindow().setFlags(
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN
	    	);
	    }
	    
	    ImageHelper.applyLanguage(this);
	    
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
		
        ((TextView) findViewById(ViewIds.titleText)).setText(StringIds.preferencesTitle);
		
		((ImageView) findViewById(ViewIds.closeImage)).setOnClickListener(new PreferencesCloseClickListener(this));
		
		((TextView) findViewById(ViewIds.verifiedLabel)).setVisibility(((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
		addPreferencesFromResource(XmlIds.preferences);
        
    } // onCreate()        
    
    
    @Override
    public void onDestroy()
    {
		super.onDestroy();
		
	    ImageHelper.resetState();
	    
    } // onDestroy()
    
    
    @Override
    protected void onPause()
    {
    	// Each setter takes the value its matching getter reads from the edited preferences. For
    	// example, the vibration setting becomes the feedback flag, and the simple-clicks setting
    	// becomes the interactive flag.
    	super.onPause();
    	
    	((PersistentStorage) getApplicationContext()).setFullscreenEnabled(((PersistentStorage) getApplicationContext()).isFullscreenApplication());
    	
    	((PersistentStorage) getApplicationContext()).setFeedbackEnabled(((PersistentStorage) getApplicationContext()).isVibrationEnabled());
    	
    	((PersistentStorage) getApplicationContext()).setNoticesEnabled(((PersistentStorage) getApplicationContext()).isInterfaceHintsEnabled());

    	((PersistentStorage) getApplicationContext()).setInteractive(((PersistentStorage) getApplicationContext()).isSimpleClicksEnabled());
        
    } // onPause()
    
    
    @Override
    public void onPostCreate(
        Bundle savedInstanceState
    )
    {
        super.onPostCreate(savedInstanceState);
        
        // The decor view is the window's root, so the fonts reach the custom title as well as the
        // preference list.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        
	    ((PersistentStorage) getApplicationContext()).applyFonts(this, rootView);
	    
    } // onPostCreate()        

} // class()
