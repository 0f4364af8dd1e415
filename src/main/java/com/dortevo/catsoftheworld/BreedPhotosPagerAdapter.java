/*
 * Supplies slider pages: one for each file in the breed's images folder except .txt files, plus a
 * last page for the breed icon. instantiateItem inflates a page, posts a deferred image load, sets
 * its caption and wires its buttons to listeners that reach the slider through this adapter.
 * destroyItem clears the page's image and recycles its bitmap.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class BreedPhotosPagerAdapter extends PagerAdapter {

	final Activity_BreedPhotosSlider slider;

	private LayoutInflater inflater = null;
	/**
	 * File names under the breed's images folder, excluding .txt; stays null if the listing
	 * throws.
	 */
	private ArrayList images = null;

	public BreedPhotosPagerAdapter(
			final Activity_BreedPhotosSlider slider)
	{
		super();

		this.slider = slider;

		this.inflater = (LayoutInflater)slider.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Any exception is swallowed, so the adapter is still built when the folder can't be
		// listed.
		try {
			final String files[] = ((PersistentStorage)slider.getApplicationContext()).getAssetManager().list("breeds/" + slider.breed.sortKey() + "/images");
			this.images = new ArrayList();

			for(String file : files) {
				if(!file.endsWith(".txt")) {
					this.images.add(file);
				}
			}
		} catch(Exception e) { }
	}

	@Override
	public final void destroyItem(
			final View container,
			final int position,
			final Object object)
	{
		final View v = ((View)object);

		final ImageView imageView = (ImageView)v.findViewById(ViewIds.viewIdAQ);

		// The drawable is cleared before the bitmap is recycled, so the view never draws a
		// recycled bitmap.
		imageView.setImageDrawable(null);

		final Bitmap bitmap = (Bitmap)imageView.getTag();

		if(bitmap != null) {
			bitmap.recycle(); // aggressive recycling
		}

		imageView.setTag(null);

		((ViewPager)container).removeView(v);
	}

	@Override
	public final void finishUpdate(
			final View container)
	{
	}

	@Override
	public final int getCount() {
		final int size = (this.images == null) ? 0 : this.images.size();

		// One extra page for the icon: with 3 images the count is 4, and position 3 shows the
		// icon.
		return (size + 1);
	}

	@Override
	public final Object instantiateItem(
			final View container,
			final int position)
	{
		// Positions past the image list get a null leaf, which selects the icon path below.
		final String leaf = (position < this.images.size()) ? ((String)this.images.get(position)) : null;

		final View v = this.inflater.inflate(LayoutIds.layoutRes06, null);

		((TextView)v.findViewById(ViewIds.viewIdBF)).setText(this.slider.getString(StringIds.viewRes69) + " " + String.valueOf(position + 1));

		// For example, leaf a.bin gives breeds/<key>/images/a.bin, and its caption is read from
		// breeds/<key>/images/a.txt.
		final String imagePath = (leaf == null) ? ("breeds/" + this.slider.breed.sortKey() + "/icon.bin") : ("breeds/" + this.slider.breed.sortKey() + "/images/" + leaf);

		ImageView imageView = (ImageView)v.findViewById(ViewIds.viewIdAQ);

		// The load is posted to run later on the UI thread instead of during instantiation.
		imageView.post(new BreedPhotoLoadTask(this, imagePath, imageView));

		imageView.setOnClickListener(new BreedPhotoConditionalClickListener(this, imagePath));

		TextView textView = (TextView)v.findViewById(ViewIds.viewIdAA);

		final String caption = ImageHelper.readFirstLine(((PersistentStorage)this.slider.getApplicationContext()).getAssetManager(), imagePath.replaceAll(".bin", ".txt"));

		if(caption != null) {
			textView.setText(caption);
			textView.setVisibility(View.VISIBLE);
		}

		imageView = (ImageView)v.findViewById(ViewIds.viewIdAK);

		imageView.setOnClickListener(new BreedPhotoActionClickListener(this, imagePath));

		imageView = (ImageView)v.findViewById(ViewIds.viewIdCE);

		imageView.setOnClickListener(new BreedPhotoAltActionClickListener(this, imagePath));

		imageView = (ImageView)v.findViewById(ViewIds.viewIdBR);

		// The first page hides the previous arrow and the last (icon) page hides the next arrow,
		// so neither end gets a listener that moves past it.
		if(position == 0) {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setOnClickListener(new PreviousPageClickListener(this));
		}

		imageView = (ImageView)v.findViewById(ViewIds.viewIdBG);

		if(position == this.images.size()) {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setOnClickListener(new NextPageClickListener(this));
		}

		((ViewPager)container).addView(v, 0);

		((PersistentStorage)this.slider.getApplicationContext()).applyFonts(this.slider, v);

		// The inflated view itself is the page key, which isViewFromObject matches by identity.
		return (v);
	}

	@Override
	public final boolean isViewFromObject(
			final View view,
			final Object object)
	{
		return (view == object);
	}

	@Override
	public final void restoreState(
			final Parcelable state,
			final ClassLoader loader)
	{
	}

	@Override
	public final Parcelable saveState() {
		return (null);
	}

	@Override
	public final void startUpdate(
			final View container)
	{
	}
}
