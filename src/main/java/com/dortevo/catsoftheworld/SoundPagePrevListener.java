/*
 * Previous-arrow handler that scrolls the sound pager one page back with smooth scrolling;
 * SoundPagerAdapter attaches it only to pages after the first.
 */
package com.dortevo.catsoftheworld;

import android.support.v4.view.ViewPager;
import android.view.View;

final class SoundPagePrevListener implements View.OnClickListener {
    final SoundPagerAdapter adapter;

    SoundPagePrevListener(SoundPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View button) {
        ViewPager pager = (ViewPager) adapter.player.findViewById(ViewIds.soundPager);
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }
}
