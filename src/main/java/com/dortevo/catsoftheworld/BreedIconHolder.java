package com.dortevo.catsoftheworld;

import android.graphics.Bitmap;

final class BreedIconHolder {
    public Breed breed;
    public Bitmap bitmap;
    public BreedIconLoadTask task;
    final BreedListAdapter owner;

    private BreedIconHolder(BreedListAdapter adapter) {
        owner = adapter;
    }

    /**
     * The byte argument is ignored and only leads to the private constructor.
     */
    BreedIconHolder(BreedListAdapter adapter, byte unused) {
        this(adapter);
    }
}
