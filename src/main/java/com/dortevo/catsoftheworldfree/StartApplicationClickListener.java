package com.dortevo.catsoftheworldfree;

import android.content.Intent;
import android.view.View;

import com.dortevo.catsoftheworld.Activity_Main;
import com.dortevo.catsoftheworld.PersistentStorage;
import com.dortevo.catsoftheworld.ImageHelper;

/**
 * <b>StartApplicationClickListener</b> implements {@link View.OnClickListener}.
 * <p>
 * Goes to {@link Activity_Main} activity when the "Start Application" button is clicked.
 * </p>
 */
final class StartApplicationClickListener implements View.OnClickListener
{
    /** calling activity **/
    final Activity_Advertisement activity;

    /**
     * Instantiates the class storing a reference to the calling activity.
     *
     * @param activity the calling activity
     */
    StartApplicationClickListener(final Activity_Advertisement activity)
    {
        /** store a reference for the calling activity **/
        this.activity = activity;
    }

    /**
     * Goes to {@link Activity_Main} activity when the "Start Application" button is clicked.
     *
     * @param view the view that was clicked
     */
    @Override
    public final void onClick(final View view)
    {
        /** vibrate when feedback is on **/
        if (((PersistentStorage) activity.getApplicationContext()).isFeedbackEnabled())
            ImageHelper.vibrate(activity.getApplicationContext());

        /** go to the application **/
        activity.startActivity(new Intent(activity, Activity_Main.class));
    }
}
