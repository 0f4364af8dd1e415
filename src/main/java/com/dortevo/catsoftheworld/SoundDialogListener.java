/*
 * Passes a picked color to the dialog's own listener first and then dismisses the dialog.
 */
package com.dortevo.catsoftheworld;

final class SoundDialogListener implements ColorListener {
    final SoundDialog dialog;

    SoundDialogListener(SoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onColorSelected(int color) {
        dialog.listener.onColorSelected(color);
        dialog.dismiss();
    }
}
