/*
 * Click handler for the first wallpaper scroll mode. It stores mode 1, sets the mode label and
 * recolours three swatches so that the first uses color and the other two use secondColor. It then
 * hides the two buttons that only the mode-2 listener shows. All views and colours are captured at
 * construction, so the click reads no other state.
 */
package com.dortevo.catsoftheworld;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class WallpaperModeOneListener implements View.OnClickListener {
    final int color;
    final TextView label;
    final Button secondButton;
    final int secondColor;
    final ImageView secondSwatch;
    final Activity_WallpaperSettings settings;
    final Button firstButton;
    final ImageView swatch;
    final ImageView thirdSwatch;

    WallpaperModeOneListener(Activity_WallpaperSettings settings, TextView label, ImageView swatch, int color, ImageView secondSwatch, int secondColor,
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
        ((PersistentStorage) settings.getApplicationContext()).setWallpaperScrollMode(1);
        label.setText(StringIds.scrollModeOneLabel);
        swatch.setBackgroundColor(color);
        secondSwatch.setBackgroundColor(secondColor);
        // The second and third swatches share secondColor, giving the pattern color, second,
        // second; mode 2 uses color, second, color, and mode 3 uses color, color, third.
        thirdSwatch.setBackgroundColor(secondColor);
        // GONE also gives up the buttons' layout space; only mode 2 shows them.
        firstButton.setVisibility(View.GONE);
        secondButton.setVisibility(View.GONE);
    }
}
