package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/*
 * Part of Activity_MainMenu:
 * 
 * Gives haptic feedback when the drawer closes.
 */
final class MainMenuDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener
{
	final Activity_MainMenu mainMenu;
	
	MainMenuDrawerCloseListener(Activity_MainMenu myMainMenu)
	{
		mainMenu = myMainMenu;
	}

	/**
	 * Closing the main menu drawer vibrates only while feedback is enabled in PersistentStorage.
	 */
	@Override
	public final void onDrawerClosed()
	{
		// Haptic feedback that the drawer closed:
		if(((PersistentStorage)mainMenu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(mainMenu.getApplicationContext());
		}
	}
}
