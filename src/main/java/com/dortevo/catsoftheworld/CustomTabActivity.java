package com.dortevo.catsoftheworld;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

// Enables application customization features.
public class CustomTabActivity extends TabActivity {
  // Adjust application status upon start.
  @Override
  public void onCreate(Bundle activityState) {
    // Same lifecycle handling as CustomActivity, for tab-hosting screens. Every callback resets
    // state after super.
    super.onCreate(activityState);
    // Reset application state.
    ImageHelper.resetState();
    // Enable fullscreen mode when requested.
    if (((PersistentStorage) getApplicationContext()).isFullscreenEnabled()) {
      // Disable notification bar.
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // Override interface language when needed.
    ImageHelper.applyLanguage(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ImageHelper.resetState();    
  }

  @Override
  protected void onPause() {
    super.onPause();
    ImageHelper.resetState();
  }

  @Override
  public void onPostCreate(Bundle activityState) {
    super.onPostCreate(activityState);
    // Obtain top view.
    ViewGroup parent = (ViewGroup) getWindow().getDecorView();
    // Replace default font with built-in variant.
    ((PersistentStorage) getApplicationContext()).applyFonts(this, parent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ImageHelper.resetState();
  }

  @Override
  public void onStart() {
    super.onStart();
    ImageHelper.resetState();
  }

  @Override
  public void onStop() {
    super.onStop();
    ImageHelper.resetState();
  }
}
