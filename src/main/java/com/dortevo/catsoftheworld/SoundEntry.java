/*
 * Holds one sound's text in two slots, one per language.
 */
package com.dortevo.catsoftheworld;

public final class SoundEntry {
    public String[] texts;

    public SoundEntry() {
    	texts = new String[2];
    }
}
