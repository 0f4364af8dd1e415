/*
 * Plays breed sounds from the pages of a view pager and, like the main menu, puts a breeds sliding
 * drawer over the content. Each page view carries its SoundSample in its tag. The static helpers
 * read that tag to flip the loop flag and to set the loop and play/stop icons. togglePlayback
 * starts or stops the sample through the one SoundPool made in onCreate, which onDestroy releases
 * after recycling the page bitmaps.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public class Activity_SoundPlayer
/*
 *	CLASS: Activity_SoundPlayer
 *  ROLE: «Java» class for sound player activity.
 */
extends CustomActivity 
{
	SoundPool soundPool = null;
	/**
	 * Untyped list of SoundSample entries, searched by findSound. It is created in onCreate, so
	 * findSound cannot run before then.
	 */
	ArrayList sounds = null;
	
	public static void showPlayButton(
		View viewOfPage
	) 
	{
		ImageView imageButton = (ImageView) viewOfPage.findViewById(ViewIds.playStopImage);
		imageButton.setImageResource(DrawableIds.playIcon);
		
	} // showPlayButton()
	
	
	public static void showStopButton(
		View viewOfPage
	) 
	{
		ImageView imageButton = (ImageView) viewOfPage.findViewById(ViewIds.playStopImage);
		imageButton.setImageResource(DrawableIds.stopIcon);
		
	} // showStopButton()
	
	
	public static void updateLoopIcon(
		View viewOfPage
	) 
	{
		ImageView loopIcon = (ImageView) viewOfPage.findViewById(ViewIds.loopImage);
		// Each page's tag holds its SoundSample, whose looping flag picks the icon.
		// A null tag leaves the icon unchanged.
		SoundSample sample = (SoundSample) viewOfPage.getTag();
		
		if(sample != null) 
		{
			if(sample.looping) 
			{
				loopIcon.setImageResource(DrawableIds.loopOnIcon);
			}
			else 
			{
				loopIcon.setImageResource(DrawableIds.loopOffIcon);
			}
		}
		
	} // updateLoopIcon()	
	
	
	/**
	 * Only flips the flag; the icon changes when updateLoopIcon is called for the same page. A
	 * null tag does nothing.
	 */
	public static void toggleLoop(View viewOfPage) 
	{        
		SoundSample currentSample = (SoundSample) viewOfPage.getTag();
		
		if(currentSample != null) 
		{
			currentSample.looping = !currentSample.looping;
		}
		
	} // toggleLoop()
	
	
	public final SoundSample findSound(
		String path
	) 
	{
		// Linear search that returns the first sample whose path equals the argument, or null when
		// none does.
		SoundSample sample = null;
		
		Iterator iterator = this.sounds.iterator();
		while(iterator.hasNext()) 
		{
			SoundSample current = (SoundSample) iterator.next();
			
			if(current.path.equals(path)) 
			{
				sample = current;
				break;
			}
		}

		return sample;
		
	} // findSound()

	
	private void playSound(
		SoundSample sample
	) 
	{
        // A loop count of -1 repeats until stopped and 0 plays once. Both channels play at full
        // volume, with priority 0 and normal rate.
        int streamId = this.soundPool.play(sample.soundId, 1, 1, 0, sample.looping ? -1 : 0, 1);
		
		if (sample.looping) 
		{
			// Only looping streams are remembered, since they are the ones togglePlayback has to
			// stop.
			sample.streamId = streamId;
		}
		
	} // playSound()
	
	
	public final void togglePlayback(
		View viewOfPage
	)
	{
		SoundSample sample = (SoundSample) viewOfPage.getTag();
		
		if(sample != null)
		{
			if(sample.looping) 
			{
				// For a looping sample, a streamId of -1 means no loop is running, so a tap starts
				// one and shows the stop icon. Otherwise the tap stops the stream, resets the id
				// to -1 and shows the play icon.
				if(sample.streamId != -1) 
				{				
					this.soundPool.stop(sample.streamId);
					
					if(sample.looping) 
					{
						sample.streamId = -1;
					}
					
					Activity_SoundPlayer.showPlayButton(viewOfPage);
				}
				else
				{
					this.playSound(sample);
					Activity_SoundPlayer.showStopButton(viewOfPage);
				}
			}
			else 
			{
				// A one-shot sample plays to its end with no stored stream, so the play icon
				// stays.
				this.playSound(sample);
				Activity_SoundPlayer.showPlayButton(viewOfPage);
			}
		}
		
	} // togglePlayback()	
	
	
	@Override
    public void onBackPressed()
    {
        super.onBackPressed();
        
    } // onBackPressed()

	
	@Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(LayoutIds.soundPlayer);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
		
		((TextView) findViewById(ViewIds.titleText)).setText(StringIds.soundPlayerTitle);
		
		((ImageView) findViewById(ViewIds.closeImage)).setOnClickListener(new SoundPlayerCloseListener(this));
		
		((TextView) findViewById(ViewIds.verifiedLabel)).setVisibility(((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
		FrameLayout frameLayout = ((FrameLayout) findViewById(ViewIds.contentLayout)); 
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		SlidingDrawer slidingDrawer = (SlidingDrawer) layoutInflater.inflate(LayoutIds.breedsDrawer, frameLayout, false);
		frameLayout.addView(slidingDrawer);
			
		slidingDrawer.setOnDrawerOpenListener(new SoundPlayerDrawerOpenListener(this));
		
		slidingDrawer.setOnDrawerCloseListener(new SoundPlayerDrawerCloseListener(this));
		
		Activity_BreedsSlider.setupButtons(this);
	    
		SoundPagerAdapter soundPagerAdapter = new SoundPagerAdapter(this);
		ViewPager viewPager = (ViewPager) findViewById(ViewIds.viewPager);
		viewPager.setAdapter(soundPagerAdapter);
		
		this.sounds = new ArrayList();
		
		// While this screen is in front, the hardware volume keys change the music stream the pool
		// plays on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// At most 10 streams at once, on the music stream; the last argument is the sample-rate
		// converter quality.
		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		
    } // onCreate() 	
	
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		
		ViewPager viewPager = (ViewPager) findViewById(ViewIds.viewPager);
		// Visits only the pages currently attached to the pager. Each image's bitmap, kept in its
		// tag, is dropped from the view and recycled, and the tag is cleared.
		for(int i = 0; i < viewPager.getChildCount(); i += 1) 
		{
			View view = viewPager.getChildAt(i);	
			ImageView imageView = (ImageView) view.findViewById(ViewIds.breedImage);
			imageView.setImageDrawable(null);
			Bitmap currentBitmap = (Bitmap) imageView.getTag();
			if(currentBitmap != null) 
			{
                currentBitmap.recycle();
            }
			imageView.setTag(null);
		}
		
		if(this.soundPool != null) 
		{
			this.soundPool.release();
		}
		
	} // onDestroy() 	
	
	
	@Override
	public boolean onKeyDown (
		int keyCode, 
		KeyEvent event
	)
	{
		boolean returnValue = false;
			
		// As on the main menu, the first MENU event toggles the drawer, and other keys fall
		// through to the default handling.
		if((keyCode == KeyEvent.KEYCODE_MENU)
		&& (event.getRepeatCount() == 0))
		{
			SlidingDrawer slidingDrawer = (SlidingDrawer) findViewById(ViewIds.slidingDrawer);
			slidingDrawer.animateToggle();
			returnValue = true;
		}
		else
		{
			returnValue = super.onKeyDown(keyCode, event);
		}
			
		return returnValue;
		
	} // onKeyDown()	
	
	
} // class()
