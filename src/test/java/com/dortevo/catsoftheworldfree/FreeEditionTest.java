/*
 * Robolectric tests for the free edition's first page and its limits. One test checks that the buy
 * button opens a store link, or shows a timed toast when nothing can handle it. The other walks
 * from the first page through the intro to the menu, the breed browser and the breeds list, and
 * checks that this install stays unverified, that flagged breeds come last and that their icons
 * are drawn through a colour-matrix filter. It reuses WallpaperTest.openEditor to check the
 * editor's title bar too.
 */
package com.dortevo.catsoftheworldfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortevo.catsoftheworld.BreedListAdapter;
import com.dortevo.catsoftheworld.PersistentStorage;
import com.dortevo.catsoftheworld.Screens;
import com.dortevo.catsoftheworld.ViewIds;
import com.dortevo.catsoftheworld.WallpaperTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreeEditionTest {
    @Test
    public void buyPremiumOpensTheStorePageOrSaysTheStoreIsUnavailable() {
        Activity page = Robolectric.buildActivity(Activity_Advertisement.class).setup().get();
        page.findViewById(R.id.buy_premium_version).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.dortevo.catsoftheworldpremium"), store.getData());
        // NO_HISTORY is checked as one bit among the intent's flags, so any other flags may also
        // be set.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        // On the success path no toast is shown at all.
        assertNull(ShadowToast.getLatestToast());

        // No app on this device takes the store link.
        shadowOf(page.getApplication()).checkActivities(true);
        page.findViewById(R.id.buy_premium_version).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        View message = ShadowToast.getLatestToast().getView();
        assertEquals(page.getString(R.string.google_play_market_unavailable),
                ((TextView) message.findViewById(ViewIds.toastTimedText)).getText().toString());
    }

    @Test
    public void aFreshInstallStaysUnverifiedWithPremiumBreedsLastAndGrey() {
        Activity page = Robolectric.buildActivity(Activity_Advertisement.class).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.version).getVisibility());
        page.findViewById(R.id.start_application).performClick();
        // The first next is the intro started by the page, and the second is the menu the intro
        // opens.
        Activity menu = Screens.next(Screens.next(page));
        assertEquals(View.GONE, menu.findViewById(ViewIds.verifiedLabel).getVisibility());
        assertEquals("Unlock all breeds",
                ((TextView) menu.findViewById(ViewIds.drawerPremiumButton)).getText().toString());

        menu.findViewById(ViewIds.breedBrowserButton).performClick();
        Activity browser = Screens.next(menu);
        browser.findViewById(ViewIds.breedsListButton).performClick();
        Activity list = Screens.next(browser);
        ListView rows = (ListView) list.findViewById(ViewIds.breedsListView);
        BreedListAdapter breeds = (BreedListAdapter) rows.getAdapter();
        int free = 0;
        // free ends at the first breed whose favorite flag is set; if rows 0 to 39 are unset and
        // row 40 is set, free is 40.
        while (!breeds.getBreed(free).favorite) {
            free++;
        }
        assertTrue(free > 0);
        // Every row from free to the end must be flagged too, so the flagged breeds make one block
        // at the bottom of the list.
        for (int i = free; i < breeds.getCount(); i++) {
            assertTrue(breeds.getBreed(i).names[0], breeds.getBreed(i).favorite);
        }

        // The pictures of a free breed keep their colours; those of a premium breed turn grey.
        rows.performItemClick(null, 0, 0);
        // The visualized description names the filter only when the icon was drawn through a
        // colour matrix.
        assertFalse(ShadowBitmap.visualize(icon(Screens.next(list))).contains("ColorMatrixColorFilter"));
        rows.performItemClick(null, free, free);
        assertTrue(ShadowBitmap.visualize(icon(Screens.next(list))).contains("ColorMatrixColorFilter"));
        assertFalse(((PersistentStorage) list.getApplication()).isVerified());

        // The wallpaper editor's shared title bar says nothing of verification either.
        assertEquals(View.GONE, WallpaperTest.openEditor().findViewById(ViewIds.verifiedLabel).getVisibility());
    }

    private static Bitmap icon(Activity details) {
        // The icon's bitmap is read from the ImageView's tag, not from its drawable.
        return (Bitmap) ((ImageView) details.findViewById(
                com.dortevo.catsoftheworld.R.id.image_breed_icon)).getTag();
    }
}
