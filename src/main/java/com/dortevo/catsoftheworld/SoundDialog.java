/*
 * Shows a dialog with no title whose only content is a ColorWheelView. The color the wheel picks
 * goes through a SoundDialogListener to the listener given here.
 */
package com.dortevo.catsoftheworld;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

public final class SoundDialog extends Dialog {
	ColorListener listener;
    private int initialColor;

    public SoundDialog(Context context, ColorListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SoundDialogListener soundlistener = new SoundDialogListener(this);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(new ColorWheelView(this.getContext(), soundlistener, initialColor));
    }

}
