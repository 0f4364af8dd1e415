/*
 * Runs the main menu, where three buttons open the breed browser, open the sound player or start a
 * fresh quiz, and a breeds sliding drawer sits over the content. Each button's listener calls one
 * of the static open/start methods with the menu. That method uses the menu as the context for the
 * feedback vibration and for starting the next activity. The hardware menu key toggles the drawer,
 * and pausing closes the drawer so the menu comes back with it shut.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

public class Activity_MainMenu
/*
 *	CLASS: Activity_MainMenu
 *  ROLE: «Java» class for main menu activity.
 */
extends CustomActivity
{
	static void openBreedBrowser (
		Activity_MainMenu menu
	)
	{
		// It vibrates only when feedback is on, and always before the next screen is started.
		if(((PersistentStorage) menu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(menu.getApplicationContext());
		}
		
		menu.startActivity(new Intent(menu, Activity_BreedBrowserMenu.class));
		
	} // openBreedBrowser()
	
	
	static void openSoundPlayer (
		Activity_MainMenu menu
	)
	{
		if(((PersistentStorage) menu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(menu.getApplicationContext());
		}
		
		menu.startActivity(new Intent(menu, Activity_SoundPlayer.class));
		
	} // openSoundPlayer()
	
	
	/**
	 * Unlike the other two, it clears the quiz state held by the application object before the
	 * question screen starts and reads it.
	 */
	static void startQuiz (
		Activity_MainMenu menu
	)
	{
		if(((PersistentStorage) menu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(menu.getApplicationContext());
		}
		
		((PersistentStorage) menu.getApplicationContext()).resetQuiz();
		
		menu.startActivity(new Intent(menu, Activity_QuizQuestion.class));
		
	} // startQuiz()
	
	
	@Override
	public void onCreate (
		Bundle savedInstanceState
	)
	{
		super.onCreate(savedInstanceState);
		
		// The custom title has to be requested before setContentView, and its layout set with
		// setFeatureInt only afterwards, because window features cannot be requested once content
		// is installed.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(LayoutIds.mainMenu);
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
			
		((TextView) findViewById(ViewIds.titleText)).setText(StringIds.mainMenuTitle);
			
		((TextView) findViewById(ViewIds.verifiedLabel)).setVisibility(((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
			
		FrameLayout frameLayout = ((FrameLayout) findViewById(ViewIds.contentLayout)); 
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot false the drawer takes the FrameLayout's layout params. It is added as
		// the last child, so it is drawn above the menu content.
		SlidingDrawer slidingDrawer = (SlidingDrawer) layoutInflater.inflate(LayoutIds.breedsDrawer, frameLayout, false);
		frameLayout.addView(slidingDrawer);
			
		slidingDrawer.setOnDrawerOpenListener(new MainMenuDrawerOpenListener(this));
			
		slidingDrawer.setOnDrawerCloseListener(new MainMenuDrawerCloseListener(this));
			
		// Runs only once the drawer is part of this activity's view hierarchy.
		Activity_BreedsSlider.setupButtons(this);
	    
		((Button) findViewById(ViewIds.breedBrowserButton)).setOnClickListener(new MainMenuFirstClickListener(this));
		
	    ((Button) findViewById(ViewIds.soundPlayerButton)).setOnClickListener(new MainMenuSecondClickListener(this));
	    
	    ((Button) findViewById(ViewIds.quizButton)).setOnClickListener(new MainMenuThirdClickListener(this));
	
	} // onCreate()
	
	
	@Override
	public boolean onKeyDown (
		int keyCode, 
		KeyEvent event
	)
	{
		boolean returnValue = false;
			
		// Only the first MENU event of a press toggles the drawer. Auto-repeats and all other keys
		// go to the default handling, and returning true marks the press as consumed.
		if((keyCode == KeyEvent.KEYCODE_MENU)
		&& (event.getRepeatCount() == 0))
		{
			SlidingDrawer slidingDrawer = (SlidingDrawer) findViewById(ViewIds.slidingDrawer);
			slidingDrawer.animateToggle();
			returnValue = true;
		}
		else
		{
			returnValue = super.onKeyDown(keyCode, event);
		}

		return returnValue;
		
	} // onKeyDown()
	
	
	@Override
	public void onPause()
	{
		super.onPause();
		
		SlidingDrawer drawer = (SlidingDrawer) findViewById(ViewIds.slidingDrawer);
		
		// An open drawer is shut without animation when the screen is left. A drawer that is still
		// animating is left alone.
		if(drawer.isOpened() && !drawer.isMoving())
		{
			drawer.close();
		}
		
	} // onPause()
	
	
} // class()
