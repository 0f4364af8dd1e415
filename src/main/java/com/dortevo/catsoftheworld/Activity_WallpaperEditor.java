package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Editor screen that crops the photo shown in WallpaperEditorCanvas to its visible area and
 * installs it as the system wallpaper. The layout of the result depends on the API level.
 */
public class Activity_WallpaperEditor extends CustomActivity {
  // Color used to fill empty spaces on sides of wallpaper, 0 means 'auto-detect'.
  private int fillColor = 0;

  // Compute bitmap's margins average color.
  private static int getEdgeColor(Bitmap bitmap) {
    // Root-mean-square of the leftmost and rightmost pixel columns, per channel. For two pixels
    // with red 0 and 200: 40000 / 2 = 20000, and sqrt gives 141, not 100. Needs a bitmap at least
    // one pixel high, or the long division by zero throws.
    long sumRed = 0;
    long sumGreen = 0;
    long sumBlue = 0;
    int height = bitmap.getHeight();
    // Sample vertical margins 'left' and 'right'.
    int[] xPositions = new int[] { 0, bitmap.getWidth() - 1 };
    // Sum edge pixels colors, by following quadratic mean rule.
    for (int pos = 0; pos < xPositions.length; pos++) {
      for (int y = 0; y < height; y++) {
        int color = bitmap.getPixel(xPositions[pos], y);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Each square is at most 65025. The sums are long because an int would overflow past about
        // 33000 sampled pixels.
        sumRed += red * red;
        sumGreen += green * green;
        sumBlue += blue * blue;
      }
    }
    // Return average colors.
    return Color.rgb((int) Math.sqrt(sumRed / (height * 2)), (int) Math
        .sqrt(sumGreen / (height * 2)), (int) Math
        .sqrt(sumBlue / (height * 2)));
  }

  // Open wallpaper settings screen.
  static void openSettings(Activity_WallpaperEditor editor) {
    if (((PersistentStorage) editor.getApplicationContext()).isFeedbackEnabled()) {
      ImageHelper.vibrate(editor.getApplicationContext());
    }
    // Request code 1 must match the case handled in onActivityResult.
    editor.startActivityForResult(new Intent(editor,
        Activity_WallpaperSettings.class), 1);
  }

  // Set device's wallpaper.
  final boolean applyWallpaper() {
    // Determine viewable area.
    WallpaperEditorCanvas editor = ((WallpaperEditorCanvas) findViewById(ViewIds.wallpaperCanvas));
    int offsetX;
    int offsetY;
    int cropWidth;
    int cropHeight;
    float croppedScale;
    // croppedScale is bitmap pixels per editor pixel. For a bitmap 800 wide and a span of 400 it
    // is 2, so a crossSpan of 600 gives a crop 1200 pixels high. The offset times the scale gives
    // the crop start in bitmap pixels.
    if (editor.dragVertical) {
      croppedScale = (1.0f * editor.bitmap.getWidth())
          / editor.span;
      offsetX = 0;
      offsetY = (int) (editor.offset * editor.scale);
      cropWidth = editor.bitmap.getWidth();
      cropHeight = (int) (editor.crossSpan * croppedScale);
    } else {
      croppedScale = (1.0f * editor.bitmap.getHeight())
          / editor.crossSpan;
      offsetX = (int) (editor.offset * editor.scale);
      offsetY = 0;
      cropWidth = (int) (editor.span * croppedScale);
      cropHeight = editor.bitmap.getHeight();
    }
    // Make sure we are inside bitmap, otherwise crashes may occur.
    if (offsetX + cropWidth >= editor.bitmap.getWidth())
      cropWidth = editor.bitmap.getWidth() - offsetX - 1;
    // The clamp also takes off one extra pixel. Width 800, offsetX 100 and cropWidth 700 give 699.
    if (offsetY + cropHeight >= editor.bitmap.getHeight())
      cropHeight = editor.bitmap.getHeight() - offsetY - 1;
    // Crop bitmap to viewable area and downscale, when needed.
    Matrix matrix = new Matrix();
    // Scaling by 1 / croppedScale brings the crop back to editor size: a 1200-pixel crop at scale
    // 2 becomes 600.
    matrix.postScale(1 / croppedScale, 1 / croppedScale);
    Bitmap cropped = Bitmap.createBitmap(editor.bitmap, offsetX, offsetY,
        cropWidth, cropHeight, matrix, true);
    // Determine fill color, when needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR && Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1
        && editor.layoutMode == 2) {
      // For devices with API level 10 and earlier use default heuristic to
      // compute edge color.
      int edgeColor = (fillColor != 0) ? fillColor : getEdgeColor(cropped);
      // Create transitional bitmap.
      Bitmap transitional = Bitmap.createBitmap(2 * cropped.getWidth(), cropped
          .getHeight(), cropped.getConfig());
      // Initialize transitional bitmap.
      android.graphics.Canvas canvas = new android.graphics.Canvas(transitional);
      canvas.drawColor(edgeColor);
      canvas.drawBitmap(cropped, transitional.getWidth() / 4, 0, null);
      // Replace content bitmap with duplicated content.
      cropped.recycle();
      cropped = transitional;
    }
    // Prepare bitmap to be edge-stretched on supported devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2) {
      // Determine fill color.
      int edgeColor = (fillColor != 0) ? fillColor : getEdgeColor(cropped);
      // Create tightly-stretchable content bitmap.
      Bitmap transitional = Bitmap.createBitmap(1920, 1408, cropped.getConfig());
      // Initialize bitmap.
      android.graphics.Canvas canvas = new android.graphics.Canvas(transitional);
      canvas.drawColor(edgeColor);
      canvas.drawBitmap(cropped, (transitional.getWidth() - cropped.getWidth())
          / 2, (transitional.getHeight() - cropped.getHeight()) / 2, null);
      // Replace content bitmap with stretchable one.
      cropped.recycle();
      cropped = transitional;
    }
    // Prepare bitmap to be edge-stretched on supported orientations.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      if (ImageHelper.isNaturalOrientationLandscape(this)) {
        // Determine edge color.
        int edgeColor = getEdgeColor(cropped);
        // Create stretchable content bitmap for landscape-default devices.
        Bitmap transitional = Bitmap.createBitmap(1536, 1024, cropped.getConfig());
        // Initialize bitmap.
        android.graphics.Canvas canvas = new android.graphics.Canvas(transitional);
        canvas.drawColor(edgeColor);
        canvas.drawBitmap(cropped, 0, (1024 - editor.baseHeight) / 2, null);
        // Replace content bitmap with stretchable one.
        cropped.recycle();
        cropped = transitional;
      } else if (editor.layoutMode == 2) {
        // Create simple duplicate for portrait-natural devices.
        Bitmap transitional = Bitmap.createBitmap(2 * cropped.getWidth(), cropped
            .getHeight(), cropped.getConfig());
        // Initialize bitmap.
        android.graphics.Canvas canvas = new android.graphics.Canvas(transitional);
        canvas.drawBitmap(cropped, (transitional.getWidth() / 2), 0, null);
        canvas.drawBitmap(cropped, 0, 0, null);
        // Replace content bitmap with duplicated content.
        cropped.recycle();
        cropped = transitional;
      }
    }
    // Set static wallpaper using cropped and prepared bitmap.
    boolean result = true;
    // cropped is recycled only after setBitmap succeeds. Any exception makes this method return
    // false.
    try {
      WallpaperManager manager = WallpaperManager.getInstance(this);
      manager.setBitmap(cropped);
      cropped.recycle();
    } catch (Exception exception) {
      result = false;
    }
    // Return.
    return result;
  }

  /**
   * The settings screen is re-read only on RESULT_OK. The shown settings code sets that result
   * only on back press.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1: {
        // Settings editor pop-up closed.
        if (resultCode != Activity.RESULT_OK) {
          break;
        }
        // Obtain current editor view.
        WallpaperEditorCanvas editor = ((WallpaperEditorCanvas) findViewById(ViewIds.wallpaperCanvas));
        // Apply user changes.
        editor.layoutMode = ((PersistentStorage) getApplicationContext())
            .getWallpaperScrollMode();
        fillColor = ((PersistentStorage) getApplicationContext())
            .getWallpaperFillColor();
        editor.offset = -1;
        editor.invalidate();
        break;
      }
      default: {
        break;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView adds content, or the call throws.
    this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    // Display main view.
    setContentView(LayoutIds.activityWallpaperEditor);
    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
          LayoutIds.customTitle);
    // Initialize dialog title.
    ((TextView) findViewById(ViewIds.titleText))
        .setText(StringIds.wallpaperEditorTitle);
    // Display close button action listener.
    ((ImageView) findViewById(ViewIds.closeButton))
        .setOnClickListener(new WallpaperEditorCloseListener(this));
    // Display 'Paid Version' notice when needed.
    ((TextView) findViewById(ViewIds.paidVersionNotice))
        .setVisibility(((PersistentStorage) getApplicationContext())
            .isVerified() ? View.VISIBLE : View.GONE);
    // Obtain selected photo file name.
    String wallpaperFile = getIntent().getStringExtra("BreedPhotoFileName");
    // Associate action with settings button.
    ImageView button = (ImageView) findViewById(ViewIds.settingsButton);
    button.setOnClickListener(new WallpaperEditorActionListener(this));
    // Apply wallpaper action start.
    ((ImageView) findViewById(ViewIds.applyButton))
        .setOnClickListener(new WallpaperEditorSaveListener(this));
    // Load wallpaper photo.
    WallpaperEditorCanvas editor = ((WallpaperEditorCanvas) findViewById(ViewIds.wallpaperCanvas));
    // The photo is decoded within 800x800 before any crop math uses its size.
    editor.bitmap = ImageHelper.decodeScaledBitmap(((PersistentStorage) getApplicationContext())
        .getAssetManager(), wallpaperFile, 800, 800, true,
        ((PersistentStorage) getApplicationContext()).isVerified(), true);
    // Obtain default wallpaper dimensions.
    WallpaperManager wallpaperService = WallpaperManager.getInstance(this);
    int desiredWidth = wallpaperService.getDesiredMinimumWidth();
    int desiredHeight = wallpaperService.getDesiredMinimumHeight();
    // Obtain current dimensions.
    Display display = getWindowManager().getDefaultDisplay();
    // Display size follows the current orientation, which is why swapAxes is set from the same
    // configuration.
    editor.baseWidth = display.getWidth();
    editor.baseHeight = display.getHeight();
    int orientation = this.getResources().getConfiguration().orientation;
    editor.swapAxes = false;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      editor.swapAxes = true;
    }
    // Restore current wallpaper layout.
    editor.layoutMode = ((PersistentStorage) getApplicationContext())
        .getWallpaperScrollMode();
    // Restore custom fill color.
    fillColor = ((PersistentStorage) getApplicationContext())
        .getWallpaperFillColor();
    // Adjust wallpaper's edge stretching, when needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2) {
      // On API 11 to 13 the axes are inverted. Screens with a 1280 side are forced to 800x800 in
      // mode 1, with the settings button hidden.
      editor.swapAxes = !editor.swapAxes;
      // Reset dimensions for 1280-pixel screens.
      if (editor.baseWidth == 1280 || editor.baseHeight == 1280) {
        editor.baseWidth = 800;
        editor.baseHeight = 800;
        editor.layoutMode = 1;
        button.setVisibility(View.GONE);
      }
    }
    // Force fixed wallpaper layout for new devices, and automatic edge
    // stretching.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // From API 14 on, the user cannot change the mode. Landscape-natural devices get width 1024
      // at the display's short/long ratio, e.g. 1280x800 gives 1024x640. Portrait-natural devices
      // get half the desired width in mode 2, where applyWallpaper places two copies side by side.
      button.setVisibility(View.GONE);
      if (ImageHelper.isNaturalOrientationLandscape(this)) {
        // Use 1024-pixel width for landscape-natural devices.
        int transitionalWidth = editor.baseWidth;
        int transitionalHeight = editor.baseHeight;
        float transitionalScale;
        if (transitionalWidth > transitionalHeight) {
          transitionalScale = (1.0f * transitionalHeight) / transitionalWidth;
        } else {
          transitionalScale = (1.0f * transitionalWidth) / transitionalHeight;
        }
        editor.baseWidth = 1024;
        editor.baseHeight = (int) (transitionalScale * editor.baseWidth);
        editor.swapAxes = false;
        editor.layoutMode = 1;
      } else {
        // Use full width for portrait-natural devices, and forced duplicated
        // layout.
        editor.baseWidth = desiredWidth / 2;
        editor.baseHeight = desiredHeight;
        editor.swapAxes = false;
        editor.layoutMode = 2;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Release allocated bitmap.
    ((WallpaperEditorCanvas) findViewById(ViewIds.wallpaperCanvas)).releaseBitmap();
  }
}
