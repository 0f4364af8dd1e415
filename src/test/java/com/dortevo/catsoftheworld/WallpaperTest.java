package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IWallpaperManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Background of the selected scroll-mode button; assertMode expects every other button to show
     * PLAIN.
     */
    private static final int HIGHLIGHT = Color.rgb(0, 0x99, 0xcc);
    private static final int PLAIN = Color.rgb(0xcc, 0xcc, 0xcc);

    /**
     * The host's wallpaper service keeps the size a launcher asks for, as a device's does; the
     * rest is Robolectric's. WallpaperManager binds the service once per process, so it binds afresh.
     */
    @Before
    public void hostKeepsTheLaunchersWallpaperSize() {
        // Both hints start at 0, so a test that never calls suggestDesiredDimensions sees a zero
        // size; the failure test relies on this.
        ShadowServiceManager.addBinderService(Context.WALLPAPER_SERVICE, IWallpaperManager.class,
                new IWallpaperManager.Default() {
                    private int width;
                    private int height;
                    @Override public void setDimensionHints(int w, int h, String caller, int display) {
                        width = w;
                        height = h;
                    }
                    @Override public int getWidthHint(int display) { return width; }
                    @Override public int getHeightHint(int display) { return height; }
                });
        // Clearing the cached globals only after the new binder is registered makes the next
        // getInstance bind this service and not one cached by an earlier test.
        ReflectionHelpers.setStaticField(WallpaperManager.class, "sGlobals", null);
    }

    @After
    public void restoreHost() {
        // Puts back a service that stores nothing, so the hints kept by this test's service cannot
        // reach later tests in the same process.
        ShadowServiceManager.addBinderService(Context.WALLPAPER_SERVICE, IWallpaperManager.class,
                new IWallpaperManager.Default());
        ReflectionHelpers.setStaticField(WallpaperManager.class, "sGlobals", null);
    }

    @Test
    public void editorDragsTheCropAlongThePhotoAndAppliesItAsTheWallpaper() {
        // A phone launcher asks for a wallpaper two screens wide.
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).suggestDesiredDimensions(640, 470);
        Activity_WallpaperEditor editor = openEditor();
        WallpaperEditorCanvas canvas = (WallpaperEditorCanvas) editor.findViewById(ViewIds.wallpaperCanvas);
        assertEquals(120, canvas.bitmap.getWidth());
        assertEquals(90, canvas.bitmap.getHeight());
        // The 4:3 photo fills the canvas width; the crop box (one screen's share) spans its height.
        int photoTop = (canvas.getHeight() - canvas.getWidth() * 3 / 4) / 2;
        // Draws before any touch, so this box is the crop's starting place.
        ShadowCanvas.RectPaintHistoryEvent box = draw(canvas);
        assertEquals(Color.rgb(255, 0x88, 0), box.paint.getColor());
        // The box sits one pixel inside the photo's top edge and two pixels inside its bottom
        // edge.
        assertEquals(photoTop + 1, box.top, 0);
        assertEquals(photoTop + canvas.getWidth() * 3 / 4 - 2, box.bottom, 0);
        // Checks that the box starts centred: the gap on the left, less one, matches the gap on
        // the right, less two, within one pixel.
        assertEquals(canvas.getWidth() - 2 - box.right, box.left - 1, 1);
        float left = box.left;

        // The drag also moves 100 down, yet the top must stay put: the crop already spans the
        // photo's full height, so only horizontal motion shifts it.
        drag(canvas, 20, 100);
        box = draw(canvas);
        assertEquals(left + 20, box.left, 0);
        assertEquals(photoTop + 1, box.top, 0);
        // A drag far past either edge must clamp the box to the same one- and two-pixel margins
        // used on the vertical edges.
        drag(canvas, -1000, 0);
        assertEquals(1, draw(canvas).left, 0);
        drag(canvas, 1000, 0);
        assertEquals(canvas.getWidth() - 2, draw(canvas).right, 0);

        apply(editor);
        assertEquals(editor.getString(StringIds.wallpaperSaved), toastText(ViewIds.toastText));
        Bitmap wallpaper = ((ShadowWallpaperManager) Shadow.extract(WallpaperManager.getInstance(editor)))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Two copies of the crop at the launcher's size, less the edge pixel the crop clamp drops.
        assertEquals(640, wallpaper.getWidth(), 4);
        assertEquals(470, wallpaper.getHeight(), 6);
    }

    @Test
    public void editorShowsTheFailureWhenTheWallpaperCannotBeMade() {
        // No launcher has asked for a size: the crop comes out empty and setting it fails.
        Activity_WallpaperEditor editor = openEditor();
        // Draws once so the canvas lays out its crop before Apply is pressed, as in the first
        // test.
        draw((WallpaperEditorCanvas) editor.findViewById(ViewIds.wallpaperCanvas));
        apply(editor);
        // The failure text comes in the timed toast's view, while the success text is read from
        // toastText.
        assertEquals(editor.getString(StringIds.wallpaperSaveFailed), toastText(ViewIds.toastTimedText));
        assertNull(((ShadowWallpaperManager) Shadow.extract(WallpaperManager.getInstance(editor)))
                .getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void settingsStoreModeAndFillColourAndTheEditorRereadsThemOnReturn() {
        Activity_WallpaperEditor editor = openEditor();
        WallpaperEditorCanvas canvas = (WallpaperEditorCanvas) editor.findViewById(ViewIds.wallpaperCanvas);
        PersistentStorage storage = (PersistentStorage) editor.getApplication();
        // From API 14 the editor hides its settings button; open the screen as its click does.
        assertEquals(View.GONE, editor.findViewById(ViewIds.settingsButton).getVisibility());
        Activity_WallpaperEditor.openSettings(editor);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The editor asks for the settings screen with request code 1; returnTo sends the result
        // back under the same request.
        assertEquals(1, request.requestCode);
        Activity settings = Screens.start(request.intent);
        assertMode(settings, 1, StringIds.scrollModeOneDescription);
        settings.findViewById(ViewIds.scrollModeThreeButton).performClick();
        assertMode(settings, 3, StringIds.scrollModeThreeDescription);
        settings.findViewById(ViewIds.scrollModeTwoButton).performClick();
        assertMode(settings, 2, StringIds.scrollModeTwoDescription);

        pickCyan(settings);
        // A colour is written to storage as soon as it is picked, before the screen closes, and
        // the reset button stores 0.
        assertEquals(Color.CYAN, storage.getWallpaperFillColor());
        settings.findViewById(ViewIds.fillColorResetButton).performClick();
        assertEquals(0, storage.getWallpaperFillColor());
        pickCyan(settings);
        settings.findViewById(ViewIds.scrollModeThreeButton).performClick();
        settings.findViewById(ViewIds.closeButton).performClick();
        assertTrue(settings.isFinishing());
        // The editor rereads mode and fill colour only when the result comes back, so these checks
        // must follow returnTo.
        returnTo(editor, request, settings);
        assertEquals(3, canvas.layoutMode);
        assertEquals(Color.CYAN, (int) ReflectionHelpers.getField(editor, "fillColor"));
        // The offset holds -1 after the editor rereads its settings.
        assertEquals(-1, canvas.offset);

        Activity_WallpaperEditor.openSettings(editor);
        request = shadowOf(editor).getNextStartedActivityForResult();
        settings = Screens.start(request.intent);
        assertMode(settings, 3, StringIds.scrollModeThreeDescription);
        settings.findViewById(ViewIds.scrollModeOneButton).performClick();
        assertMode(settings, 1, StringIds.scrollModeOneDescription);
        // Back also finishes with RESULT_OK, which returnTo asserts, and mode 1 is kept since the
        // mode is stored on each click.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        returnTo(editor, request, settings);
        assertEquals(1, canvas.layoutMode);
    }

    /** Breed details, Gallery tab, first photo, then the photos slider's wallpaper action on it. */
    public static Activity_WallpaperEditor openEditor() {
        // Breed index 0 is used, so the first breed's gallery is opened.
        Activity details = Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                Activity_BreedDetails.class).putExtra("BreedIndex", 0));
        ((TabHost) details.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        details.findViewById(R.id.gallery_image1).performClick();
        Activity slider = Screens.next(details);
        ViewPager pager = (ViewPager) slider.findViewById(ViewIds.photosPager);
        String title = slider.getString(StringIds.viewRes69) + " 1";
        // The pager keeps neighbouring pages attached as well, so each child's title is compared
        // and only the page titled with photo number 1 gets the click.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (title.contentEquals(((TextView) page.findViewById(ViewIds.viewIdBF)).getText())) {
                page.findViewById(ViewIds.viewIdCE).performClick();
            }
        }
        // The editor is what Screens.next returns for the slider after that click.
        return Screens.next(slider);
    }

    /** Draws the canvas as the screen would and returns the last box drawn: the crop outline. */
    private static ShadowCanvas.RectPaintHistoryEvent draw(View view) {
        // The bitmap matches the view's size, so what is drawn falls on the same coordinates the
        // assertions use.
        Canvas screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(screen);
        // The crop outline must stay the last rectangle the canvas draws, or this returns some
        // other box.
        return ((ShadowCanvas) Shadow.extract(screen)).getLastDrawnRect();
    }

    private static void drag(View view, float dx, float dy) {
        // Every drag starts at the same point, 150 by 200, so the move and up events carry the
        // whole offset in one step.
        touch(view, MotionEvent.ACTION_DOWN, 150, 200);
        touch(view, MotionEvent.ACTION_MOVE, 150 + dx, 200 + dy);
        touch(view, MotionEvent.ACTION_UP, 150 + dx, 200 + dy);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps Apply: the progress bar shows while the save task runs in the background, then hides. */
    private static void apply(Activity_WallpaperEditor editor) {
        // A paused executor holds the save task, so the progress bar can be checked before any
        // background work has run.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        editor.findViewById(ViewIds.applyButton).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(ViewIds.saveProgress).getVisibility());
        // Runs the background work first, then idles the main looper so the task's result is
        // handled on the main thread, which hides the progress bar; the other order would leave
        // the bar showing.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, editor.findViewById(ViewIds.saveProgress).getVisibility());
    }

    private static String toastText(int id) {
        // Reads the text from the toast's custom view by id, so the toast must use a layout that
        // contains that id.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    private static void assertMode(Activity settings, int mode, int description) {
        assertEquals(mode, ((PersistentStorage) settings.getApplication()).getWallpaperScrollMode());
        int[] buttons = { ViewIds.scrollModeOneButton, ViewIds.scrollModeTwoButton, ViewIds.scrollModeThreeButton };
        for (int i = 0; i < buttons.length; i++) {
            // Button i stands for mode i + 1; in mode 2, for example, only the middle button is
            // HIGHLIGHT.
            assertEquals(i + 1 == mode ? HIGHLIGHT : PLAIN,
                    ((ColorDrawable) settings.findViewById(buttons[i]).getBackground()).getColor());
        }
        assertEquals(settings.getString(description),
                ((TextView) settings.findViewById(ViewIds.scrollModeDescription)).getText().toString());
        // The fill colour buttons show only in mode 2 and are GONE in modes 1 and 3.
        int fill = mode == 2 ? View.VISIBLE : View.GONE;
        assertEquals(fill, settings.findViewById(ViewIds.fillColorButton).getVisibility());
        assertEquals(fill, settings.findViewById(ViewIds.fillColorResetButton).getVisibility());
    }

    /** Fill opens the colour wheel; a tap on the ring's left (cyan) then on the centre picks it. */
    private static void pickCyan(Activity settings) {
        settings.findViewById(ViewIds.fillColorButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SoundDialog);
        View wheel = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(wheel instanceof ColorWheelView);
        // Each tap is a down followed by an up at the same point.
        touch(wheel, MotionEvent.ACTION_DOWN, 16, 100);
        touch(wheel, MotionEvent.ACTION_UP, 16, 100);
        touch(wheel, MotionEvent.ACTION_DOWN, 100, 100);
        touch(wheel, MotionEvent.ACTION_UP, 100, 100);
        // The second tap, at the centre, must close the dialog.
        assertFalse(dialog.isShowing());
    }

    /** Hands the finished settings screen's result to the editor, as the system does. */
    private static void returnTo(Activity_WallpaperEditor editor, ShadowActivity.IntentForResult request, Activity settings) {
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Feeds the settings screen's code and intent to the editor as its activity result for the
        // original request.
        shadowOf(editor).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
    }
}
