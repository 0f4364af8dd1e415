/*
 * Holds one static array of framework scrollbar attribute ids, shared by every caller.
 */
package com.dortevo.catsoftheworld;

/**
 * Attribute arrays for obtainStyledAttributes. ScrollImageView passes attributes on to
 * View.initializeScrollbars, so it holds the framework's scrollbar attributes of a View, in
 * ascending id order as obtainStyledAttributes expects.
 */
final public class StyleableAttributes {
	/**
	 * An entry's position here is its index in the TypedArray that obtainStyledAttributes returns,
	 * so reordering or inserting entries shifts every index a reader uses.
	 */
	public static int[] attributes = {
		android.R.attr.scrollbarSize,
		android.R.attr.scrollbarThumbHorizontal,
		android.R.attr.scrollbarThumbVertical,
		android.R.attr.scrollbarTrackHorizontal,
		android.R.attr.scrollbarTrackVertical,
		android.R.attr.scrollbarAlwaysDrawHorizontalTrack,
		android.R.attr.scrollbarAlwaysDrawVerticalTrack,
		android.R.attr.scrollbarFadeDuration,
		android.R.attr.scrollbarDefaultDelayBeforeFade,
		android.R.attr.fadeScrollbars
	};
}
