/*
 * Loads one breed's list icon off the UI thread and puts it into an ImageView only if that view
 * still shows the same breed. The breed is read from the view's BreedIconHolder tag when the task
 * is built, so the tag must be set first. Icons that are shown are also recorded in the adapter's
 * bitmap list.
 */
package com.dortevo.catsoftheworld;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.widget.ImageView;

final class BreedIconLoadTask extends AsyncTask {
    final BreedListAdapter owner;
    private ImageView imageView;
    private Breed breed;

    public BreedIconLoadTask(BreedListAdapter adapter, ImageView view) {
        owner = adapter;
        imageView = view;
        // Captured now so onPostExecute can tell whether the row was rebound to a different breed
        // while the icon was decoding.
        breed = ((BreedIconHolder) view.getTag()).breed;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // 64 dp in pixels; at density 2.0 this gives 128 px square.
        int iconPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0f, owner.context.getResources().getDisplayMetrics());
        return ImageHelper.decodeScaledBitmap(
                ((PersistentStorage) owner.context.getApplicationContext()).getAssetManager(),
                "breeds/" + breed.sortKey() + "/icon.bin",
                iconPx, iconPx,
                breed.favorite,
                ((PersistentStorage) owner.context.getApplicationContext()).isVerified(),
                false);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap loadedBitmap = (Bitmap) result;
        if (loadedBitmap != null) {
            // The view may have been reused for another breed while loading
            BreedIconHolder iconHolder = (BreedIconHolder) imageView.getTag();
            // On mismatch no holder or adapter list takes the bitmap, so it is recycled here
            // rather than left unowned.
            if (iconHolder == null || !iconHolder.breed.equals(breed)) {
                loadedBitmap.recycle();
                return;
            }
            // Recorded in the adapter so recycleBitmaps can free it together with the others.
            owner.bitmaps.add(loadedBitmap);
            imageView.setImageBitmap(loadedBitmap);
            iconHolder.bitmap = loadedBitmap;
        }
    }
}
