/*
 * Callback that receives the color a ColorWheelView reports, as an ARGB int.
 */
package com.dortevo.catsoftheworld;

public interface ColorListener {
    void onColorSelected(int color);
}
