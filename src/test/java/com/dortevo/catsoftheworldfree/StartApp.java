/*
 * Not a check but a runner that walks the app's first screens and prints what each one shows.
 */
package com.dortevo.catsoftheworldfree;

import android.app.Activity;

import com.dortevo.catsoftheworld.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric,
 * presses Start, lets the intro run out and prints the texts of each screen it reaches. Its name
 * keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity page = Robolectric.buildActivity(Activity_Advertisement.class).setup().get();
        print("Free edition page", page);
        page.findViewById(R.id.start_application).performClick();
        Activity intro = Screens.next(page);
        print("Intro", intro);
        // The intro is advanced by 3000 before the main menu is taken as its next screen.
        Screens.run(3000);
        print("Main menu", Screens.next(intro));
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        // Each text from Screens.texts goes on its own indented line under the screen's heading.
        for (String text : Screens.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
