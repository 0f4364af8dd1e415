/*
 * Pager adapter that builds one page per sound entry in the store, with its localized name, icon,
 * play or stop state, loop control and arrows. A page reuses the SoundSample the player already
 * has for the same asset path, or creates one, loads it into the player's SoundPool and registers
 * it. The sample becomes the page view's tag so the listeners can reach it. Icons load through a
 * posted IconLoaderRunnable, and destroyItem recycles the bitmap kept in the icon's tag. No pager
 * state is saved or restored.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class SoundPagerAdapter extends PagerAdapter {
    final Activity_SoundPlayer player;
    private LayoutInflater inflater = null;

    public SoundPagerAdapter(Activity_SoundPlayer player) {
        this.player = player;
        this.inflater = (LayoutInflater) this.player.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        View view = (View) object;
        ImageView imageView = (ImageView) view.findViewById(ViewIds.soundIcon);
        imageView.setImageDrawable(null);
        // A non-null tag is taken to be the icon's Bitmap; it is recycled only after the drawable
        // is detached, so the view no longer draws it.
        Bitmap bitmap = (Bitmap) imageView.getTag();
        if (bitmap != null) {
            bitmap.recycle();
        }
        imageView.setTag(null);
        ((ViewPager) container).removeView(view);
    }

    @Override
    public final void finishUpdate(View container) {
    }

    @Override
    public final int getCount() {
        // The page count reads the store's sound list live, so instantiateItem's bounds follow
        // whatever that list holds.
        return ((PersistentStorage) this.player.getApplicationContext()).getStore().sounds.size();
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        SoundEntry entry = (SoundEntry) ((PersistentStorage) this.player.getApplicationContext()).getStore().sounds.get(position);
        View view = this.inflater.inflate(LayoutIds.soundPage, null);
        ((TextView) view.findViewById(ViewIds.itemName)).setText(entry.texts[LanguageCode.language]);
        // Paths use the index-0 name in lower case whatever the display language; for example,
        // "Purr" maps to sfx/purr/icon.bin and sfx/purr/sound.ogg.
        String iconPath = "sfx/" + entry.texts[0].toLowerCase() + "/icon.bin";
        String samplePath = "sfx/" + entry.texts[0].toLowerCase() + "/sound.ogg";
        try {
            SoundSample sampleItem = this.player.findSound(samplePath);
            if (sampleItem != null) {
                // A streamId of -1 is treated as not playing, so the page shows play; any other id
                // shows stop.
                if (sampleItem.streamId == -1) {
                    Activity_SoundPlayer.showPlayButton(view);
                } else {
                    Activity_SoundPlayer.showStopButton(view);
                }
            } else {
                // First page for this path: the sample is loaded into the SoundPool at priority 1
                // and registered, so later pages for the same path reuse its soundId.
                sampleItem = new SoundSample(this.player);
                sampleItem.path = samplePath;
                AssetFileDescriptor assetFileDescriptor = ((PersistentStorage) this.player.getApplicationContext()).getAssetManager().openFd(sampleItem.path);
                sampleItem.soundId = this.player.soundPool.load(assetFileDescriptor, 1);
                // The descriptor is closed right after loading. If openFd or load throws, the
                // empty catch skips registration and the view gets no sample tag.
                assetFileDescriptor.close();
                this.player.sounds.add(sampleItem);
            }
            view.setTag(sampleItem);
        } catch (Exception e) {
        }
        ImageView imageView = (ImageView) view.findViewById(ViewIds.soundIcon);
        // Posted rather than run here, so the icon loads in a later UI-thread message after
        // instantiateItem returns.
        imageView.post(new IconLoaderRunnable(this, iconPath, imageView));
        imageView.setOnClickListener(new SoundPageTapListener(this, view));
        ((ImageView) view.findViewById(ViewIds.playButton)).setOnClickListener(new SoundItemTapListener(this, view));
        // Sets the loop icon from the page's current state before the toggle listener is attached.
        Activity_SoundPlayer.updateLoopIcon(view);
        ((ImageView) view.findViewById(ViewIds.loopButton)).setOnClickListener(new SoundItemToggleListener(this, view));
        ImageView previousArrow = (ImageView) view.findViewById(ViewIds.previousButton);
        // The first page hides its previous arrow (INVISIBLE, which keeps the layout space)
        // and gets no listener; the last page does the same with next.
        if (position == 0) {
            previousArrow.setVisibility(View.INVISIBLE);
        } else {
            previousArrow.setOnClickListener(new SoundPagePrevListener(this));
        }
        ImageView nextArrow = (ImageView) view.findViewById(ViewIds.nextButton);
        // Compared with size minus one: with 5 sounds, position 4 hides its next arrow.
        if (position == ((PersistentStorage) this.player.getApplicationContext()).getStore().sounds.size() - 1) {
            nextArrow.setVisibility(View.INVISIBLE);
        } else {
            nextArrow.setOnClickListener(new SoundPageNextListener(this));
        }
        ((ViewPager) container).addView(view, 0);
        ((PersistentStorage) this.player.getApplicationContext()).applyFonts(this.player, view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns, so comparing
        // identity is enough.
        return view == object;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        // Returning null means the pager keeps no adapter state, which matches the empty
        // restoreState.
        return null;
    }

    @Override
    public final void startUpdate(View container) {
    }
}
