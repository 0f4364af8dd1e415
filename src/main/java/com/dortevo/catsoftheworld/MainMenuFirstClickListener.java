package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of Activity_MainMenu:
 * 
 * The action when the user clicked the first item in the main menu screen.
 */
final class MainMenuFirstClickListener implements View.OnClickListener
{
	final Activity_MainMenu mainMenu;
	
	MainMenuFirstClickListener(Activity_MainMenu myMainMenu)
	{
		mainMenu = myMainMenu;
	}

	/**
	 * Delegates to Activity_MainMenu's static handler with the menu activity held here.
	 */
	@Override
	public final void onClick(View v)
	{
		Activity_MainMenu.openBreedBrowser(mainMenu);
	}
}
