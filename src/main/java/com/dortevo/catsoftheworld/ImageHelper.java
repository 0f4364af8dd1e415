package com.dortevo.catsoftheworld;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Timer;

/**
 * Static helpers. The one piece of shared state is shownMessages, which showNotice reads and fills
 * for the life of the process.
 */
final public class ImageHelper {

    //These are the messages that have been shown as notices in the current lifecycle of application
    protected static ArrayList shownMessages = new ArrayList();

    //This is the application directory on external storage
    final private static String externalDirectory = Environment.getExternalStorageDirectory() + File.separator + "CatsOfTheWorld" + File.separator;

    //This is the log file path
    private static final String logFilePath = externalDirectory + "Log.txt";

    //This method retrieves the minutes of file modification of the specified file, adjusted to be within 12-hour day
    private static int getFileModifiedMinutes(String filePath) {
        // Calendar.HOUR runs 0 to 11, so the result is 0 to 719. Example: 14:05 gives 2*60+5 =
        // 125. Any exception leaves 0.
        int Minutes = 0;
        try {
            long modifiedDate = new File(filePath).lastModified();
            Calendar writeTime = Calendar.getInstance();
            writeTime.setTimeInMillis(modifiedDate);
            Minutes = writeTime.get(Calendar.HOUR) * 60 + writeTime.get(Calendar.MINUTE);
        } catch (Exception e) {
        }
        return Minutes;
    }

    //This method loads a scaled-down bitmap
    public static Bitmap decodeScaledBitmap(AssetManager assetManager, String filename, int reqWidth, int reqHeight, boolean grayscale, boolean alwaysGrayscale, boolean currentGrayscaleState) {
        // Returns null on any failure, including a missing asset or data the decoder rejects.
        Bitmap resultBitmap = null;
        XorDecodingInputStream decodedBitmapStream = null;
        try {
            InputStream bitmapStream;
            // Two passes over the asset, the first reading only the bounds. A new
            // XorDecodingInputStream is made for each pass so the key position restarts at the
            // asset's first byte.
            bitmapStream = assetManager.open(filename);
            decodedBitmapStream = new XorDecodingInputStream(bitmapStream);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(decodedBitmapStream, null, decodeOptions);
            final int decodedWidth = decodeOptions.outWidth;
            final int decodedHeight = decodeOptions.outHeight;
            // Halves while either halved side still reaches the request, so the sample size is a
            // power of two. Example: 2000x1000 with a 400x400 request goes to 1000x500 (2), then
            // 500x250 (4), then stops. A requested size of zero does not limit its side.
            int scaleFactor = 1;
            int resultWidth = decodedWidth;
            int resultHeight = decodedHeight;
            while ((reqWidth > 0 && resultWidth / 2 >= reqWidth) || (reqHeight > 0 && resultHeight / 2 >= reqHeight)) {
                resultWidth /= 2;
                resultHeight /= 2;
                scaleFactor *= 2;
            }
            BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
            scaleOptions.inSampleSize = scaleFactor;
            // ARGB_8888 is asked for only when currentGrayscaleState is true. Otherwise the
            // decoder picks the config.
            if (currentGrayscaleState == true)
                scaleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decodedBitmapStream.close();
            bitmapStream = assetManager.open(filename);
            decodedBitmapStream = new XorDecodingInputStream(bitmapStream);
            resultBitmap = BitmapFactory.decodeStream(decodedBitmapStream, null, scaleOptions);
            // The gray copy is made only when grayscale is true and alwaysGrayscale is false. It
            // keeps the decoded size and config. The decoded bitmap is recycled after drawing, so
            // only the copy may be used. A null decode fails at getWidth, and the method returns
            // null.
            if (grayscale == true && alwaysGrayscale == false) {
                Bitmap sourceBitmap = resultBitmap;
                Bitmap grayscaleBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
                Canvas grayscaleCanvas = new Canvas(grayscaleBitmap);
                Paint grayscalePaint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                grayscalePaint.setColorFilter(colorFilter);
                grayscaleCanvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, grayscalePaint);
                sourceBitmap.recycle();
                resultBitmap = grayscaleBitmap;
            }
            decodedBitmapStream.close();
        } catch (Exception e) {
            resultBitmap = null;
            // A failed decode, or a null one met by the grey copy, leaves the stream open.
            try { decodedBitmapStream.close(); } catch (Exception closeError) { }
        }
        return resultBitmap;
    }

    //This method retrieves the version name of current application
    protected static String getVersionName(Context applicationContext) {
        // Null when the package lookup fails.
        String versionName = null;
        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    //This method reads the first line of an asset file
    public static String readFirstLine(AssetManager assetManager, String filePath) {
        // Null both on failure and for an empty asset, since readLine returns null at end of
        // stream. The line terminator is not included.
        String resultLine = null;
        try {
            InputStream asset = assetManager.open(filePath);
            InputStreamReader assetReader = new InputStreamReader(asset);
            BufferedReader bufferedReader = new BufferedReader(assetReader);
            resultLine = bufferedReader.readLine();
            bufferedReader.close();
            assetReader.close();
            asset.close();
        } catch (Exception e) {
            resultLine = null;
        }
        return resultLine;
    }

    //This method does nothing
    protected static void resetState() {
    }

    //This method reinitializes the resources according to the language that is set for this application
    public static void applyLanguage(Activity currentActivity) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(currentActivity);
        String interfaceLanguageCode = null;
        interfaceLanguageCode = sharedPreferences.getString("interfaceLanguagePref", null);
        // Reset first: only a Russian locale sets 1, and every other language leaves 0.
        LanguageCode.language = 0;
        Locale systemLanguage = null;
        // With no saved choice, an English or Russian system language is saved as en-US or ru-RU,
        // so later calls take the saved branch. Resources then stay on the system configuration.
        // Any other language switches to en-US without saving, so this check repeats on each call.
        if (interfaceLanguageCode == null) {
            systemLanguage = Locale.getDefault();
            if (systemLanguage.getLanguage().equals("en") || systemLanguage.getLanguage().equals("ru")) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (systemLanguage.getLanguage().equals("en"))
                    editor.putString("interfaceLanguagePref", "en-US");
                if (systemLanguage.getLanguage().equals("ru")) {
                    editor.putString("interfaceLanguagePref", "ru-RU");
                    LanguageCode.language = 1;
                }
                editor.commit();
            } else {
                systemLanguage = new Locale("en", "US");
                Locale.setDefault(systemLanguage);
                Configuration config = new Configuration();
                config.locale = systemLanguage;
                currentActivity.getBaseContext().getResources().updateConfiguration(config,
                        currentActivity.getBaseContext().getResources().getDisplayMetrics());
            }
        } else {
            Locale locale = null;
            // "ru-RU" gives Locale("ru", "RU"). A value with no hyphen, such as "ru", gives a
            // language-only locale. Parts after a second hyphen are ignored.
            String[] languageCode = interfaceLanguageCode.split("-");
            if (languageCode.length > 1) {
                locale = new Locale(languageCode[0], languageCode[1]);
            } else {
                locale = new Locale(languageCode[0]);
            }
            if (locale.getLanguage().equals("ru"))
                LanguageCode.language = 1;
            // Changes the process default locale as well as this activity's resources.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            currentActivity.getBaseContext().getResources().updateConfiguration(config,
                    currentActivity.getBaseContext().getResources().getDisplayMetrics());
        }
    }

    //This method shows a short custom toast with the specified message
    public static void showToast(Activity currentActivity, String message) {
        View toastLayout = currentActivity.getLayoutInflater().inflate(LayoutIds.layoutToast, null);
        TextView messageView = (TextView) toastLayout.findViewById(ViewIds.toastText);
        messageView.setText(message);
        Toast toast = new Toast(currentActivity);
        toast.setView(toastLayout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    //This method shows a long notice toast once per message, with the decorations of the specified notice type
    public static void showNotice(Activity currentActivity, String message, int gravity, int noticeType) {
        // Compared by equals against every notice shown since the process started. Nothing here
        // removes entries, so each text is shown once. The message is recorded before inflating,
        // so a failure afterwards still counts it as shown.
        if (!shownMessages.contains(message)) {
            shownMessages.add(message);
            View noticeLayout = currentActivity.getLayoutInflater().inflate(LayoutIds.layoutNotice, null);
            TextView messageView = (TextView) noticeLayout.findViewById(ViewIds.noticeText);
            messageView.setText(message);
            // Types 1 and 2 reveal their start and end decorations. Any other type shows the text
            // alone.
            switch (noticeType) {
                case 1:
                    noticeLayout.findViewById(ViewIds.noticeTypeOneStart).setVisibility(View.VISIBLE);
                    noticeLayout.findViewById(ViewIds.noticeTypeOneEnd).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    noticeLayout.findViewById(ViewIds.noticeTypeTwoStart).setVisibility(View.VISIBLE);
                    noticeLayout.findViewById(ViewIds.noticeTypeTwoEnd).setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            Toast toast = new Toast(currentActivity);
            toast.setView(noticeLayout);
            // Gravity as Toast.setGravity takes it, with no offset.
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }
    }

    //This method shows a custom toast with the specified message and duration
    public static void showTimedToast(Activity currentActivity, String message, boolean longDuration) {
        View toastLayout = currentActivity.getLayoutInflater().inflate(LayoutIds.layoutToastTimed, null);
        TextView messageView = (TextView) toastLayout.findViewById(ViewIds.toastTimedText);
        messageView.setText(message);
        Toast toast = new Toast(currentActivity);
        toast.setView(toastLayout);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    //This method decodes the file from assets and loads it to WebView as the HTML page
    public static void loadHtmlAsset(AssetManager assetManager, String filePath, WebView htmlView) {
        try {
            InputStream stream = assetManager.open(filePath);
            XorDecodingInputStream decodingStream = new XorDecodingInputStream(stream);
            try {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // decoded asset. An empty asset throws NoSuchElementException and nothing is
                // loaded.
                Scanner inputScanner = new Scanner(decodingStream);
                String decodedSourceCode = inputScanner.useDelimiter("\\A").next();
                // Closing the Scanner also closes decodingStream. The later close is harmless
                // because close clears the wrapped stream.
                inputScanner.close();
                StringBuilder htmlBuilder = new StringBuilder();
                htmlBuilder.append("<html>");
                htmlBuilder.append("<head>");
                htmlBuilder.append("<style type=\"text/css\">");
                htmlBuilder.append("hr { color: #999; background-color: #999; border: none; height: 2px; }");
                htmlBuilder.append("h1 { color: #fff; background-color: #0099cc; font-size: 1.25em; ");
                htmlBuilder.append("padding: 2px; margin: 2px 0 2px 0; }");
                htmlBuilder.append("ul { margin: 0; padding-left: 24px; }");
                htmlBuilder.append("li { list-style-type: square; }");
                htmlBuilder.append("</style>");
                htmlBuilder.append("</head>");
                htmlBuilder.append("<body style=\"text-align: justify; font-size: 1.1em; ");
                htmlBuilder.append("padding: 4px; margin: 0; line-height: 150%;\">");
                // Inserted into the body as is, so the asset holds body content only.
                htmlBuilder.append(decodedSourceCode);
                htmlBuilder.append("</body>");
                htmlBuilder.append("</html>");
                // The asset base URL lets relative links and images in the content resolve against
                // the app's assets.
                htmlView.loadDataWithBaseURL("file:///android_asset/", htmlBuilder.toString(), "text/html", "UTF-8", null);
            } catch (NoSuchElementException e) {
            }
            decodingStream.close();
        } catch (Exception e) {
        }
    }

    //This method decodes and scales the file from assets and loads it to specified ImageView
    public static void loadImageInto(AssetManager assetManager, String filePath, ImageView imageView, int reqWidth, int reqHeight, boolean grayscale, boolean alwaysGrayscale) {
        Bitmap resultBitmap = null;
        // Zero means the view's current size. Before layout that size is also zero, and a zero
        // side is not scaled down.
        if (reqWidth == 0)
            reqWidth = imageView.getWidth();
        if (reqHeight == 0)
            reqHeight = imageView.getHeight();
        XorDecodingInputStream decodingStream = null;
        try {
            InputStream imageStream;
            imageStream = assetManager.open(filePath);
            decodingStream = new XorDecodingInputStream(imageStream);
            BitmapFactory.Options getOptions = new BitmapFactory.Options();
            getOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(decodingStream, null, getOptions);
            final int decodedWidth = getOptions.outWidth;
            final int decodedHeight = getOptions.outHeight;
            int scaleFactor = 1;
            int resultWidth = decodedWidth;
            int resultHeight = decodedHeight;
            while ((reqWidth > 0 && resultWidth / 2 >= reqWidth) || (reqHeight > 0 && resultHeight / 2 >= reqHeight)) {
                resultWidth /= 2;
                resultHeight /= 2;
                scaleFactor *= 2;
            }
            BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
            scaleOptions.inSampleSize = scaleFactor;
            decodingStream.close();
            imageStream = assetManager.open(filePath);
            decodingStream = new XorDecodingInputStream(imageStream);
            // Unlike decodeScaledBitmap, no bitmap config is requested here.
            resultBitmap = BitmapFactory.decodeStream(decodingStream, null, scaleOptions);
            if (grayscale == true && alwaysGrayscale == false) {
                Bitmap sourceBitmap = resultBitmap;
                Bitmap grayscaleBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
                Canvas grayscaleCanvas = new Canvas(grayscaleBitmap);
                Paint grayscalePaint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                grayscalePaint.setColorFilter(colorFilter);
                grayscaleCanvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, grayscalePaint);
                sourceBitmap.recycle();
                resultBitmap = grayscaleBitmap;
            }
            // The tag holds the same bitmap the view shows. On any failure the view keeps its
            // previous image.
            imageView.setImageBitmap(resultBitmap);
            imageView.setTag(resultBitmap);
            decodingStream.close();
        } catch (Exception e) {
            resultBitmap = null;
            // A failed decode, or a null one met by the grey copy, leaves the stream open.
            try { decodingStream.close(); } catch (Exception closeError) { }
        }
    }

    //This method decodes the file from assets and loads it to specified ScrollImageView
    public static void loadScrollImage(AssetManager assetManager, String filePath, ScrollImageView imageView, boolean grayscale, boolean alwaysGrayscale) {
        Bitmap resultBitmap = null;
        XorDecodingInputStream decodingStream = null;
        try {
            InputStream imageStream = assetManager.open(filePath);
            decodingStream = new XorDecodingInputStream(imageStream);
            // Full size, with no sampling. ScrollGestureListener limits scrolling by this bitmap's
            // width and height.
            resultBitmap = BitmapFactory.decodeStream(decodingStream);
            if (grayscale == true && alwaysGrayscale == false) {
                Bitmap sourceBitmap = resultBitmap;
                Bitmap grayscaleBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
                Canvas grayscaleCanvas = new Canvas(grayscaleBitmap);
                Paint grayscalePaint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                grayscalePaint.setColorFilter(colorFilter);
                grayscaleCanvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, grayscalePaint);
                sourceBitmap.recycle();
                resultBitmap = grayscaleBitmap;
            }
            imageView.setBitmap(resultBitmap);
            imageView.setTag(resultBitmap);
            decodingStream.close();
        } catch (Exception e) {
            resultBitmap = null;
            // A failed decode, or a null one met by the grey copy, leaves the stream open.
            try { decodingStream.close(); } catch (Exception closeError) { }
        }
    }

    //This method does nothing
    protected static void stopState() {
    }

    //This method causes vibration of the device if the Vibrate permission is also requested by the application
    public static void vibrate(Context callerContext) {
        try {
            // A 35 ms pulse. Any exception, such as a missing permission, is swallowed.
            Vibrator vibrator = (Vibrator) callerContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null)
                vibrator.vibrate(35);
        } catch (Exception e) {
        }
    }

    //This method determines whether the display of the passed Activity is in landscape orientation
    protected static boolean isLandscape(Activity currentActivity) {
        Display display = currentActivity.getWindowManager().getDefaultDisplay();
        return (currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || (display.getWidth() > display.getHeight());
    }

    //This method attempts to retrieve the 64-bit hexadecimal ANDROID_ID of the device
    public static String getAndroidId(Context applicationContext) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        // Any value that is not exactly 16 characters becomes "EMPTY_ANDROID_ID". That fallback is
        // itself 16 characters, so callers always get 16 characters back.
        if (androidId == null || androidId.length() != 16)
            androidId = "EMPTY_ANDROID_ID";
        return androidId;
    }

    //This method determines whether the natural orientation of the passed Activity is landscape
    public static boolean isNaturalOrientationLandscape(Activity currentActivity) {
        int rotation = currentActivity.getWindowManager().getDefaultDisplay().getRotation();
        int orientation = currentActivity.getResources().getConfiguration().orientation;
        // At ROTATION_0 and ROTATION_180 the current orientation is the natural one. The other two
        // are quarter turns, so portrait then means a landscape natural orientation.
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)
            return (orientation == Configuration.ORIENTATION_LANDSCAPE);
        return (orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    //This method reads the bytes stored as the modification minutes of the temporary files
    public static byte[] readSavedBytes(Context applicationContext) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(applicationContext.getFilesDir());
        stringBuilder.append(File.separator);
        stringBuilder.append("temp");
        stringBuilder.append(File.separator);
        String baseFilePath = stringBuilder.toString();
        String currentFilePath;
        byte[] savedBytes = new byte[16];
        // Sixteen files named temp/0.tmp through temp/f.tmp under the files directory. "%x" gives
        // lowercase hex without padding, so index 10 is a.tmp. A missing file leaves its byte 0.
        for (int fileIndex = 0; fileIndex < savedBytes.length; fileIndex++) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(baseFilePath);
            stringBuilder.append(String.format("%x", fileIndex));
            stringBuilder.append(".tmp");
            currentFilePath = stringBuilder.toString();
            if (new File(currentFilePath).exists())
                savedBytes[fileIndex] = (byte) getFileModifiedMinutes(currentFilePath);
        }
        return savedBytes;
    }

    //This method checks if animation is turned on in system settings
    public static boolean areAnimationsEnabled(Context applicationContext) {
        // Each scale is 0 when unset. Animations count as on when the sum is above 0.
        float animationScale = 0.0f;
        animationScale += Settings.System.getFloat(applicationContext.getContentResolver(),
                Settings.System.TRANSITION_ANIMATION_SCALE, 0.0f);
        animationScale += Settings.System.getFloat(applicationContext.getContentResolver(),
                Settings.System.WINDOW_ANIMATION_SCALE, 0.0f);
        return (animationScale > 0.0f);
    }

    //This method calls soft keyboard toggler after half a second delay
    public static void showKeyboardDelayed(Context applicationContext) {
        ToggleKeyboardTask toggleKeyboardTask = new ToggleKeyboardTask(applicationContext);
        // Each call starts a new Timer. The task runs on that timer's thread after 500 ms, not on
        // the UI thread, and then cancels the timer.
        Timer timer = new Timer();
        toggleKeyboardTask.timer = timer;
        timer.schedule(toggleKeyboardTask, 500);
    }
}
