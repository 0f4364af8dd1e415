/*
 * Per-row state kept as an icon ImageView's tag, linking the breed shown, its loaded icon bitmap
 * and the task loading it.
 */
package com.dortevo.catsoftheworld;

import android.graphics.Bitmap;

final class BreedIconHolder {
    public Breed breed;
    public Bitmap bitmap;
    public BreedIconLoadTask task;
    final BreedListAdapter owner;

    BreedIconHolder(BreedListAdapter adapter) {
        owner = adapter;
    }
}
