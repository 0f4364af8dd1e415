package com.dortevo.catsoftheworld;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/* An editor canvas used for cropping system wallpaper */
public class WallpaperEditorCanvas extends View
{
	// Bitmap of the wallpaper photo:
	protected Bitmap bitmap = null;
	
	// Whether width and height are swapped when computing the crop size:
	protected boolean swapAxes = false;
	
	// System wallpaper manager:
	private WallpaperManager wallpaperManager;
	
	// Canvas paint objects to draw the cropping boxes:
	private Paint selectionPaint, dimPaint;
	
	// Limit the amount of offset that can be applied
	// to the cropping rectangle when dragged along the wallpaper:
	private int minOffset, maxOffset;
	
	// Current offset of the cropping rectangle inside the drawn photo,
	// along the direction it can be dragged:
	protected int offset;
	
	// Ratio between source photo pixels and preview pixels:
	protected float scale;
	
	// Width of the crop area in wallpaper units:
	protected int span;
	
	// Height of the crop area in wallpaper units:
	protected int crossSpan;
	
	// Whether cropping rectangle is being dragged vertically or not:
	protected boolean dragVertical;
	
	// Layout mode; mode 3 uses a double-width crop area:
	protected int layoutMode;
	
	// Desired wallpaper dimensions:
	protected int baseWidth, baseHeight;
	
	// Last location touched by user for registering deltas to move cropping boundary:
	private float touchStartX, touchStartY;
	
	/**
	 * Sets up the paints and leaves the editor unplaced. The crop rectangle's position, drag
	 * limits and scale are fixed on the first draw that has a bitmap.
	 */
	public WallpaperEditorCanvas(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		// Find system wallpaper manager:
		wallpaperManager = WallpaperManager.getInstance(getContext());
		
		// Prepare cropping rectangle paints:
		selectionPaint = new Paint();
		// Orange outline for the crop boundary. Stroke style keeps the photo inside the boundary
		// visible.
		selectionPaint.setColor(Color.rgb(255, 0x88, 0));
		selectionPaint.setStrokeWidth(3);
		selectionPaint.setStyle(Paint.Style.STROKE);
		dimPaint = new Paint();
		// Half-transparent black, laid over the parts of the photo outside the crop area.
		dimPaint.setColor(Color.argb(128, 0, 0, 0));
		dimPaint.setStrokeWidth(0);
		
		// Set default state parameters of the editor:
		minOffset = -1;
		// Together with offset, -1 means "not yet placed", and onDraw tests offset for it. Before
		// the first draw both limits are -1, so a drag clamps offset back to -1.
		maxOffset = -1;
		offset = -1;
		dragVertical = false;
		layoutMode = 3;
		
		// Make it so that we don't know any start location at this point:
		touchStartX = Float.NaN;
		touchStartY = Float.NaN;
	}
	
	/**
	 * Recycles the photo and drops the reference, so onDraw skips drawing instead of using a
	 * recycled bitmap. Does nothing when no bitmap is loaded.
	 */
	protected final void releaseBitmap()
	{
		// Release the source wallpaper photo:
		if(bitmap != null)
		{
			// Recycle bitmap:
			bitmap.recycle();
			bitmap = null;
		}
	}
	
	/**
	 * Fits the photo into the view, then overlays the crop area as dimmed margins and an outline.
	 * Only the first draw sets offset, its limits and scale.
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		// Make sure this canvas has a loaded bitmap before attempting to draw anything:
		if(bitmap != null)
		{
			// Find the width and height of this editor canvas:
			int canvas_width = getWidth();
			int canvas_height = getHeight();
			int bitmap_width = bitmap.getWidth();
			int bitmap_height = bitmap.getHeight();
			// Example: a 2000x1500 photo has ratio 0.75, so in a 1080x1920 view it is drawn
			// 1080x810 at y = (1920 - 810) / 2 = 555.
			float bitmap_ratio = (float)bitmap_height * 1.0f / (float)bitmap_width;
			
			// Find size of the wallpaper photo if drawn as big as possible into the given
			// space without cutting edges while preserving aspect, then center it:
			int dest_width = canvas_width;
			int dest_height = (int)(canvas_width * bitmap_ratio);
			if(dest_height > canvas_height)
			{
				// Bitmap is too tall for the canvas, so use entire height and re-calculate:
				dest_height = canvas_height;
				dest_width = (int)(canvas_height / bitmap_ratio);
			}
			int offset_x = (canvas_width - dest_width) / 2;
			int offset_y = (canvas_height - dest_height) / 2;
			
			// Draw the source photo on the canvas:
			canvas.drawBitmap(bitmap,
				new Rect(0, 0, bitmap_width, bitmap_height),
				new Rect(
					offset_x,
					offset_y,
					offset_x + dest_width,
					offset_y + dest_height
				),
				null
			);
			
			// Now map the wallpaper crop size onto the photo preview
			// to visualize the crop size and position.
			int span_multiplier = (layoutMode == 3 ? 2 : 1);
			// Example: base 1080x1920 in layoutMode 3 gives span 2160, crossSpan 1920 and a ratio
			// of about 0.889. A 1080-wide crop would need 960 > 810, so it becomes 911x810 and is
			// dragged horizontally.
			span = baseWidth * span_multiplier;
			crossSpan = baseHeight;
			if(swapAxes)
			{
				span = baseHeight * span_multiplier;
				crossSpan = baseWidth;
			}
			
			// See whether horizontal or vertical distance is the dragged direction:
			float preview_ratio = (float)crossSpan * 1.0f / (float)span;
			int crop_width = dest_width;
			int crop_height = (int)(crop_width * preview_ratio);
			dragVertical = true;
			if(crop_height > dest_height)
			{
				// Cropping area is too tall for the preview, so fit its height and drag horizontally:
				dragVertical = false;
				crop_height = dest_height;
				crop_width = (int)(crop_height / preview_ratio);
			}
			int crop_x = (dest_width - crop_width) / 2;
			int crop_y = (dest_height - crop_height) / 2;
			
			// Offset is in preview pixels relative to the drawn photo's corner, like crop_x and
			// crop_y.
			if(offset != -1)
			{
				// Apply user offset to rectangle location:
				if(dragVertical) crop_y = offset;
				else crop_x = offset;
			}
			else
			{
				// This is the first time onDraw executed, so set default rectangle location:
				if(dragVertical)
				{
					offset = crop_y;
					// Limits and scale are set only on this first placement and are reused on
					// later draws.
					minOffset = 0;
					maxOffset = dest_height - crop_height;
					scale = bitmap_height * 1.0f / dest_height;
				}
				else
				{
					offset = crop_x;
					minOffset = 0;
					maxOffset = dest_width - crop_width;
					// With the example above, scale is 2000 / 1080, about 1.85 source pixels per
					// preview pixel, and maxOffset is 1080 - 911 = 169.
					scale = bitmap_width * 1.0f / dest_width;
				}
			}
			
			// Draw the four rectangles representing the darkened areas around the new crop area:
			canvas.drawRect(new Rect(
				offset_x,
				offset_y,
				offset_x + crop_x,
				offset_y + dest_height
			), dimPaint);
			canvas.drawRect(new Rect(
				offset_x,
				offset_y,
				offset_x + dest_width,
				offset_y + crop_y
			), dimPaint);
			canvas.drawRect(new Rect(
				offset_x + crop_x + crop_width,
				offset_y,
				offset_x + dest_width,
				offset_y + dest_height
			), dimPaint);
			canvas.drawRect(new Rect(
				offset_x,
				offset_y + crop_y + crop_height,
				offset_x + dest_width,
				offset_y + dest_height
			), dimPaint);
			
			// Now draw the actual crop boundary (hollow rectangle) that user needs to move to select
			// the final wallpaper cropping location.
			canvas.drawRect(new Rect(
				offset_x + crop_x + 1, // Inset slightly inside the crop area
				offset_y + crop_y + 1,
				offset_x + crop_x + crop_width - 2,
				offset_y + crop_y + crop_height - 2
			), selectionPaint);
		}
	}
	
	/**
	 * Moves the crop rectangle along the single axis chosen by dragVertical on the last draw.
	 * Returning true for every event, ACTION_DOWN included, keeps the gesture's MOVE and UP events
	 * arriving here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Process touch events and adjust the cropping location:
		switch(event.getAction())
		{
			// Storing the touch minus offset keeps the grab point fixed. With offset 84, a touch
			// at 300 stores 216, and moving to 350 gives offset 134.
			case MotionEvent.ACTION_DOWN:
				// Finger touched the screen: remember touch location relative to the current offset:
				touchStartX = event.getX() - offset;
				touchStartY = event.getY() - offset;
				break;
			case MotionEvent.ACTION_UP:
				// Finger lift off screen, so reset start location:
				touchStartX = Float.NaN;
				touchStartY = Float.NaN;
				break;
			case MotionEvent.ACTION_MOVE:
				// Adjust the offset of the cropping rectangle:
				if(dragVertical)
				{
					offset = (int)(event.getY() - touchStartY);
				}
				else
				{
					offset = (int)(event.getX() - touchStartX);
				}
				// Clamped to the range from the first draw so the rectangle stays on the photo.
				// invalidate redraws it at the new offset.
				if(offset < minOffset) offset = minOffset;
				if(offset > maxOffset) offset = maxOffset;
				invalidate();
				break;
		}
		
		// Always claim we processed this event by returning true:
		return true;
	}
}
