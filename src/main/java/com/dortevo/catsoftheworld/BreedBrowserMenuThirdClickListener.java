/*
 * On any click, calls openSearch on the held browser menu instance; the clicked view is unused.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedBrowserMenuThirdClickListener implements View.OnClickListener {

	final Activity_BreedBrowserMenu menu;

	BreedBrowserMenuThirdClickListener(
			final Activity_BreedBrowserMenu menu)
	{
		super();

		this.menu = menu;
	}

	@Override
	public final void onClick(
			final View v)
	{
		this.menu.openSearch();
	}
}
