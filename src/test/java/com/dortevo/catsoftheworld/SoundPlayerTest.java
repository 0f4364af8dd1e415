/*
 * Checks the sound player end to end with SoundPool replaced by a recording shadow, so every load,
 * play, stop and release becomes a list entry. The test walks all eight pager pages, matching each
 * page's sound to its load id by the asset's start offset, then drives play, loop and the icon and
 * compares the exact calls. It ends by checking that turning simple clicks off silences the icon,
 * that the menu key toggles the drawer, and that destroying the screen records release and nothing
 * else.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPlayerTest.RecordingSoundPool.class)
public class SoundPlayerTest {
    /** Robolectric's pool, also recording the assets loaded (sound id = index + 1), plays, stops and release. */
    @Implements(SoundPool.class)
    public static class RecordingSoundPool extends ShadowSoundPool {
        /**
         * Start offsets of the loaded assets in load order; a sound's id is its index plus one.
         */
        final List<Long> loads = new ArrayList<>();
        final List<String> calls = new ArrayList<>();

        @Implementation
        protected int load(AssetFileDescriptor asset, int priority) {
            // Returning the list size gives ids 1, 2, 3 in load order, so an asset's offset maps
            // back to its id.
            loads.add(asset.getStartOffset());
            return loads.size();
        }

        @Implementation
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int player) {
            // The stream id returned is the call count since the last clear, so a page's looped
            // play, its second call, gets stream 2.
            calls.add("play " + soundId + " loop " + loop);
            return calls.size();
        }

        @Implementation
        protected void stop(int streamId) {
            calls.add("stop " + streamId);
        }

        @Implementation
        protected void release() {
            calls.add("release");
        }
    }

    @Test
    public void eachSoundPagePlaysLoopsAndStopsItsSoundAndLeavingReleasesThePool() throws Exception {
        Activity menu = Robolectric.buildActivity(Activity_MainMenu.class).setup().get();
        menu.findViewById(ViewIds.soundPlayerButton).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Activity_SoundPlayer.class.getName(), intent.getComponent().getClassName());
        ActivityController<Activity_SoundPlayer> controller =
                Robolectric.buildActivity(Activity_SoundPlayer.class, intent).setup();
        Activity_SoundPlayer player = controller.get();
        assertEquals("Sounds", ((TextView) player.findViewById(ViewIds.titleText)).getText().toString());
        // The recording shadow is reached through the activity's own pool field.
        RecordingSoundPool pool = Shadow.extract(player.soundPool);
        ViewPager pager = (ViewPager) player.findViewById(ViewIds.soundPager);
        assertEquals(8, pager.getAdapter().getCount());

        for (int i = 0; i < 8; i++) {
            // A short looper run lets the pager settle on the page chosen by the previous click.
            Screens.run(100);
            assertEquals(i, pager.getCurrentItem());
            View page = currentPage(pager);
            // The page's name is the first text of its catalogue entry, and its asset folder is
            // that name in lower case.
            String name = ((SoundEntry) new SoundCatalog().sounds.get(i)).texts[0];
            String folder = "sfx/" + name.toLowerCase() + "/";
            assertEquals(name, ((TextView) page.findViewById(ViewIds.itemName)).getText().toString());
            ImageView icon = (ImageView) page.findViewById(ViewIds.soundIcon);
            // The icon must hold the same pixels as the folder's icon asset decoded afresh.
            assertTrue(name, ((BitmapDrawable) icon.getDrawable()).getBitmap()
                    .sameAs(BitmapFactory.decodeStream(player.getAssets().open(folder + "icon.bin"))));
            long sound = player.getAssets().openFd(folder + "sound.ogg").getStartOffset();
            // The page's sound id is the index of its asset offset in the load record, plus one.
            String play = "play " + (pool.loads.indexOf(sound) + 1) + " loop ";

            // Clearing the record restarts the stream numbering, so the looped play below is
            // always stream 2.
            pool.calls.clear();
            // A plain play leaves the play icon; only a looped play shows stop, and a further
            // press stops that stream.
            page.findViewById(ViewIds.playButton).performClick();
            assertImage(DrawableIds.playIcon, page, ViewIds.playStopImage);
            page.findViewById(ViewIds.loopButton).performClick();
            assertImage(DrawableIds.loopOnIcon, page, ViewIds.loopImage);
            page.findViewById(ViewIds.playButton).performClick();
            assertImage(DrawableIds.stopIcon, page, ViewIds.playStopImage);
            page.findViewById(ViewIds.playButton).performClick();
            assertImage(DrawableIds.playIcon, page, ViewIds.playStopImage);
            page.findViewById(ViewIds.loopButton).performClick();
            assertImage(DrawableIds.loopOffIcon, page, ViewIds.loopImage);
            icon.performClick();
            // The expected calls are: play once, play looping as stream 2, stop stream 2, and
            // finally the icon plays once because loop is off again.
            assertEquals(Arrays.asList(play + 0, play + -1, "stop 2", play + 0), pool.calls);

            // The first page hides previous and the last hides next; the walk clicks next up to
            // page 7, then previous, ending on page 6.
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, page.findViewById(ViewIds.previousButton).getVisibility());
            assertEquals(i == 7 ? View.INVISIBLE : View.VISIBLE, page.findViewById(ViewIds.nextButton).getVisibility());
            page.findViewById(i < 7 ? ViewIds.nextButton : ViewIds.previousButton).performClick();
        }
        assertEquals(6, pager.getCurrentItem());

        // With simple clicks off, a tap on the icon plays nothing.
        pool.calls.clear();
        ((PersistentStorage) player.getApplication()).setInteractive(false);
        currentPage(pager).findViewById(ViewIds.soundIcon).performClick();
        // With simple clicks off, the icon tap reaches no pool call at all.
        assertTrue(pool.calls.isEmpty());

        SlidingDrawer drawer = (SlidingDrawer) player.findViewById(ViewIds.slidingDrawer);
        // The menu key sent through dispatchKeyEvent opens the drawer, and a second press closes
        // it.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Screens.run(1000);
        assertTrue(drawer.isOpened());
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Screens.run(1000);
        assertFalse(drawer.isOpened());

        player.findViewById(ViewIds.closeImage).performClick();
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the screen records release and nothing else.
        assertEquals(Arrays.asList("release"), pool.calls);
    }

    /** The page the pager lays out at its current item. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, one pager width apart, so the current page starts at item
            // times width: item 3 on a pager w wide starts at 3w.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + pager.getCurrentItem());
    }

    private static void assertImage(int drawable, View page, int id) {
        // Compares the resource the ImageView's drawable was created from, which tells the icon
        // states apart.
        assertEquals(drawable, shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId());
    }
}
