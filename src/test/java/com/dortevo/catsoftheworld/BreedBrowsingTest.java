/*
 * Drives the breed browser screens end to end under Robolectric. Each test starts from a freshly
 * built main menu and walks on by clicking buttons, list rows and pager arrows. Each new screen is
 * taken from Screens.next on the screen that started it, and Screens.run is called after pager
 * moves, key presses and list changes before their outcome is read. Started intents are read with
 * getNextStartedActivity, which removes each one it returns, so a later null check sees only
 * starts made after the last read. Expected names and counts are those of the app's 64 breeds.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 6, jobs 1-4 and 11: the breed browser menu, slider, list, search and their drawer. */
@RunWith(RobolectricTestRunner.class)
public class BreedBrowsingTest {
    /**
     * Clearing these first keeps one test's record of shown hints or search results from changing
     * what the next test sees; the slider and search tests check both.
     */
    @Before
    public void newProcess() {
        // Both live for the whole process, which each test stands for anew.
        ImageHelper.shownMessages.clear();
        Activity_Search.results = null;
    }

    @Test
    public void browserMenuOpensSliderListAndSearchAndCloses() {
        Activity_BreedBrowserMenu menu = browserMenu();
        assertTrue(open(menu, ViewIds.breedsSliderButton) instanceof Activity_BreedsSlider);
        assertTrue(open(menu, ViewIds.breedsListButton) instanceof Activity_BreedsList);
        assertTrue(open(menu, ViewIds.searchButton) instanceof Activity_Search);
        assertTrue(menu.onSearchRequested()); // what the platform calls for the search key
        // onSearchRequested opens Activity_Search itself, so a start is recorded and Screens.next
        // returns that screen.
        assertTrue(Screens.next(menu) instanceof Activity_Search);
        // Close finishes the menu, and isFinishing reads true at once, before the activity is
        // destroyed.
        menu.findViewById(ViewIds.closeButton).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void sliderShowsEachBreedWithArrowsMarksDetailsAndHintsOnce() {
        Activity_BreedBrowserMenu menu = browserMenu();
        Activity slider = open(menu, ViewIds.breedsSliderButton);
        // The title carries the breed count in brackets, matching the pager's 64 pages below.
        assertEquals("Breeds (64)", ((TextView) slider.findViewById(ViewIds.titleText)).getText().toString());
        ViewPager pager = (ViewPager) slider.findViewById(ViewIds.breedsPager);
        assertEquals(64, pager.getAdapter().getCount());
        View first = page(pager, "Abyssinian");
        // On the first page the previous arrow is INVISIBLE rather than GONE, and the icon stays
        // GONE because Abyssinian is free.
        assertEquals(View.INVISIBLE, first.findViewById(ViewIds.previousButton).getVisibility());
        assertEquals(View.GONE, first.findViewById(ViewIds.favoriteIcon).getVisibility());
        first.findViewById(ViewIds.nextButton).performClick();
        Screens.run(1000);
        assertEquals(1, pager.getCurrentItem());
        // Page two holds American Curl, not American Bobtail, because BreedRulesTest marks the
        // Bobtail premium and premium breeds sort after every free one.
        page(pager, "American Curl\n(Shorthair)").findViewById(ViewIds.previousButton).performClick();
        Screens.run(1000);
        assertEquals(0, pager.getCurrentItem());

        // 63 is the last index of 64 pages. page only finds Turkish Van once the pager has built
        // it, which needs this move.
        pager.setCurrentItem(63); // swiped to the end
        Screens.run(1000);
        View last = page(pager, "Turkish Van");
        assertNotNull(((ImageView) last.findViewById(ViewIds.breedIcon)).getDrawable());
        assertNotNull(((ImageView) last.findViewById(ViewIds.breedFlag)).getDrawable());
        // The next arrow hides on the last page just as the previous arrow does on the first.
        assertEquals(View.INVISIBLE, last.findViewById(ViewIds.nextButton).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(ViewIds.favoriteIcon).getVisibility()); // premium, unverified
        // The details button and a tap on the icon each start Activity_BreedDetails for the same
        // breed, and openedBreed takes that intent off the queue each time.
        last.findViewById(ViewIds.detailsButton).performClick();
        assertEquals("Turkish Van", openedBreed(slider));
        last.findViewById(ViewIds.breedIcon).performClick();
        assertEquals("Turkish Van", openedBreed(slider));
        ((PersistentStorage) slider.getApplication()).setInteractive(false); // simple clicks off
        // With interactive off, the same tap starts nothing. The null check holds only because
        // openedBreed already removed the two earlier intents.
        last.findViewById(ViewIds.breedIcon).performClick();
        assertNull(shadowOf(slider).getNextStartedActivity());

        // The first opening of the slider shows two notices, the general hint and then the action
        // hint. Each is read through its text view in the toast's custom view.
        List<Toast> notices = shadowOf(slider.getApplication()).getShownToasts();
        assertEquals(2, notices.size());
        assertEquals(slider.getString(StringIds.breedsSliderHint), noticeText(notices.get(0), ViewIds.noticeText));
        assertEquals(slider.getString(StringIds.breedsSliderActionHint),
                noticeText(notices.get(1), ViewIds.noticeText));
        // The action hint's layout has its noticeTypeTwoStart view shown.
        assertEquals(View.VISIBLE, notices.get(1).getView().findViewById(ViewIds.noticeTypeTwoStart).getVisibility());
        // Opening the slider a second time in the same process adds no notice, so the total stays
        // 2.
        open(menu, ViewIds.breedsSliderButton);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void listShowsFreeBreedsFirstWithInitialsAndIconsAndOpensThem() throws InterruptedException {
        Activity list = open(browserMenu(), ViewIds.breedsListButton);
        ListView rows = (ListView) list.findViewById(ViewIds.breedsListView);
        assertEquals(64, rows.getCount());
        // The loop asserts that no row without favorite follows a row with it; the comment reads
        // this as free before premium.
        for (int i = 1; i < 64; i++) { // free before premium
            Breed breed = (Breed) rows.getItemAtPosition(i);
            assertTrue(breed.favorite || !((Breed) rows.getItemAtPosition(i - 1)).favorite);
        }
        // The icons come from background tasks.
        for (int wait = 0; wait < 1000 && icon(rows.getChildAt(2)).getDrawable() == null; wait++) {
            Thread.sleep(10);
            Screens.run(10);
        }
        // Each pair is a row's name and initial. A row shows its initial only when its letter
        // differs from the row above, so American Curl under Abyssinian shows none.
        String[][] expected = {{"Abyssinian", "A"}, {"American Curl\n(Shorthair)", null}, {"Bengal", "B"}};
        for (int i = 0; i < expected.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(ViewIds.itemName)).getText().toString());
            TextView initial = (TextView) row.findViewById(ViewIds.initialLetter);
            assertEquals(expected[i][1] == null ? View.GONE : View.VISIBLE, initial.getVisibility());
            assertTrue(expected[i][1] == null || expected[i][1].equals(initial.getText().toString()));
            assertNotNull(icon(row).getDrawable());
        }
        // Position 2 is Bengal. The details intent carries its index in the loaded list, which
        // openedBreed maps back to the name.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        assertEquals("Bengal", openedBreed(list));
        assertTrue(open(list, ViewIds.searchButton) instanceof Activity_Search);
    }

    @Test
    public void searchListsMatchesSortedWithCountOpensThemAndForgetsThemOnClose() {
        Activity_BreedBrowserMenu menu = browserMenu();
        Activity search = open(menu, ViewIds.searchButton);
        EditText field = (EditText) search.findViewById(ViewIds.searchEdit);
        TextView count = (TextView) search.findViewById(ViewIds.resultsCountText);
        ListView results = (ListView) search.findViewById(ViewIds.resultsList);
        // The count and list update on setText alone, with no Screens.run, so the search runs as
        // the text changes.
        field.setText("rex");
        assertEquals("Results: 5", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(Arrays.asList("Cornish Rex", "Devon Rex", "German Rex", "Selkirk Rex\n(Longhair)",
                "Selkirk Rex\n(Shorthair)"), names(results));
        // getChildAt reads laid-out rows, so queued work is run before a row is clicked.
        Screens.run(100);
        results.performItemClick(results.getChildAt(1), 1, 1);
        assertEquals("Devon Rex", openedBreed(search));
        field.setText("mau"); // the free Egyptian Mau is loaded before the premium Arabian Mau
        // Arabian Mau comes first although it is loaded after Egyptian Mau, so results follow name
        // order, not load order.
        assertEquals(Arrays.asList("Arabian Mau", "Egyptian Mau"), names(results));

        // Clearing the field hides the count and empties the list, though LanguageCode.search("")
        // returns all 64 breeds, as BreedRulesTest checks.
        field.setText("");
        assertEquals(View.GONE, count.getVisibility());
        Screens.run(100);
        assertEquals(0, results.getChildCount());
        // Matches are typed again before closing, so any results kept from this screen would show
        // up when it is reopened.
        field.setText("rex");
        search.findViewById(ViewIds.closeButton).performClick();
        assertTrue(search.isFinishing());
        // The new search screen starts with no count and no rows, so results do not outlive the
        // screen that made them.
        Activity again = open(menu, ViewIds.searchButton);
        assertEquals(View.GONE, again.findViewById(ViewIds.resultsCountText).getVisibility());
        assertEquals(0, ((ListView) again.findViewById(ViewIds.resultsList)).getChildCount());
    }

    @Test
    public void drawerTogglesOnMenuKeyAndOpensItsScreensAndTheStore() {
        Activity_BreedBrowserMenu menu = browserMenu();
        Activity slider = open(menu, ViewIds.breedsSliderButton);
        Activity list = open(menu, ViewIds.breedsListButton);
        // On the menu, the slider and the list alike, one full key press opens the drawer and a
        // second closes it.
        for (Activity screen : new Activity[] {menu, slider, list}) {
            SlidingDrawer drawer = (SlidingDrawer) screen.findViewById(ViewIds.drawer);
            menuKey(screen);
            assertTrue(drawer.isOpened());
            menuKey(screen);
            assertFalse(drawer.isOpened());
        }
        // The loop left every drawer closed, so the list's drawer is opened again before its
        // buttons are used.
        menuKey(list);
        assertTrue(open(list, ViewIds.drawerPreferencesButton) instanceof Activity_Preferences);
        assertTrue(open(list, ViewIds.drawerAboutButton) instanceof Activity_About);
        assertTrue(open(list, ViewIds.drawerLegalButton) instanceof Activity_LegalInformation);

        // The premium button opens the store page through ACTION_VIEW with
        // FLAG_ACTIVITY_NO_HISTORY set, so that page is not kept in the back stack.
        list.findViewById(ViewIds.drawerPremiumButton).performClick();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.catsoftheworldpremium", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        // The other-app button uses the same action; its flags go unchecked here.
        list.findViewById(ViewIds.drawerOtherAppButton).performClick();
        store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.dogsoftheworldfree", store.getDataString());

        shadowOf(list.getApplication()).checkActivities(true); // no store app: nothing takes market://
        // With no activity able to take the link, each button records no start and shows
        // marketUnavailable in a timed toast instead.
        for (int button : new int[] {ViewIds.drawerPremiumButton, ViewIds.drawerOtherAppButton}) {
            // reset empties the toast record so getLatestToast reads this button's toast, not the
            // previous one.
            ShadowToast.reset();
            list.findViewById(button).performClick();
            assertNull(shadowOf(list).getNextStartedActivity());
            assertEquals(list.getString(StringIds.marketUnavailable),
                    noticeText(ShadowToast.getLatestToast(), ViewIds.toastTimedText));
        }
    }

    /**
     * Every caller starts from a new main menu built through setup, so no screen is shared between
     * tests.
     */
    private static Activity_BreedBrowserMenu browserMenu() {
        return (Activity_BreedBrowserMenu) open(
                Robolectric.buildActivity(Activity_MainMenu.class).setup().get(), ViewIds.breedBrowserButton);
    }

    /**
     * Clicks the button and returns the screen that click started, as Screens.next on the starting
     * screen gives it.
     */
    private static Activity open(Activity from, int button) {
        from.findViewById(button).performClick();
        return Screens.next(from);
    }

    private static void menuKey(Activity screen) {
        // A down event and an up event make one full press, sent through the decor view so the
        // window's key handling sees it. Screens.run(1000) follows before callers read the drawer.
        screen.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        screen.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Screens.run(1000);
    }

    /** The English name of the breed whose details the activity opened last. */
    private static String openedBreed(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Activity_BreedDetails.class.getName(), intent.getComponent().getClassName());
        // A missing BreedIndex yields -1, which makes get throw, so the test fails rather than
        // naming a wrong breed.
        return ((Breed) ((PersistentStorage) from.getApplication()).loadBreeds().breeds
                .get(intent.getIntExtra("BreedIndex", -1))).names[0];
    }

    private static View page(ViewPager pager, String name) {
        // Only the pages the pager currently holds as children are searched, so a far page must be
        // scrolled to first or the AssertionError below fires.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(ViewIds.breedName)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no page of " + name);
    }

    private static ImageView icon(View row) {
        return (ImageView) row.findViewById(ViewIds.breedIcon);
    }

    private static String noticeText(Toast toast, int id) {
        return ((TextView) toast.getView().findViewById(id)).getText().toString();
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Items come from the adapter, not from child views, so every match counts whether or not
        // it is laid out.
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((Breed) list.getItemAtPosition(i)).names[0]);
        }
        return names;
    }
}
