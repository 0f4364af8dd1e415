package com.dortevo.catsoftheworldfree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dortevo.catsoftheworld.PersistentStorage;
import com.dortevo.catsoftheworld.ImageHelper;

/**
 * <b>BuyPremiumClickListener</b> implements {@link View.OnClickListener}.
 * <p>
 * Goes to Google Play Store when the "Buy Premium" button is clicked.
 * </p>
 */
final class BuyPremiumClickListener implements View.OnClickListener
{
    /** calling activity **/
    final Activity_Advertisement activity;

    /**
     * Instantiates the class storing a reference to the calling activity.
     *
     * @param activity calling activity
     */
    BuyPremiumClickListener(final Activity_Advertisement activity)
    {
        /** store a reference for the calling activity **/
        this.activity = activity;
    }

    /**
     * Goes to Google Play Store when the "Buy Premium" button is clicked.
     *
     * @param view the view that was clicked
     */
    @Override
    public final void onClick(final View view)
    {
        /** vibrate when feedback is on **/
        if (((PersistentStorage) activity.getApplicationContext()).isFeedbackEnabled())
            ImageHelper.vibrate(activity.getApplicationContext());

        /** go to the premium version in Google Play Store **/
        try
        {
            /** compose the request to Google Play Store directly to the premium version **/
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.dortevo.catsoftheworldpremium"));
            // With no history, the store activity is dropped from the back stack as soon as the
            // user leaves it, so coming back to this task shows the advertisement page rather than
            // the store. If no app can handle the market: scheme, startActivity throws, and the
            // catch below shows a message instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            /** go to Google Play Store **/
            activity.startActivity(intent);
        }
        catch (final Exception exception)
        {
            /** notify the user that Google Play Store could not be launched **/
            ImageHelper.showTimedToast(activity, activity.getString(R.string.google_play_market_unavailable), false);
        }
    }
}
