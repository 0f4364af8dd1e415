/*
 * Draws a color picker in a fixed 200-by-200 pixel box centered at (100, 100). It has a ring
 * painted with a sweep gradient through six hues back to red, and a center disk filled with the
 * current color. Touching the ring sets the disk's color to the hue under the finger by
 * interpolating between neighboring gradient stops. A press that starts on the disk begins
 * tracking: a halo shows whether the finger is still over the disk, and lifting it there reports
 * the disk color to the ColorListener.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorWheelView extends View {
	private final int[] gradientColors;
    private Paint ringPaint;
    private Paint centerPaint;
    private boolean centerHeld;
    private ColorListener listener;
    private boolean tracking;

    ColorWheelView(Context context, ColorListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.gradientColors = new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
        // The gradient is centered at the origin, which lines up with the canvas translated to
        // (100, 100) in onDraw.
        SweepGradient sweepGradient = new SweepGradient(0.0F, 0.0F, this.gradientColors, null);
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ringPaint.setShader(sweepGradient);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(32.0F);
        this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerPaint.setColor(initialColor);
        this.centerPaint.setStrokeWidth(5.0F);
    }

    /**
     * Interpolates one color channel. For start 0, end 255 and t 0.5 it gives round(127.5) + 0 =
     * 128.
     */
    private static int lerp(int start, int end, float t) {
        return Math.round((float) (end - start) * t) + start;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Insetting by half the 32-pixel stroke keeps the ring inside the box: radius 84, so the
        // stroke spans 68 to 100 from the center.
        float radius = 100.0F - this.ringPaint.getStrokeWidth() * 0.5F;
        canvas.translate(100.0F, 100.0F);
        canvas.drawOval(new RectF(-radius, -radius, radius, radius), this.ringPaint);
        canvas.drawCircle(0.0F, 0.0F, 32.0F, this.centerPaint);
        if (this.tracking) {
            // The color is saved because setAlpha changes it, and restoring it keeps the halo's
            // alpha out of the disk fill and out of the reported color.
            int color = this.centerPaint.getColor();
            this.centerPaint.setStyle(Paint.Style.STROKE);
            if (this.centerHeld) {
                this.centerPaint.setAlpha(255);
            } else {
                this.centerPaint.setAlpha(128);
            }

            canvas.drawCircle(0.0F, 0.0F, 32.0F + this.centerPaint.getStrokeWidth(), this.centerPaint);
            this.centerPaint.setStyle(Paint.Style.FILL);
            this.centerPaint.setColor(color);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(200, 200);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX() - 100.0F;
        float eventY = event.getY() - 100.0F;
        // A point within 32 pixels of the center counts as the disk, the same as the drawn disk
        // radius.
        boolean inCenter = Math.sqrt(eventX * eventX + eventY * eventY) <= 32;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set on every down, so a new press on the ring clears tracking left from an
                // earlier gesture.
                this.tracking = inCenter;
                if (inCenter) {
                    this.centerHeld = true;
                    this.invalidate();
                    break;
                }
                // a press on the ring picks a color just like a move
            case MotionEvent.ACTION_MOVE:
                if (this.tracking) {
                    if (this.centerHeld != inCenter) {
                        this.centerHeld = inCenter;
                        this.invalidate();
                    }
                } else {
                    // atan2 gives -π to π. Dividing by 2π and adding 1 to negatives maps the angle
                    // to 0 to 1, starting at the positive x axis and running in the same direction
                    // as the sweep gradient.
                    float unit = (float) Math.atan2(eventY, eventX) / 6.283185F;
                    if (unit < 0.0F) {
                        ++unit;
                    }

                    int[] colors = this.gradientColors;
                    int color;
                    if (unit <= 0.0F) {
                        color = colors[0];
                    } else if (unit >= 1.0F) {
                        color = colors[colors.length - 1];
                    } else {
                        // With seven stops, unit 0.25 gives scaled 1.5, index 1 and fraction 0.5,
                        // halfway from magenta to blue. Because unit is below 1, index + 1 stays
                        // at most 6.
                        float scaled = unit * (float) (colors.length - 1);
                        int index = (int) scaled;
                        unit = scaled - (float) index;
                        int startColor = colors[index];
                        color = colors[index + 1];
                        color = Color.argb(lerp(Color.alpha(startColor), Color.alpha(color), unit), lerp(Color.red(startColor), Color.red(color), unit), lerp(Color.green(startColor), Color.green(color), unit), lerp(Color.blue(startColor), Color.blue(color), unit));
                    }

                    this.centerPaint.setColor(color);
                    this.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a press that began on the disk and is released on it reports a color, and
                // tracking is cleared either way.
                if (this.tracking) {
                    if (inCenter) {
                        this.listener.onColorSelected(this.centerPaint.getColor());
                    }
                    this.tracking = false;
                    this.invalidate();
                }
                break;
        }

        // Returning true for every event keeps the later move and up events coming to this view.
        return true;
    }
}
