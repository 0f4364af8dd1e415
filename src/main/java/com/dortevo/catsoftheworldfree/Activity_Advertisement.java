package com.dortevo.catsoftheworldfree;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dortevo.catsoftheworld.CustomActivity;
import com.dortevo.catsoftheworld.PersistentStorage;

/**
 * <b>Activity_Advertisement</b> is derived from {@link CustomActivity}.
 */
public class Activity_Advertisement extends CustomActivity
{
    /**
     * Instantiates the class, sets the layout of the activity and updates the global variables.
     * Initializes controls and displays the activity.
     *
     * @param savedInstanceState bundle of saved information from possible previous instance of the activity
     */
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        /** reapply the settings kept in the persistent storage **/
        ((PersistentStorage) getApplicationContext()).setFullscreenEnabled(((PersistentStorage) getApplicationContext()).isFullscreenApplication());
        ((PersistentStorage) getApplicationContext()).setFeedbackEnabled(((PersistentStorage) getApplicationContext()).isVibrationEnabled());

        /** perform parent operations **/
        super.onCreate(savedInstanceState);

        /** set the layout of the activity **/
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        // The custom title feature is requested just above. It has to be requested before the
        // content view is set, because calling requestWindowFeature after setContentView makes
        // Android throw at runtime.
        setContentView(R.layout.advertisement);
        // The title layout is installed only after setContentView, once the window has been built
        // with the custom title feature. The views looked up below are searched only after both
        // layouts are in place.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

        /** page title **/
        ((TextView) findViewById(R.id.page)).setText(R.string.advertisement_title);

        /** application version label **/
        ((TextView) findViewById(R.id.version)).setVisibility(
                ((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);

        /** Buy Premium button **/
        ((Button) findViewById(R.id.buy_premium_version)).setOnClickListener(new BuyPremiumClickListener(this));

        /** Start the application button **/
        ((Button) findViewById(R.id.start_application)).setOnClickListener(new StartApplicationClickListener(this));
    }
}
