/*
 * Checks the picture decoder against a 120 by 90 asset. It covers the power-of-two sample size
 * chosen for a requested size, the null result for a missing file, how loadImageInto falls back to
 * the view's size and keeps its picture on failure, and when premium pictures come out grey. Each
 * loader is checked through the bitmap it leaves in the view's tag.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture rules every screen's images rest on: the sample size and the grey copy. */
@RunWith(RobolectricTestRunner.class)
public class ImageHelperTest {
    private static final String PHOTO = "breeds/bombay/images/1.bin"; // 120 x 90 px

    private final Context context = RuntimeEnvironment.getApplication();
    private final AssetManager assets = context.getAssets();

    /**
     * Decodes the photo at the requested size with every grey flag off and returns its size as
     * "WxH", so each expectation reads as one string.
     */
    private String decoded(int width, int height) {
        Bitmap bitmap = ImageHelper.decodeScaledBitmap(assets, PHOTO, width, height, false, false, false);
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void sampleSizeHalvesWhileEitherHalfStillReachesTheRequest() throws InterruptedException {
        // The sample size doubles while either half of the photo, divided by it, still reaches its
        // side of the request. For 60x45, 45 reaches 45, so the size becomes 2; then 22 and 30
        // fall short and the result is 60x45. For 61x46, neither 45 nor 60 reaches, so it stays 1.
        // For 1000x20, the height alone drives it: 45 and then 22 reach 20, 11 does not, so size 4
        // gives 30x22.
        assertEquals("60x45", decoded(60, 45));
        assertEquals("120x90", decoded(61, 46));
        assertEquals("30x22", decoded(1000, 20));
        assertEquals("30x22", decoded(20, 1000));
        // A missing asset gives null rather than an exception.
        assertNull(ImageHelper.decodeScaledBitmap(assets, "breeds/bombay/images/9.bin", 60, 45, false, false, false));

        // loadImageInto: a zero request takes the view's own size; a missing file keeps the picture
        ImageView view = new ImageView(context);
        // Laying the view out gives it a 60 by 45 size for the zero request to take.
        view.layout(0, 0, 60, 45);
        ImageHelper.loadImageInto(assets, PHOTO, view, 0, 0, false, false);
        Bitmap shown = (Bitmap) view.getTag();
        assertEquals("60x45", shown.getWidth() + "x" + shown.getHeight());
        ImageHelper.loadImageInto(assets, "breeds/bombay/images/9.bin", view, 60, 45, false, false);
        assertEquals(shown, view.getTag());
        // before layout the view's size is zero: that side is not scaled down
        ImageView unlaid = new ImageView(context);
        // Loading runs on a daemon thread that is joined for at most ten seconds, so a load that
        // never returns fails the assertion below instead of hanging the run.
        Thread load = new Thread(() -> ImageHelper.loadImageInto(assets, PHOTO, unlaid, 0, 0, false, false));
        load.setDaemon(true);
        load.start();
        load.join(10000);
        assertFalse("loading never ends", load.isAlive());
        shown = (Bitmap) unlaid.getTag();
        assertEquals("120x90", shown.getWidth() + "x" + shown.getHeight());
    }

    /** Whether the bitmap was drawn through a colour filter (the saturation-0 grey matrix). */
    private static boolean grey(Bitmap bitmap) {
        // Robolectric's shadow bitmap describes the drawing done into it, so a filtered copy shows
        // up as the filter's class name.
        return shadowOf(bitmap).getDescription().contains("ColorMatrixColorFilter");
    }

    @Test
    public void premiumPicturesTurnGreyOnlyWhileUnverified() {
        // grayscale is the breed's premium mark, alwaysGrayscale the verified state
        boolean[][] cases = {{false, false, false}, {true, false, true}, {true, true, false}};
        // Each case reads premium, verified, expected grey, and all three loaders must agree on
        // it.
        for (boolean[] c : cases) {
            String rule = "premium " + c[0] + ", verified " + c[1];
            Bitmap decoded = ImageHelper.decodeScaledBitmap(assets, PHOTO, 120, 90, c[0], c[1], false);
            assertEquals(rule, c[2], grey(decoded));
            assertEquals(rule, "120x90", decoded.getWidth() + "x" + decoded.getHeight());
            ImageView view = new ImageView(context);
            ImageHelper.loadImageInto(assets, PHOTO, view, 120, 90, c[0], c[1]);
            assertEquals(rule, c[2], grey((Bitmap) view.getTag()));
            ScrollImageView scroll = new ScrollImageView(context);
            ImageHelper.loadScrollImage(assets, PHOTO, scroll, c[0], c[1]);
            assertEquals(rule, c[2], grey((Bitmap) scroll.getTag()));
        }
    }
}
