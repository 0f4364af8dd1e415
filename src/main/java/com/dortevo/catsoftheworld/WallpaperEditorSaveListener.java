/*
 * Save-button handler that starts a new WallpaperSaveTask for the editor, so each click starts
 * another save.
 */
package com.dortevo.catsoftheworld;

import android.view.View;

final class WallpaperEditorSaveListener implements View.OnClickListener {
    final Activity_WallpaperEditor editor;

    WallpaperEditorSaveListener(Activity_WallpaperEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View midlButton) {
        new WallpaperSaveTask(this.editor).execute();
    }
}
