/*
 * Builds a fixed list of eight SoundEntry items in its constructor. Each item holds English text
 * in slot 0 and Russian text in slot 1, the same slot order BreedListAdapter2 uses for
 * LanguageCode.language. The list is a public raw ArrayList, so callers must cast its elements to
 * SoundEntry.
 */
package com.dortevo.catsoftheworld;

import java.util.ArrayList;

public final class SoundCatalog {
    public ArrayList sounds;

    public SoundCatalog() {
        // Each entry's index is its add order, from entry1 at 0 to entry8 at 7.
        sounds = new ArrayList();
        SoundEntry entry1 = new SoundEntry();
        entry1.texts[0] = "Burmese - meow";
        entry1.texts[1] = "Бирманская - мяу";
        sounds.add(entry1);

        SoundEntry entry2 = new SoundEntry();
        entry2.texts[0] = "Siamese - meow";
        entry2.texts[1] = "Сиамская - мяу";

        sounds.add(entry2);

        SoundEntry entry3 = new SoundEntry();
        entry3.texts[0] = "Tom cat - growl";
        entry3.texts[1] = "Кот - рычание";
        sounds.add(entry3);

        SoundEntry entry4 = new SoundEntry();
        entry4.texts[0] = "Tom cat - growl and hiss";
        entry4.texts[1] = "Кот - рычание и шипение";
        sounds.add(entry4);

        SoundEntry entry5 = new SoundEntry();
        entry5.texts[0] = "Tom cat - hiss";
        entry5.texts[1] = "Кот - шипение";
        sounds.add(entry5);

        SoundEntry entry6 = new SoundEntry();
        entry6.texts[0] = "Tom cat - long meow";
        entry6.texts[1] = "Кот - долгое мяу";
        sounds.add(entry6);

        SoundEntry entry7 = new SoundEntry();
        entry7.texts[0] = "Tom cat - medium meow";
        entry7.texts[1] = "Кот - среднее мяу";
        sounds.add(entry7);

        SoundEntry entry8 = new SoundEntry();
        entry8.texts[0] = "Tom cat - short meow";
        entry8.texts[1] = "Кот - короткое мяу";
        sounds.add(entry8);
    }
}
