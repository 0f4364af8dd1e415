package com.dortevo.catsoftheworld;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScrollImageView scrollView;
	
	private ScrollGestureListener(ScrollImageView scrollView) {
		this.scrollView = scrollView;
	}
	
	//Delegates to the private constructor; the byte argument is ignored
	ScrollGestureListener(ScrollImageView scrollView, byte marker) {
		this(scrollView);
	}
	
	/**
	 * The distances are the change since the previous scroll event. They are added to the current
	 * offset, and the int cast drops any fraction.
	 */
	@Override
	final public boolean onScroll(MotionEvent firstTouchEvent,
			MotionEvent currentTouchEvent,
			float distanceX,
			float distanceY) {
		final int scrollX = scrollView.getScrollX(),
				scrollY = scrollView.getScrollY();
		int movementX = scrollX,
			movementY = scrollY;
		// Only a scrollable axis moves; the other keeps its offset. The range is 0 up to bitmap
		// size plus padding on both sides minus the view size. Example: a 1000 px bitmap, padding
		// 10 and a 480 px view allow 0..540.
		if (scrollView.horizontalScrollable) {
			movementX += (int) distanceX;
			if (movementX < 0x00000000)
				movementX = 0x00000000;
			if (movementX > (scrollView.bitmap.getWidth() + 0x00000002 * scrollView.padding) - scrollView.getMeasuredWidth())
				movementX = (scrollView.bitmap.getWidth() + 0x00000002 * scrollView.padding) - scrollView.getMeasuredWidth();
		}
		if (scrollView.verticalScrollable) {
			movementY += (int) distanceY;
			if (movementY < 0x00000000)
				movementY = 0x00000000;
			if (movementY > (scrollView.bitmap.getHeight() + 0x00000002 * scrollView.padding) -
					scrollView.getMeasuredHeight()) {
				movementY = (scrollView.bitmap.getHeight() + 0x00000002 * scrollView.padding) -
						scrollView.getMeasuredHeight();
			}
		}
		scrollView.scrollTo(movementX, movementY);
		// True marks the scroll as consumed.
		return true;
	}
}
