package com.dortevo.catsoftheworld;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

// Vertically- and horizontally-scrollable view that displays whole image.
public class ScrollImageView extends View {
  Bitmap bitmap;
  int padding;
  private GestureDetector gestureDetector;
  private Display display;
  private final int initialOffset = 0;
  boolean horizontalScrollable = true;
  boolean verticalScrollable = true;
  private boolean layoutDone = false;
  
  /**
   * View that draws the whole bitmap with padding and scrolls it by gestures.
   */
  public ScrollImageView(Context context) {
    super(context);
    initView(context);
  }
  
  public ScrollImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView(context);    
  }
  
  /**
   * Like View.resolveSize: with AT_MOST 600 and a proposed 800, the result is 600.
   */
  private static int resolveDimension(int measureSpec, 
      int proposedDimension) {
    int specMode = MeasureSpec.getMode(measureSpec);
    int specDimension = MeasureSpec.getSize(measureSpec);
    int resolvedDimension = 0;
    if (specMode == MeasureSpec.EXACTLY) {
      // Must be this size.
      resolvedDimension = specDimension;
    } else if (specMode == MeasureSpec.AT_MOST) {
      // Cannot be larger than the specified size.
      resolvedDimension = Math.min(proposedDimension, specDimension);
    } else {
      // No combination is required.
      resolvedDimension = proposedDimension;
    }
    return resolvedDimension;
  }

  // Standard initialization sequence.
  private void initView(Context context) {
    // Handle touch gestures.
    gestureDetector = new GestureDetector(context,
        new ScrollGestureListener(this));
    // Obtain display dimensions.
    WindowManager windowManager = (WindowManager) context.getSystemService(
        Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
    // Set default padding value.
    padding = 0;
    // Explicitly enable scrollbars.
    setHorizontalScrollBarEnabled(true);
    setVerticalScrollBarEnabled(true);
    // Initialize scrollbars.
    TypedArray typedArray = context.obtainStyledAttributes(StyleableAttributes.attributes);
    initializeScrollbars(typedArray);
    typedArray.recycle();
  }
  
  // Bitmap resource releasing.
  public final void recycleBitmap() {
    if (bitmap != null) {
      bitmap.recycle();
      bitmap = null;
    }
  }

  // Set padding around the image.
  public final void setPadding(int padding) {
    this.padding = padding;
  }

  // Set image bitmap loaded.
  public final void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  // Scroll range computation.
  @Override
  protected int computeHorizontalScrollRange() {
    // The bitmap must be set before measuring or scrolling. Padding counts on both sides: width
    // 800 with padding 10 gives 820.
    return bitmap.getWidth() + (padding * 2);
  }

  @Override
  protected int computeVerticalScrollRange() {
    return bitmap.getHeight() + (padding * 2);
  }
  
  // Draw image with padding.
  @Override
  protected void onDraw(android.graphics.Canvas canvas) {
    if (bitmap != null) {
      canvas.drawBitmap(bitmap, padding, padding, null);      
    }
  }
  
  // Measure view and center content on first layout.
  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // Adjust size to display dimensions.
    setMeasuredDimension(resolveDimension(widthSpec, display.getWidth()),
        resolveDimension(heightSpec, display.getHeight()));
    // Do initialization when needed.
    if (!layoutDone) {
      // Centering happens only on the first measure. Content smaller than the view gets a negative
      // offset, e.g. bitmap 400 in a view 480 wide scrolls to -40.
      layoutDone = true;
      // Determine whether horizontal or vertical scrolling required.
      horizontalScrollable = bitmap.getWidth() + (padding * 2) >
          getMeasuredWidth();
      // Compute initial offsets.
      int initialX = ((bitmap.getWidth() + (padding * 2)) -
          getMeasuredWidth()) / 2;
      verticalScrollable = bitmap.getHeight() + (padding * 2) > 
          getMeasuredHeight();
      int initialY = ((bitmap.getHeight() + (padding * 2)) -
          getMeasuredHeight()) / 2;
      // Apply initial content offsets.
      scrollTo(initialX, initialY);
    }
  }

  // Touch event handler.
  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    // Let gesture detector process our event.
    gestureDetector.onTouchEvent(motionEvent);
    // Always returns true so the rest of the gesture keeps arriving; the detector's own result is
    // ignored.
    return true;
  }
}
