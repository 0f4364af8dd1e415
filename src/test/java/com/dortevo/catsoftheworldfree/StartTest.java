/*
 * Robolectric test of the free edition's start path: the first page's texts and buttons, then the
 * intro, which must load the breed data, and finally the main menu the intro opens.
 */
package com.dortevo.catsoftheworldfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dortevo.catsoftheworld.Activity_Main;
import com.dortevo.catsoftheworld.Activity_MainMenu;
import com.dortevo.catsoftheworld.PersistentStorage;
import com.dortevo.catsoftheworld.Screens;
import com.dortevo.catsoftheworld.ViewIds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void pageStartsTheIntroWhichLoadsBreedsAndOpensTheMainMenu() throws Exception {
        Activity page = Robolectric.buildActivity(Activity_Advertisement.class).setup().get();
        assertEquals(page.getString(R.string.advertisement_title),
                ((TextView) page.findViewById(R.id.page)).getText().toString());
        assertTrue(((Button) page.findViewById(R.id.buy_premium_version)).getText().length() > 0);
        assertTrue(((Button) page.findViewById(R.id.start_application)).getText().length() > 0);
        // A fresh page keeps its version line hidden.
        assertEquals(View.GONE, page.findViewById(R.id.version).getVisibility());

        // Reads the application's private breeds field by reflection, to show it is empty before
        // Start and filled once the intro has run.
        Field breeds = PersistentStorage.class.getDeclaredField("breeds");
        breeds.setAccessible(true);
        assertNull(breeds.get(page.getApplication()));
        page.findViewById(R.id.start_application).performClick();
        // Robolectric runs the intro's two slides while the activity is set up.
        Activity intro = Screens.next(page);
        assertTrue(intro instanceof Activity_Main);
        // The intro's version label reports this unverified install.
        assertEquals("Version 1.0 (Not verified)",
                ((TextView) intro.findViewById(ViewIds.versionLabel)).getText().toString());
        assertNotNull(breeds.get(intro.getApplication()));
        // No waiting step is needed here: the menu is already the intro's next screen once setup
        // has run.
        assertTrue(Screens.next(intro) instanceof Activity_MainMenu);
    }
}
