package com.dortevo.catsoftheworld;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

/**
 * Application object that activities reach by casting getApplicationContext(). It caches breeds,
 * sounds and the quiz in memory. The boolean flags are also in memory only, while wallpaper and
 * other settings persist in SharedPreferences.
 */
public final class PersistentStorage extends Application {
  private LanguageCode breeds = null;
  private SoundCatalog store = null;
  private QuestionBank questionBank = null;
  private ArrayList quizQuestions = null;
  private int quizPosition = 0;
  private AssetManager assetManager = null;
  private boolean fullscreenEnabled = true;
  private boolean feedbackEnabled = true;
  private boolean noticesEnabled = true;
  private boolean interactive = true;
  boolean verified = false;
  private boolean verificationChecked = false;
  private Typeface regularTypeface = null;
  private Typeface boldTypeface = null;

  // Initialize application-wide data.
  public PersistentStorage() {
    // The constructor runs before the Application's onCreate. The crash handler wraps whatever
    // default handler was installed before it.
    ImageHelper.stopState();
    ImageHelper.resetState();
    // Reset application state.
    ImageHelper.resetState();
    // Override default exception handler with our own.
    Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(
        Thread.getDefaultUncaughtExceptionHandler()));
  }

  // Replaces all application fonts recursively.
  private void applyTypefaceRecursively(View view) {
    // Check if we still having a sub-view to search through.
    if (view instanceof ViewGroup) {
      // ViewGroup is tested first, so containers are recursed into and only leaf TextViews,
      // buttons included, get a font.
      for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
        applyTypefaceRecursively(((ViewGroup) view).getChildAt(index));
      }
    } else if (view instanceof TextView) {
      // Try to determine type of font we really need.
      Typeface viewTypeface = ((TextView) view).getTypeface();
      Typeface dynamicTypeface = regularTypeface;
      // Monospace fonts are left unchanged.
      if (viewTypeface != Typeface.MONOSPACE) {
        // A null typeface gets the regular font.
        if (viewTypeface != null
            && viewTypeface.getStyle() == Typeface.BOLD) {
          dynamicTypeface = boldTypeface;
        } else {
          dynamicTypeface = regularTypeface;
        }
        // Assign new font.
        ((TextView) view).setTypeface(dynamicTypeface);
      }
    }
  }

  /**
   * Built and sorted once until resetBreeds. flagged marks the first breed of each starting letter
   * in LanguageCode.language, e.g. Abyssinian, American Curl, Bengal gives flagged, not, flagged.
   * The "-" seed flags the first breed. Names must be non-empty, or substring throws.
   */
  protected final LanguageCode loadBreeds() {
    if (breeds == null) {
      // Instantiate reference data.
      breeds = new LanguageCode();
      // Sort it.
      Collections.sort((breeds.breeds), new BreedComparator(this));
      // Precache title flags.
      String previousLetter = "-";
      Iterator iterator = breeds.breeds.iterator();
      while (iterator.hasNext()) {
        Breed breed = (Breed) iterator.next();
        if (!breed.names[LanguageCode.language]
            .startsWith(previousLetter)) {
          breed.flagged = true;
          previousLetter = breed.names[LanguageCode.language]
              .substring(0, 1);
        } else {
          breed.flagged = false;
        }
      }
    }
    return breeds;
  }

  protected final void setQuizPosition(int position) {
    quizPosition = position;
  }

  /**
   * Typefaces load once, from the assets of the first context passed in.
   */
  public final void applyFonts(Context context, View parent) {
    if (regularTypeface == null) {
      // Load 'Regular' font.
      regularTypeface = Typeface.createFromAsset(context.getAssets(),
          "fonts/roboto-regular.ttf");
    }
    if (boldTypeface == null) {
      // Load 'Bold' font.
      boldTypeface = Typeface.createFromAsset(context.getAssets(),
          "fonts/roboto-bold.ttf");
    }
    // Start search with top view.
    applyTypefaceRecursively(parent);
  }

  public final void setFullscreenEnabled(boolean fullscreenEnabled) {
    this.fullscreenEnabled = fullscreenEnabled;
  }

  protected final void resetBreeds() {
    breeds = null;
  }

  public final void setWallpaperScrollMode(int mode) {
    SharedPreferences.Editor preferences = PreferenceManager
        .getDefaultSharedPreferences(this).edit();
    preferences.putInt("wallpaperScrollModePref", mode);
    // commit writes synchronously before returning.
    preferences.commit();
  }

  public final void setFeedbackEnabled(boolean feedbackEnabled) {
    this.feedbackEnabled = feedbackEnabled;
  }

  protected final SoundCatalog getStore() {
    if (store == null) {
      store = new SoundCatalog();
    }
    return store;
  }

  public final void setWallpaperFillColor(int color) {
    SharedPreferences.Editor preferences = PreferenceManager
        .getDefaultSharedPreferences(this).edit();
    preferences.putInt("wallpaperFillColorPref", color);
    preferences.commit();
  }

  protected final void setNoticesEnabled(boolean noticesEnabled) {
    this.noticesEnabled = noticesEnabled;
  }

  /**
   * Built once until resetQuiz, using a generator seeded with the current time. clone copies only
   * the outer rows array; the inner row arrays stay shared with the bank.
   */
  protected final ArrayList getQuizQuestions() {
    if (quizQuestions == null) {
      // Initialize breeds database, when needed.
      loadBreeds();
      // Initialize question bank, when needed.
      if (questionBank == null) {
        questionBank = new QuestionBank();
      }
      // Prepare bank of all possible questions.
      // Make copy of original question bank to avoid data pollution.
      ArrayList questions = new ArrayList();
      Calendar calendar = Calendar.getInstance();
      SeededRandom generator = new SeededRandom(calendar
          .getTime().getTime());
      for (int index = 0; index < questionBank.questions.size(); index++) {
        BrowserState originalItem = (BrowserState) questionBank.questions
            .get(index);
        BrowserState copiedItem = new BrowserState();
        copiedItem.titles = (String[]) originalItem.titles.clone();
        copiedItem.rows = (String[][]) originalItem.rows.clone();
        questions.add(copiedItem);
      }
      ArrayList remaining = new ArrayList();
      // Add a question for every breed.
      for (int position = 0; position < breeds.breeds
          .size(); position++) {
        BrowserState question = new BrowserState();
        // Copy correct breed, and attach some other breeds.
        question.selectedBreed = (Breed) breeds.breeds
            .get(position);
        // Set question text.
        question.titles[0] = "Which breed is presented on the photo?";
        // Index 0 holds the English text and index 1 the second language, matching names[0] and
        // names[1]. Row 0 is the correct breed and rows 1 to 3 are distractors.
        question.titles[1] = "Какая порода кошек изображена на фото?";
        question.rows[0][0] = question.selectedBreed.names[0]
            .replace("\n", " ");
        question.rows[0][1] = question.selectedBreed.names[1]
            .replace("\n", " ");
        // Build a list of other breeds.
        remaining.clear();
        for (int index = 0; index < breeds.breeds.size(); 
            index++) {
          if (index != position) {
            remaining.add(index);
          }
        }
        // Choose 3 different non-selected breeds.
        for (int counter = 1; counter < 4; counter++) {
          // Removing each picked index keeps the three distractors distinct and different from the
          // answer. This needs at least four breeds.
          int otherPosition = generator
              .nextScaledInt(remaining.size() - 1);
          question.rows[counter][0] = ((Breed) breeds.breeds
              .get(((Integer) remaining.get(otherPosition)).intValue())).names[0]
              .replace("\n", " ");
          question.rows[counter][1] = ((Breed) breeds.breeds
              .get(((Integer) remaining.get(otherPosition)).intValue())).names[1]
              .replace("\n", " ");
          remaining.remove(otherPosition);
        }
        // Add complete item to the list.
        questions.add(question);
      }
      // Create new shuffled list.
      quizQuestions = new ArrayList();
      // Build it.
      for (int position = 0; position < 20; position++) {
        // Pick a random question.
        int otherPosition = generator.nextScaledInt(questions.size() - 1);
        // Add selected question to the quiz list.
        quizQuestions.add((BrowserState) questions
            .get(otherPosition));
        // Remove question from available.
        questions.remove(otherPosition);
      }
      // Clean up.
      questions.clear();
    }
    return quizQuestions;
  }

  protected final void setInteractive(boolean interactive) {
    this.interactive = interactive;
  }

  protected final void resetQuiz() {
    quizQuestions = null;
    quizPosition = 0;
  }

  protected final int getQuizPosition() {
    return quizPosition;
  }

  protected final AssetManager getAssetManager() {
    if (assetManager == null) {
      assetManager = getAssets();
    }
    return assetManager;
  }

  protected final boolean isFullscreenEnabled() {
    return fullscreenEnabled;
  }

  public final boolean isFeedbackEnabled() {
    return feedbackEnabled;
  }

  protected final boolean isNoticesEnabled() {
    return noticesEnabled;
  }

  protected final boolean isInteractive() {
    return interactive;
  }

  /**
   * Checked once per process. The saved bytes are decoded with the platform default charset and
   * compared with the Android ID.
   */
  public final boolean isVerified() {
    if (!verificationChecked) {
      verificationChecked = true;
      // Load android device unique id.
      String value = ImageHelper.getAndroidId(getBaseContext());
      // Present verification as 'true' when it matches obtained
      // android id.
      byte[] bytes = ImageHelper.readSavedBytes(getBaseContext());
      String verificationBytes = new String(bytes);
      verified = verificationBytes.equals(value);
    }
    return verified;
  }

  public final boolean isFullscreenApplication() {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("fullscreenApplicationPref", true);
  }

  public final boolean isVibrationEnabled() {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("enableVibrationPref", true);
  }

  protected final boolean isInterfaceHintsEnabled() {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("displayInterfaceHintsPref", true);
  }

  public final boolean isSimpleClicksEnabled() {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("enableSimpleClicksPref", true);
  }

  public final int getWallpaperScrollMode() {
    // Mode defaults to 1; fill color defaults to 0, meaning auto-detect.
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getInt("wallpaperScrollModePref", 1);
  }

  public final int getWallpaperFillColor() {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getInt("wallpaperFillColorPref", 0);
  }
}
