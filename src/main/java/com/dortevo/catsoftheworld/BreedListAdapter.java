/*
 * List adapter that shows each breed's name in the current language, an optional upper-case
 * initial, and an icon loaded by BreedIconLoadTask. Each rebinding in getView cancels the row's
 * previous load and recycles its previous bitmap before starting a new task. Every bitmap placed
 * in a row is also kept in bitmaps, so recycleBitmaps can release them all at once.
 * BreedIconHolder tags on the icon views tie rows, breeds, bitmaps and tasks together.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class BreedListAdapter extends ArrayAdapter {
    private List breeds = new ArrayList();
    /**
     * Bitmaps currently shown in rows: BreedIconLoadTask adds to it, and getView (on rebind) and
     * recycleBitmaps remove from it.
     */
    List bitmaps = new ArrayList();
    Context context;
    private int itemLayout;
    private boolean showInitials = false;

    public BreedListAdapter(Context context, int resourceLayout, List items, boolean showInitials) {
        super(context, resourceLayout, items);
        this.context = context;
        this.breeds = items;
        this.itemLayout = resourceLayout;
        this.showInitials = showInitials;
    }

    public final Breed getBreed(int position) {
        return (Breed) breeds.get(position);
    }

    /**
     * Recycles every tracked bitmap, skipping null entries, and then empties the list.
     */
    public final void recycleBitmaps() {
        if (bitmaps != null) {
            for (Bitmap bitmap : (List<Bitmap>) bitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            bitmaps.clear();
        }
    }

    @Override
    public final int getCount() {
        return breeds.size();
    }

    @Override
    public final Object getItem(int position) {
        return getBreed(position);
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(itemLayout, null);
        }
        Breed breed = getBreed(index);
        TextView tvInit = (TextView) convertView.findViewById(ViewIds.initialLetter);
        tvInit.setText(breed.names[LanguageCode.language].substring(0, 1).toUpperCase());
        // The initial shows only if showInitials is set and the breed is flagged.
        tvInit.setVisibility(this.showInitials && breed.flagged ? View.VISIBLE : View.GONE);
        ImageView iconView = (ImageView) convertView.findViewById(ViewIds.breedIcon);
        // Cleared first so a reused row does not keep showing the previous breed's icon while the
        // new one loads.
        iconView.setImageBitmap(null);
        // A recycled row may still carry a pending load and a bitmap from its previous breed
        BreedIconHolder iconHolder = (BreedIconHolder) iconView.getTag();
        // Tears down the old binding: cancelling the task and dropping the bitmap from the list
        // before recycling it keeps recycleBitmaps from recycling it a second time.
        if (iconHolder != null) {
            if (iconHolder.task != null) {
                iconHolder.task.cancel(true);
                iconHolder.task = null;
            }
            if (iconHolder.bitmap != null) {
                bitmaps.remove(iconHolder.bitmap);
                iconHolder.bitmap.recycle();
                iconHolder.bitmap = null;
            }
        }
        // A fresh holder replaces the old one, so a late result from the cancelled task fails the
        // breed check in onPostExecute.
        iconHolder = new BreedIconHolder(this);
        iconView.setTag(iconHolder);
        iconHolder.breed = breed;
        iconHolder.bitmap = null;
        // The breed must already be on the tag at this point, because the task's constructor reads
        // it from there.
        iconHolder.task = new BreedIconLoadTask(this, iconView);
        iconHolder.task.execute();
        ((TextView) convertView.findViewById(ViewIds.itemName)).setText(breed.names[LanguageCode.language]);
        return convertView;
    }
}
