/*
 * Opens breed details the way a user would, through the main menu, the breed browser and the
 * breeds list. It then checks the breed tab, the registries tab, the gallery tab and the photo
 * screens they lead to. Helpers turn views into short strings, such as star letters,
 * struck-through titles, image sizes and corner pixels, so each assertion compares one readable
 * value. Tabs are switched with setCurrentTab, pager pages are found among those the ViewPager has
 * built, and each started intent is read once through getNextStartedActivity.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Breed details and the screens it opens, reached through the main menu and the breeds list. */
@RunWith(RobolectricTestRunner.class)
public class BreedDetailsTest {
    /**
     * Walks the main menu, the breed browser and the breeds list, and returns the list so a test
     * can open several breeds from it.
     */
    private static Activity_BreedsList breedsList() {
        Activity menu = Robolectric.buildActivity(Activity_MainMenu.class).setup().get();
        menu.findViewById(ViewIds.breedBrowserButton).performClick();
        Activity browser = Screens.next(menu);
        browser.findViewById(ViewIds.breedsListButton).performClick();
        return Screens.next(browser);
    }

    /**
     * Finds the breed's position through the adapter and clicks with no row view, so breeds far
     * down the 64 rows are reached without scrolling. An unknown name fails with that name.
     */
    private static Activity_BreedDetails details(Activity_BreedsList list, String name) {
        ListView rows = list.findViewById(ViewIds.breedsListView);
        for (int i = 0; i < rows.getCount(); i++) {
            if (((Breed) rows.getItemAtPosition(i)).names[0].equals(name)) {
                rows.performItemClick(null, i, i);
                return Screens.next(list);
            }
        }
        throw new AssertionError(name);
    }

    /** Robolectric's TabHost draws no tab buttons; a tap on one ends in setCurrentTab. */
    private static void showTab(Activity_BreedDetails details, int tab) {
        ((TabHost) details.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The view shows the asset's picture: same size, same corner pixel. */
    private static void assertShows(String asset, View view) throws Exception {
        // decodeStream returns null for bytes it cannot read, so a bad asset fails here with a
        // NullPointerException rather than a mismatch.
        Bitmap file = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset));
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // Both sides become one string of width, height and corner pixel, such as 120x90 and the
        // colour. One assertEquals then reports size and colour together, with the asset path as
        // its message.
        assertEquals(asset, file.getWidth() + "x" + file.getHeight() + " " + file.getPixel(0, 0),
                shown.getWidth() + "x" + shown.getHeight() + " " + shown.getPixel(0, 0));
    }

    /** A rating row's stars (E, H, F: empty, half, full) and status text. */
    private static String rating(Activity details, int row) {
        // Takes the row-th child of the ratings list, in the order of the titles checked in
        // breedTabShowsTheBreed.
        View rating = ((ViewGroup) details.findViewById(R.id.list_ratings)).getChildAt(row);
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
            // getCreatedFromResId tells which star drawable each image was set from; any other
            // resource gives '?'.
            int res = shadowOf(((ImageView) rating.findViewById(id)).getDrawable()).getCreatedFromResId();
            s.append(res == R.drawable.star_full ? 'F' : res == R.drawable.star_half ? 'H' : res == R.drawable.star_empty ? 'E' : '?');
        }
        return s + " " + text(rating, R.id.text_rating_status);
    }

    /** The title of each row, with "~" when it is struck through. */
    private static List<String> titles(Activity details, int list) {
        ViewGroup rows = details.findViewById(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.text_title);
            // STRIKE_THRU_TEXT_FLAG on the paint is what draws the line through the text.
            titles.add(title.getText() + ((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0 ? "~" : ""));
        }
        return titles;
    }

    @Test
    public void breedTabShowsTheBreed() throws Exception {
        Activity_BreedsList list = breedsList();
        Activity_BreedDetails details = details(list, "Norwegian Forest Cat");
        assertEquals("Norwegian Forest Cat", text(details, R.id.text_title));
        assertEquals("Norway", text(details, R.id.text_origin));
        // The description row shows the breed's alternative names. It is GONE for Arabian Mau,
        // which has none.
        assertEquals(View.VISIBLE, details.findViewById(R.id.row_description).getVisibility());
        assertEquals("Skogkatt", text(details, R.id.text_description));
        // The three values are joined with spaces so one assertion checks type, rank and sort
        // order.
        assertEquals("Natural 1970 1938", text(details, R.id.text_breed_type) + " "
                + text(details, R.id.text_rank) + " " + text(details, R.id.text_sort_order));
        // There are thirteen rows, one per BreedInfo score and in its field order, when every
        // score is available.
        assertEquals(Arrays.asList("Affection", "Energy", "Intelligence", "Sociability", "Health", "Good with children",
                "Good with dogs", "Playfulness", "Shedding", "Grooming needs", "Vocality", "Friendliness to strangers",
                "Trainability"), titles(details, R.id.list_ratings));
        // affection 7, health unset (0), child friendliness 2, dog friendliness 8
        assertEquals(Arrays.asList("FFFHE Medium", "EEEEE Weak", "FEEEE Low", "FFFFE High"), Arrays.asList(
                rating(details, 0), rating(details, 4), rating(details, 5), rating(details, 6)));
        // All four of the Norwegian Forest Cat's colours are drawn struck through.
        assertEquals(Arrays.asList("Chocolate~", "Lilac~", "Fawn~", "Cinnamon~"), titles(details, R.id.list_traits));
        // The summary joins the two weight lines with CR LF and shows each float bound to one
        // decimal.
        assertEquals("Male weight: 6.0 - 10.0 kg\r\nFemale weight: 3.0 - 5.0 kg", text(details, R.id.text_summary));
        // The icon and flag are compared with asset files under breeds/ and flags/, named after
        // the breed and the origin in lower case.
        assertShows("breeds/norwegian forest cat/icon.bin", details.findViewById(R.id.image_breed_icon));
        assertShows("flags/norway.bin", details.findViewById(R.id.image_flag));

        // no alternative names, six scores not available, unmarked colours, no year
        details.finish();
        // Arabian Mau keeps only seven rating rows, its available scores, in the same relative
        // order.
        details = details(list, "Arabian Mau");
        assertEquals(View.GONE, details.findViewById(R.id.row_description).getVisibility());
        assertEquals(Arrays.asList("Affection", "Sociability", "Good with children", "Grooming needs", "Vocality",
                "Friendliness to strangers", "Trainability"), titles(details, R.id.list_ratings));
        assertEquals(Arrays.asList("White", "Brown", "Red"), titles(details, R.id.list_traits));
        // The sort order view is INVISIBLE, not GONE, when there is no year, so it still takes up
        // its space.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.text_sort_order).getVisibility());
    }

    @Test
    public void historyAndDescriptionOpenTheBreedsTextUnderTheirTitles() {
        Activity_BreedDetails details = details(breedsList(), "Norwegian Forest Cat");
        // One details screen serves both buttons, and Screens.next takes each viewer in the order
        // it was started.
        for (String title : new String[] {"History", "Description"}) {
            details.findViewById(title.equals("History") ? R.id.button_history : R.id.button_description).performClick();
            Activity viewer = Screens.next(details);
            assertEquals(title, text(viewer, ViewIds.titleText));
            // The viewer loads its page as data with a base URL, and the shadow keeps the last
            // such call.
            String page = shadowOf((WebView) viewer.findViewById(ViewIds.documentView)).getLastLoadDataWithBaseURL().data;
            // The page text is the assertion message, so a failure prints the whole HTML.
            assertTrue(page, page.contains("<h1>Norwegian Forest Cat</h1>\n<p>" + title + " of the breed.</p>"));
        }
    }

    @Test
    public void registriesTabListsEachEntryOfTheBreed() {
        Activity_BreedDetails details = details(breedsList(), "Norwegian Forest Cat");
        // Tab 1 holds the registry entries.
        showTab(details, 1);
        ListView entries = details.findViewById(R.id.tab_articles);
        // organisation and image by type 1..6, code, category by type and subtype
        String[] expected = {"International cat federation/Code: NFO/Category: Semilonghair",
            "World breed registry/Code: NFO/Category: Semi Longhair", "Cat breeders' association/Code: NF/Category: Longhair",
            "National cat council/Code: 90xx, 91xx/Category: Longhair", "European cat club/Code: 67/Category: Longhair",
            "Independent breed register/Code: NFO/Category: Longhair"};
        int[] images = {R.drawable.registry1, R.drawable.registry2, R.drawable.registry3, R.drawable.registry4,
            R.drawable.registry5, R.drawable.registry6};
        // There is one entry per registry type, six here. Each is built through getView with no
        // recycled row, so layout plays no part.
        assertEquals(expected.length, entries.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            View row = entries.getAdapter().getView(i, null, entries);
            // The three texts are joined with "/" to match one expected string per entry.
            assertEquals(expected[i], text(row, ViewIds.viewIdBF) + "/" + text(row, ViewIds.viewIdX) + "/" + text(row, ViewIds.viewIdV));
            // Row i shows drawable registry(i+1), the image for type i+1.
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(ViewIds.viewIdAW)).getDrawable()).getCreatedFromResId());
        }
    }

    /** How many image places the gallery has, and whether they run across or down. */
    private static String gallery(Activity_BreedDetails details) {
        showTab(details, 2);
        // The gallery's first child is the LinearLayout whose orientation tells across from down.
        // Places are counted by which image ids it contains.
        LinearLayout layout = (LinearLayout) ((ViewGroup) details.findViewById(R.id.tab_gallery)).getChildAt(0);
        int count = 0;
        for (int id : new int[] {R.id.gallery_image1, R.id.gallery_image2, R.id.gallery_image3, R.id.gallery_image4}) {
            count += layout.findViewById(id) == null ? 0 : 1;
        }
        // Two places stacked give "2 down".
        return count + (layout.getOrientation() == LinearLayout.HORIZONTAL ? " across" : " down");
    }

    @Test
    public void galleryFitsTheImageCountAndATapOpensThePhotosAtThatImage() throws Exception {
        Activity_BreedsList list = breedsList();
        Activity_BreedDetails details = details(list, "Abyssinian");
        // One image gives one place, two give two, and Birman's three give four.
        assertEquals("1 down", gallery(details));
        assertShows("breeds/abyssinian/images/1.bin", details.findViewById(R.id.gallery_image1));
        details.finish();
        details = details(list, "Bengal");
        assertEquals("2 down", gallery(details));
        details.finish();
        details = details(list, "Birman");
        assertEquals("4 down", gallery(details));
        // Tapping the third place starts the photos slider at ImageIndex 2, counted from 0, with
        // BreedIndex pointing into the loaded list.
        details.findViewById(R.id.gallery_image3).performClick();
        Intent photos = shadowOf(details).getNextStartedActivity();
        assertEquals(Activity_BreedPhotosSlider.class.getName(), photos.getComponent().getClassName());
        Object breed = ((PersistentStorage) details.getApplication()).loadBreeds().breeds.get(photos.getIntExtra("BreedIndex", -1));
        assertEquals("Birman", ((Breed) breed).names[0]);
        assertEquals(2, photos.getIntExtra("ImageIndex", -1));
        // Birman has three images: the fourth place stays empty and a tap on it does nothing
        details.findViewById(R.id.gallery_image4).performClick();
        // The null check also relies on the slider intent having been taken off the queue above.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "land")
    public void galleryInLandscapeSetsTheImagesSideBySide() {
        Activity_BreedsList list = breedsList();
        Activity_BreedDetails details = details(list, "Bengal");
        // In landscape the same counts run across: 2 places for Bengal and 4 for Bombay.
        assertEquals("2 across", gallery(details));
        details.finish();
        assertEquals("4 across", gallery(details(list, "Bombay")));
    }

    /** The slider's page at that position, by its title "Photo N". */
    private static View page(Activity slider, int position) {
        // Only pages the pager holds are searched, each matched by its viewIdBF text, "Photo 1"
        // for position 0.
        ViewPager pager = slider.findViewById(ViewIds.photosPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), ViewIds.viewIdBF).equals("Photo " + (position + 1))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static Activity photosOfBombayAt(int image) {
        // Opens Bombay's gallery tab, taps the given place and returns the photos slider it
        // starts.
        Activity_BreedDetails details = details(breedsList(), "Bombay");
        showTab(details, 2);
        details.findViewById(image).performClick();
        return Screens.next(details);
    }

    @Test
    public void photosSliderShowsEachPhotoAndTheIconAndOpensViewerAndWallpaperEditor() throws Exception {
        Activity slider = photosOfBombayAt(R.id.gallery_image2);
        ViewPager pager = slider.findViewById(ViewIds.photosPager);
        // Bombay's five pages are its four photos and, last, its icon.
        assertEquals(5, pager.getAdapter().getCount());
        // Starting from gallery_image2 puts the slider on item 1.
        assertEquals(1, pager.getCurrentItem());
        assertShows("breeds/bombay/images/2.bin", page(slider, 1).findViewById(ViewIds.viewIdAQ));
        assertEquals(View.GONE, page(slider, 1).findViewById(ViewIds.viewIdAA).getVisibility());
        page(slider, 1).findViewById(ViewIds.viewIdBR).performClick();
        Screens.run(1000);
        assertEquals(0, pager.getCurrentItem());
        // The viewIdBR arrow is INVISIBLE on the first page, as viewIdBG is on the last.
        assertEquals(View.INVISIBLE, page(slider, 0).findViewById(ViewIds.viewIdBR).getVisibility());
        assertEquals("Bombay, photo 1", text(page(slider, 0), ViewIds.viewIdAA));
        // Four viewIdBG clicks from item 0 reach item 4, each page being found while it is the
        // current one.
        for (int i = 0; i < 4; i++) {
            page(slider, i).findViewById(ViewIds.viewIdBG).performClick();
            Screens.run(1000);
        }
        assertEquals(4, pager.getCurrentItem());
        assertEquals("Bombay, photo 4", text(page(slider, 3), ViewIds.viewIdAA));
        // Page 4 shows the breed icon instead of a photo.
        assertShows("breeds/bombay/icon.bin", page(slider, 4).findViewById(ViewIds.viewIdAQ));
        assertEquals(View.INVISIBLE, page(slider, 4).findViewById(ViewIds.viewIdBG).getVisibility());

        // the viewer action and, with simple clicks on, a tap on the photo open the viewer
        int[][] actions = {{ViewIds.viewIdAK, 0}, {ViewIds.viewIdAQ, 0}, {ViewIds.viewIdCE, 1}};
        // Each action is done on page 3 and its intent read off the queue, so the next pass sees
        // only its own start. All of them carry page 3's file, images/4.bin.
        for (int[] action : actions) {
            page(slider, 3).findViewById(action[0]).performClick();
            Intent next = shadowOf(slider).getNextStartedActivity();
            assertEquals((action[1] == 0 ? Activity_BreedPhotoViewer.class : Activity_WallpaperEditor.class).getName(),
                    next.getComponent().getClassName());
            assertEquals("breeds/bombay/images/4.bin", next.getStringExtra("BreedPhotoFileName"));
        }
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // One touch sequence shares down time 0: down at 0 ms, a single move straight to the end
        // point at 50 ms, and up there at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void photoViewerShowsThePhotoPaddedAndScrollsWithinIt() {
        Activity slider = photosOfBombayAt(R.id.gallery_image1);
        // Clicking viewIdAK on page 0 starts the viewer for photo 1.
        page(slider, 0).findViewById(ViewIds.viewIdAK).performClick();
        // The photos are 120 x 90 px: on a screen smaller than that the viewer scrolls.
        RuntimeEnvironment.setQualifiers("w80dp-h80dp-hdpi");
        Activity viewer = Screens.next(slider);
        ScrollImageView photo = viewer.findViewById(ViewIds.photoView);
        // 8 dp padding on each side, 12 px at hdpi; the photo starts centred
        assertEquals("144x114", photo.computeHorizontalScrollRange() + "x" + photo.computeVerticalScrollRange());
        // width and height are the largest scroll offsets, range minus view size. A 120 px wide
        // view would give 24 and start at 12.
        int width = 144 - photo.getWidth();
        int height = 114 - photo.getHeight();
        assertEquals(width / 2 + "," + height / 2, photo.getScrollX() + "," + photo.getScrollY());
        // Dragging 500 px up and left overshoots and stops at the largest offsets.
        drag(photo, 50, 50, -450, -450);
        assertEquals(width + "," + height, photo.getScrollX() + "," + photo.getScrollY());
        // Dragging 900 px the other way stops at 0,0, so scrolling never leaves the padded photo.
        drag(photo, 0, 0, 900, 900);
        assertEquals("0,0", photo.getScrollX() + "," + photo.getScrollY());
    }
}
