package com.dortevo.catsoftheworld;

import android.view.View;

final class WallpaperEditorActionListener implements View.OnClickListener {
    final Activity_WallpaperEditor editor;

    WallpaperEditorActionListener(Activity_WallpaperEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View midrButton) {
        // Passes the click to Activity_WallpaperEditor.openSettings; unlike close, this does not
        // vibrate.
        Activity_WallpaperEditor.openSettings(editor);
    }
}
