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
    String hint = getClass().getCanonicalName() + ".onCreate";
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
    String hint = getClass().getCanonicalName() + ".onDestroy";
    ImageHelper.resetState();    
  }

  @Override
  protected void onPause() {
    super.onPause();
    String hint = getClass().getCanonicalName() + ".onPause";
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
    String hint = getClass().getCanonicalName() + ".onResume";
    ImageHelper.resetState();
  }

  @Override
  public void onStart() {
    super.onStart();
    String hint = getClass().getCanonicalName() + ".onStart";
    ImageHelper.resetState();
  }

  @Override
  public void onStop() {
    super.onStop();
    String hint = getClass().getCanonicalName() + ".onStop";
    ImageHelper.resetState();
  }
}
