/*
 * On any click, passes the held browser menu to its static openBreedsSlider; the clicked view is
 * ignored.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class BreedBrowserMenuFirstClickListener implements View.OnClickListener {

	final Activity_BreedBrowserMenu menu;

	BreedBrowserMenuFirstClickListener(
			final Activity_BreedBrowserMenu menu)
	{
		super();

		this.menu = menu;
	}

	@Override
	public final void onClick(
			final View v)
	{
		Activity_BreedBrowserMenu.openBreedsSlider(this.menu);
	}
}
