/*
 * Toggles the soft keyboard once on a Timer thread and then cancels that timer.
 * ImageHelper.showKeyboardDelayed creates the task, stores its Timer in the timer field and
 * schedules it 500 ms ahead.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

final class ToggleKeyboardTask extends TimerTask {

    private final Context callerContext;
    /**
     * Must be set before the task runs; run cancels it, and a null value would throw on the timer
     * thread.
     */
    Timer timer;

    ToggleKeyboardTask(Context applicationContext) {
        callerContext = applicationContext;
    }

    //This method uses InputMethodManager to toggle the soft keyboard
    @Override
    final public void run() {
        try {
            InputMethodManager inputManager =
                    (InputMethodManager)
                            callerContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A failure here, such as a null service, is caught, so the timer below is still
            // cancelled.
            inputManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        catch (Exception e) { }
        timer.cancel();
    }
}
