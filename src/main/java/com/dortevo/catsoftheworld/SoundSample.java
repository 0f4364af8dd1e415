/*
 * Record for one sound the player has loaded: its asset path, SoundPool sound id, current stream
 * id and loop flag.
 */
package com.dortevo.catsoftheworld;

final class SoundSample {
    final Activity_SoundPlayer player;
    public boolean looping;
    public String path;
    public int soundId;
    public int streamId;

    public SoundSample(Activity_SoundPlayer player) {
        this.player = player;
        this.path = null;
        // Both ids start at -1; SoundPagerAdapter treats a streamId of -1 as not playing.
        this.soundId = -1;
        this.streamId = -1;
        this.looping = false;
    }
}
