/*
 * Applies the editor's wallpaper off the UI thread. The save progress bar is shown in onPreExecute
 * and hidden in onPostExecute, followed by a success or failure toast. Any exception thrown by
 * applyWallpaper counts as a failed save.
 */
package com.dortevo.catsoftheworld;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

final class WallpaperSaveTask extends AsyncTask {
    final Activity_WallpaperEditor editor;

    public WallpaperSaveTask(Activity_WallpaperEditor editor) {
        this.editor = editor;
    }

    private Boolean trySave() {
        // Starts as false, so an exception from applyWallpaper leaves failure as the result.
        Boolean result = false;
        try {
            result = this.editor.applyWallpaper();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return trySave();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Boolean result = (Boolean) obj;
        ((ProgressBar) this.editor.findViewById(ViewIds.saveProgress)).setVisibility(View.GONE);
        if (result.booleanValue()) {
            ImageHelper.showToast(this.editor, this.editor.getString(StringIds.wallpaperSaved));
        } else {
            // The failure message uses the timed toast with its flag set to true, unlike the plain
            // toast used for success.
            ImageHelper.showTimedToast(this.editor, this.editor.getString(StringIds.wallpaperSaveFailed), true);
        }
    }

    @Override
    protected final void onPreExecute() {
        ((ProgressBar) this.editor.findViewById(ViewIds.saveProgress)).setVisibility(View.VISIBLE);
    }
}
