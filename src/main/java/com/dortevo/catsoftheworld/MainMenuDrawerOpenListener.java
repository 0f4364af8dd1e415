package com.dortevo.catsoftheworld;

import android.widget.SlidingDrawer;

/*
 * Part of Activity_MainMenu:
 * 
 * Gives haptic feedback when the drawer opens.
 */
final class MainMenuDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener
{
	final Activity_MainMenu mainMenu;
	
	MainMenuDrawerOpenListener(Activity_MainMenu myMainMenu)
	{
		mainMenu = myMainMenu;
	}

	/**
	 * Opening the main menu drawer vibrates only while feedback is enabled in PersistentStorage.
	 */
	@Override
	public final void onDrawerOpened()
	{
		// Haptic feedback that the drawer opened:
		if(((PersistentStorage)mainMenu.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(mainMenu.getApplicationContext());
		}
	}
}
