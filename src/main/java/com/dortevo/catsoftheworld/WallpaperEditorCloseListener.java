package com.dortevo.catsoftheworld;

import android.view.View;

final class WallpaperEditorCloseListener implements View.OnClickListener {
    final Activity_WallpaperEditor editor;

    WallpaperEditorCloseListener(Activity_WallpaperEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View midlButton) {
        // Vibrates only with feedback enabled; the editor closes either way and saves nothing here.
        if (((PersistentStorage) editor.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(editor.getApplicationContext());
        }
        editor.finish();
    }
}
