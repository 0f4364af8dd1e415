/*
 * Turns drag gestures into scroll offsets for a ScrollImageView: onScroll adds the drag distance
 * on each axis the view marks scrollable and clamps the result between zero and the padded bitmap
 * size less the view's measured size.
 */
package com.dortevo.catsoftheworld;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScrollImageView scrollView;
	
	ScrollGestureListener(ScrollImageView scrollView) {
		this.scrollView = scrollView;
	}
	
	@Override
	final public boolean onScroll(MotionEvent firstTouchEvent,
			MotionEvent currentTouchEvent,
			float distanceX,
			float distanceY) {
		int scrollX = scrollView.getScrollX(),
			scrollY = scrollView.getScrollY();
		if (scrollView.horizontalScrollable) {
			// The cast truncates toward zero, so a move of under one pixel scrolls nothing.
			scrollX += (int) distanceX;
			if (scrollX < 0)
				scrollX = 0;
			// Example of the upper limit: a 1000-pixel-wide bitmap with padding 10 in a 480-pixel
			// view gives 1020 - 480 = 540.
			if (scrollX > (scrollView.bitmap.getWidth() + 2 * scrollView.padding) - scrollView.getMeasuredWidth())
				scrollX = (scrollView.bitmap.getWidth() + 2 * scrollView.padding) - scrollView.getMeasuredWidth();
		}
		if (scrollView.verticalScrollable) {
			scrollY += (int) distanceY;
			if (scrollY < 0)
				scrollY = 0;
			if (scrollY > (scrollView.bitmap.getHeight() + 2 * scrollView.padding) -
					scrollView.getMeasuredHeight()) {
				scrollY = (scrollView.bitmap.getHeight() + 2 * scrollView.padding) -
						scrollView.getMeasuredHeight();
			}
		}
		scrollView.scrollTo(scrollX, scrollY);
		return true;
	}
}
