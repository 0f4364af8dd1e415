/*
 * Gives the tests one way to follow navigation. next takes the intent an activity last started
 * from Robolectric's record and builds that activity through create, start and resume, so each
 * screen is reached from its real predecessor. run advances the main looper's clock so that
 * animations and delayed posts complete, and texts walks the window's view tree for what a screen
 * shows.
 */
package com.dortevo.catsoftheworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test helper: starts the activity an intent names, as the app's own startActivity would reach it,
 * lets the main looper run and reads the texts a screen shows.
 */
public final class Screens {
    private Screens() { }

    /** Starts the activity that the given activity started last; fails when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Robolectric removes the intent as it returns it, so each started activity can be taken
        // only once, and calls must follow the starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return (T) start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            // The intent must name its component; the class is loaded by that name and must be an
            // Activity, or asSubclass throws.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The activity is built with the intent itself, so its onCreate sees the same intent
            // and extras.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given time, with its animations and posted work. */
    public static void run(long millis) {
        // The clock moves forward by the given time, running everything that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the TextViews that are not gone (buttons included) in the window, title bar included. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A gone view hides its whole subtree, while invisible views are still read.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
    }
}
