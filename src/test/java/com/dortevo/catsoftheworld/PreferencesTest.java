/*
 * Drives the settings screens the way a user reaches them: the menu key opens the main menu's
 * sliding drawer, a drawer button starts the next activity, and the test builds that activity from
 * the intent the menu started. Preferences are edited through the preference objects and read back
 * from the application's PersistentStorage, where they show only after leaving through the close
 * icon. The chosen interface language persists across activities, so each language test builds a
 * fresh main menu after choosing.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Preferences, interface language, About and Legal information, reached from the main menu's drawer. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /**
     * Builds the main menu through create, start and resume, as a launch would.
     */
    private static Activity_MainMenu mainMenu() {
        return Robolectric.buildActivity(Activity_MainMenu.class).setup().get();
    }

    /** Opens the drawer with the menu key and clicks one of its buttons, which closes it again. */
    private static void drawerButton(Activity_MainMenu menu, int button) {
        SlidingDrawer drawer = (SlidingDrawer) menu.findViewById(ViewIds.slidingDrawer);
        menu.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // The drawer opens and closes by animation, so the looper must run before isOpened reports
        // either change.
        Screens.run(1000);
        assertTrue(drawer.isOpened());
        menu.findViewById(button).performClick();
        Screens.run(1000);
        assertFalse(drawer.isOpened());
    }

    /** Opens Preferences from the main menu's drawer. */
    private static ActivityController<Activity_Preferences> openPreferences(Activity_MainMenu menu) {
        // The Preferences activity is built from the very intent the menu started, not from a
        // fresh one.
        drawerButton(menu, ViewIds.drawerPreferencesButton);
        return Robolectric.buildActivity(
                Activity_Preferences.class, shadowOf(menu).getNextStartedActivity()).setup();
    }

    /** Leaves Preferences through its close icon. */
    private static void leave(ActivityController<Activity_Preferences> preferences) {
        preferences.get().findViewById(ViewIds.closeImage).performClick();
        assertTrue(preferences.get().isFinishing());
        // Pause, stop and destroy are driven by hand, so whichever of these callbacks applies the
        // settings runs before the caller's assertions.
        preferences.pause().stop().destroy();
    }

    private static void chooseLanguage(String language) {
        // Each choice goes through a fresh main menu and Preferences screen, so it is stored as a
        // user's would be and is seen by every activity built afterwards.
        ActivityController<Activity_Preferences> preferences = openPreferences(mainMenu());
        ((ListPreference) preferences.get().findPreference("interfaceLanguagePref")).setValue(language);
        leave(preferences);
    }

    @Test
    public void preferencesScreenShowsItsSettingsAndLeavingItAppliesThem() {
        Activity_MainMenu menu = mainMenu();
        ActivityController<Activity_Preferences> controller = openPreferences(menu);
        Activity_Preferences preferences = controller.get();
        assertEquals("Preferences", ((TextView) preferences.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals(View.GONE, preferences.findViewById(ViewIds.verifiedLabel).getVisibility());
        assertTrue(Screens.texts(preferences).containsAll(Arrays.asList("Full screen",
                "Vibration", "Interface hints", "Simple clicks", "Interface language")));
        for (String key : new String[] {"fullscreenApplicationPref", "enableVibrationPref",
                "displayInterfaceHintsPref", "enableSimpleClicksPref"}) {
            CheckBoxPreference checkBox = (CheckBoxPreference) preferences.findPreference(key);
            // All four boxes start checked; each is cleared so that leaving has four changes to
            // apply.
            assertTrue(key, checkBox.isChecked());
            checkBox.setChecked(false);
        }
        // The application object is the PersistentStorage that holds the settings the screens
        // read.
        PersistentStorage storage = (PersistentStorage) menu.getApplication();
        // Unchecking has not yet reached the storage: fullscreen still reads true until
        // Preferences is left.
        assertTrue(storage.isFullscreenEnabled());

        leave(controller);
        // After leaving, all four storage flags read false, each following one of the cleared
        // boxes.
        assertFalse(storage.isFullscreenEnabled());
        assertFalse(storage.isFeedbackEnabled());
        assertFalse(storage.isNoticesEnabled());
        assertFalse(storage.isInteractive());
        // The next screen opened keeps the status bar.
        drawerButton(menu, ViewIds.drawerLegalButton);
        Activity legal = Screens.next(menu);
        // A zero under the fullscreen mask shows the Legal window was opened without hiding the
        // status bar.
        assertEquals(0, legal.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void russianSwitchesNamesTextsAndInterfaceAndEnglishSwitchesBack() {
        // The language is stored before this test's main menu is built, so the menu's title is
        // already Russian.
        chooseLanguage("ru-RU");
        Activity_MainMenu menu = mainMenu();
        assertEquals("Главное меню", ((TextView) menu.findViewById(ViewIds.titleText)).getText().toString());

        // Each screen is built from the intent its predecessor started, and row 0 of the breed
        // list opens that breed's details.
        menu.findViewById(ViewIds.breedBrowserButton).performClick();
        Activity browser = Screens.next(menu);
        browser.findViewById(ViewIds.breedsListButton).performClick();
        Activity list = Screens.next(browser);
        ListView rows = (ListView) list.findViewById(ViewIds.breedsListView);
        rows.performItemClick(null, 0, 0);
        Activity_BreedDetails details = Screens.next(list);
        assertEquals("Абиссинская", ((TextView) details.findViewById(R.id.text_title)).getText().toString());
        // The first child of the traits list is the coat entry, whose title keeps the English name
        // in brackets after the Russian one.
        View coat = ((ViewGroup) details.findViewById(R.id.list_traits)).getChildAt(0);
        assertEquals("Румяный (Ruddy)", ((TextView) coat.findViewById(R.id.text_title)).getText().toString());
        TabHost tabs = (TabHost) details.findViewById(android.R.id.tabhost);
        // The second tab holds the registries list; its row 0 is taken from the adapter directly
        // rather than from the list's children.
        tabs.setCurrentTab(1);
        ListView registries = (ListView) details.findViewById(R.id.tab_articles);
        View registry = registries.getAdapter().getView(0, null, registries);
        assertEquals("Категория: Короткошёрстные и сомали", ((TextView) registry.findViewById(ViewIds.viewIdV)).getText().toString());
        tabs.setCurrentTab(0);
        // Back on the first tab, the history button opens a document screen whose WebView receives
        // the breed's page as HTML data, headed by the Russian name.
        details.findViewById(R.id.button_history).performClick();
        Activity document = Screens.next(details);
        assertEquals("История", ((TextView) document.findViewById(ViewIds.titleText)).getText().toString());
        assertTrue(shadowOf((WebView) document.findViewById(ViewIds.documentView))
                .getLastLoadDataWithBaseURL().data.contains("<h1>Абиссинская</h1>"));

        // The sound player and quiz are started from the same main menu, and each next call takes
        // the intent started by the click just before it.
        menu.findViewById(ViewIds.soundPlayerButton).performClick();
        Activity sounds = Screens.next(menu);
        assertTrue(Screens.texts(sounds).contains("Бирманская - мяу"));
        menu.findViewById(ViewIds.quizButton).performClick();
        Activity quiz = Screens.next(menu);
        assertEquals("Викторина (1 из 20)", ((TextView) quiz.findViewById(ViewIds.titleText)).getText().toString());
        BrowserState question = (BrowserState) ((PersistentStorage) quiz.getApplication()).getQuizQuestions().get(0);
        // Index 1 of a question's titles is the Russian text, matching the language chosen above.
        assertEquals(question.titles[1], ((TextView) quiz.findViewById(ViewIds.questionText)).getText().toString());

        // Switching back to English leaves the static language index at 0, which the English texts
        // use.
        chooseLanguage("en-US");
        menu = mainMenu();
        assertEquals("Main menu", ((TextView) menu.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals(0, LanguageCode.language);
    }

    @Test
    @Config(qualifiers = "de")
    public void anotherSystemLanguageFallsBackToEnglishWithoutSavingIt() {
        // With the system set to German, English is chosen: the language index is 0 and the
        // default locale becomes en-US, yet no interfaceLanguagePref value is written.
        Activity_MainMenu menu = mainMenu();
        assertEquals("Main menu", ((TextView) menu.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals(0, LanguageCode.language);
        assertEquals(new Locale("en", "US"), Locale.getDefault());
        assertNull(PreferenceManager.getDefaultSharedPreferences(menu).getString("interfaceLanguagePref", null));
    }

    @Test
    public void aboutShowsTheVersionAndATapSlidesItOut() {
        Activity_MainMenu menu = mainMenu();
        // About is reached from the same drawer, and its version line also says whether the copy
        // is verified.
        drawerButton(menu, ViewIds.drawerAboutButton);
        Activity about = Screens.next(menu);
        assertTrue(about instanceof Activity_About);
        assertEquals("Version 1.0 (Not verified)",
                ((TextView) about.findViewById(ViewIds.versionLabel)).getText().toString());
        View layout = about.findViewById(ViewIds.aboutLayout);
        assertEquals(View.VISIBLE, layout.getVisibility());

        // The tap starts a slide-out; the activity finishes only once that has run, so it is still
        // open right after the click.
        layout.performClick();
        assertFalse(about.isFinishing());
        // A second of looper time lets the slide-out end, leaving the layout invisible and the
        // activity finishing.
        Screens.run(1000);
        assertEquals(View.INVISIBLE, layout.getVisibility());
        assertTrue(about.isFinishing());
    }

    @Test
    public void legalInformationShowsItsTitleAndText() {
        Activity_MainMenu menu = mainMenu();
        drawerButton(menu, ViewIds.drawerLegalButton);
        Activity legal = Screens.next(menu);
        assertTrue(legal instanceof Activity_LegalInformation);
        assertEquals("Legal information", ((TextView) legal.findViewById(ViewIds.titleText)).getText().toString());
        // The version label exists on this screen too, but it is gone.
        assertEquals(View.GONE, legal.findViewById(ViewIds.versionLabel).getVisibility());
        assertTrue(Screens.texts(legal).contains(legal.getString(R.string.lbl_legal_text)));
        // Here the close button finishes the screen, not the close icon that Preferences uses.
        legal.findViewById(ViewIds.closeButton).performClick();
        assertTrue(legal.isFinishing());
    }
}
