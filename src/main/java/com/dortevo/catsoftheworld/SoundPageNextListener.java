/*
 * Next-arrow handler that scrolls the sound pager one page forward with smooth scrolling;
 * SoundPagerAdapter attaches it only to pages that have a next page.
 */
package com.dortevo.catsoftheworld;

import android.support.v4.view.ViewPager;
import android.view.View;

final class SoundPageNextListener implements View.OnClickListener {
    final SoundPagerAdapter adapter;

    SoundPageNextListener(SoundPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View button) {
        ViewPager pager = (ViewPager) adapter.player.findViewById(ViewIds.soundPager);
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
