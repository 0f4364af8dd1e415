/*
 * Click handler for the second wallpaper scroll mode. It stores mode 2, sets the mode label and
 * recolours the swatches so that the outer two use color and the middle one uses secondColor. It
 * then makes the two buttons visible, which is the only listener that does so. All views and
 * colours are captured at construction.
 */
package com.dortevo.catsoftheworld;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class WallpaperModeTwoListener implements View.OnClickListener {
    final int color;
    final TextView label;
    final Button secondButton;
    final int secondColor;
    final ImageView secondSwatch;
    final Activity_WallpaperSettings settings;
    final Button firstButton;
    final ImageView swatch;
    final ImageView thirdSwatch;

    WallpaperModeTwoListener(Activity_WallpaperSettings settings, TextView label, ImageView swatch, int color, ImageView secondSwatch, int secondColor,
            ImageView thirdSwatch, Button firstButton, Button secondButton) {
        this.settings = settings;
        this.label = label;
        this.swatch = swatch;
        this.color = color;
        this.secondSwatch = secondSwatch;
        this.secondColor = secondColor;
        this.thirdSwatch = thirdSwatch;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View button) {
        ((PersistentStorage) settings.getApplicationContext()).setWallpaperScrollMode(2);
        label.setText(StringIds.scrollModeTwoLabel);
        swatch.setBackgroundColor(color);
        secondSwatch.setBackgroundColor(secondColor);
        // The first and third swatches share color around the middle secondColor, giving the
        // pattern color, second, color.
        thirdSwatch.setBackgroundColor(color);
        // Modes 1 and 3 set these buttons to GONE, so only this mode shows them.
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);
    }
}
