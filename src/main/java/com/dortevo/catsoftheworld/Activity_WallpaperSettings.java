/*
 * Shows the wallpaper settings screen, where the user picks one of three scroll modes and a fill
 * color. onCreate reads the stored mode from PersistentStorage, highlights the matching button and
 * wires each mode button to its own listener, together with the shared description text and fill
 * buttons. A picked fill color is written straight to preferences by onColorSelected. Leaving with
 * Back sets RESULT_OK, which makes the wallpaper editor reload the mode and fill color.
 */
package com.dortevo.catsoftheworld;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_WallpaperSettings extends CustomActivity implements
    ColorListener {
  // Show fill color selection dialog.
  static void showFillColorDialog(Activity_WallpaperSettings settings) {
    // The dialog is given the stored fill color, so a color that was never set arrives as 0, the
    // default of getWallpaperFillColor.
    new SoundDialog(settings, settings,
        ((PersistentStorage) settings.getApplicationContext())
            .getWallpaperFillColor()).show();
  }

  // Selected fill color ready receiver.
  @Override
  public final void onColorSelected(int color) {
    ((PersistentStorage) getApplicationContext())
        .setWallpaperFillColor(color);
  }

  // Parent screen will require to refresh wallpaper.
  @Override
  public void onBackPressed() {
    // The result must be set before super finishes the activity. The editor's onActivityResult
    // ignores anything but RESULT_OK, so without this it would not reload the settings. The result
    // is sent even when nothing changed.
    this.setResult(RESULT_OK);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, or Android throws.
    // CustomActivity.onCreate has already run through super.
    this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    // Display main view.
    setContentView(LayoutIds.activityWallpaperSettings);
    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
        LayoutIds.customTitle);
    // Restore dialog title.
    ((TextView) findViewById(ViewIds.titleText))
        .setText(StringIds.wallpaperSettingsTitle);
    // Display confirm button action listener.
    ((ImageView) findViewById(ViewIds.closeButton))
        .setOnClickListener(new WallpaperSettingsConfirmListener(this));
    // Display 'Paid Version' notice when needed.
    ((TextView) findViewById(ViewIds.paidVersionNotice))
        .setVisibility(((PersistentStorage) getApplicationContext())
            .isVerified() ? View.VISIBLE : View.GONE);
    // Associate image buttons with click handlers.
    final ImageView modeOneButton = (ImageView) findViewById(ViewIds.scrollModeOneButton);
    final ImageView modeTwoButton = (ImageView) findViewById(ViewIds.scrollModeTwoButton);
    final ImageView modeThreeButton = (ImageView) findViewById(ViewIds.scrollModeThreeButton);
    // Precache colors.
    final int highlightColor = Color.rgb(0, 0x99, 0xcc);
    final int backgroundColor = Color.rgb(0xcc, 0xcc, 0xcc);
    // Precache wallpaper fill buttons.
    final Button fillButtonActive = (Button) findViewById(ViewIds.fillColorButton);
    final Button fillButtonReset = (Button) findViewById(ViewIds.fillColorResetButton);
    final TextView description = (TextView) findViewById(ViewIds.scrollModeDescription);
    // Initialize layout highlight according to saved configuration.
    switch (((PersistentStorage) getApplicationContext())
        .getWallpaperScrollMode()) {
      // Stored modes are expected to be 1 to 3, with 1 as the preference default. Any other value
      // leaves no button highlighted and no description set.
      case 1: {
        // First mode enabled.
        description.setText(StringIds.scrollModeOneDescription);
        modeOneButton.setBackgroundColor(highlightColor);
        break;
      }
      case 2: {
        // Second mode enabled.
        description.setText(StringIds.scrollModeTwoDescription);
        modeTwoButton.setBackgroundColor(highlightColor);
        // Only mode 2 makes the fill buttons visible here. The editor's fill-color padding on
        // older API levels also runs only for layoutMode 2.
        fillButtonActive.setVisibility(View.VISIBLE);
        fillButtonReset.setVisibility(View.VISIBLE);
        break;
      }
      case 3: {
        // Third mode enabled.
        description.setText(StringIds.scrollModeThreeDescription);
        modeThreeButton.setBackgroundColor(highlightColor);
        break;
      }
      default: {
        break;
      }
    }
    // Associate click handlers with buttons.
    modeOneButton
        .setOnClickListener(new WallpaperModeOneListener(this, description,
            modeOneButton, highlightColor, modeTwoButton, backgroundColor,
            modeThreeButton, fillButtonActive, fillButtonReset));
    modeTwoButton
        .setOnClickListener(new WallpaperModeTwoListener(this, description,
            modeOneButton, backgroundColor, modeTwoButton, highlightColor,
            modeThreeButton, fillButtonActive, fillButtonReset));
    // Each listener receives highlightColor right after its own button and backgroundColor in the
    // other slot, so the argument order differs between the three calls.
    modeThreeButton.setOnClickListener(new WallpaperModeThreeListener(this,
        description, modeOneButton, backgroundColor, modeTwoButton,
        modeThreeButton, highlightColor, fillButtonActive, fillButtonReset));
    // Associate action listener with 'Fill' button.
    fillButtonActive
        .setOnClickListener(new WallpaperSettingsActionListener(this));
    // Associate action listener with 'Reset' button.
    fillButtonReset
        .setOnClickListener(new WallpaperSettingsResetListener(this));
  }
}
