/*
 * Click handler for the third wallpaper scroll mode. It stores mode 3, sets the mode label and
 * recolours the swatches so that the first two use color and the third uses thirdColor. It then
 * hides the two buttons, which only the mode-2 listener shows. All views and colours are captured
 * at construction, so the click reads no other state.
 */
package com.dortevo.catsoftheworld;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class WallpaperModeThreeListener implements View.OnClickListener {
    final int color;
    final TextView label;
    final Button secondButton;
    final ImageView secondSwatch;
    final Activity_WallpaperSettings settings;
    final ImageView swatch;
    final ImageView thirdSwatch;
    final int thirdColor;
    final Button firstButton;

    WallpaperModeThreeListener(Activity_WallpaperSettings settings, TextView label, ImageView swatch, int color, ImageView secondSwatch, ImageView thirdSwatch,
            int thirdColor, Button firstButton, Button secondButton) {
        this.settings = settings;
        this.label = label;
        this.swatch = swatch;
        this.color = color;
        this.secondSwatch = secondSwatch;
        this.thirdSwatch = thirdSwatch;
        this.thirdColor = thirdColor;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View button) {
        ((PersistentStorage) settings.getApplicationContext()).setWallpaperScrollMode(3);
        label.setText(StringIds.scrollModeThreeLabel);
        swatch.setBackgroundColor(color);
        secondSwatch.setBackgroundColor(color);
        // Only the third swatch differs, giving the pattern color, color, third, unlike color,
        // second, second in mode 1.
        thirdSwatch.setBackgroundColor(thirdColor);
        // Hidden as in mode 1; only mode 2 shows these buttons.
        firstButton.setVisibility(View.GONE);
        secondButton.setVisibility(View.GONE);
    }
}
