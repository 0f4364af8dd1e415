/*
 * Opens the detail screen for a tapped search result, vibrating first when feedback is enabled.
 */
package com.dortevo.catsoftheworld;

import android.view.View;
import android.widget.AdapterView;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final BreedListAdapter adapter;
    final Activity_Search search;

    SearchItemClickListener(Activity_Search search, BreedListAdapter adapter) {
        this.search = search;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int index, long id) {
        if (((PersistentStorage) search.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(search.getApplicationContext());
        }
        Breed breed = adapter.getBreed(index);
        // The position in the results differs from the breed's position in the full list, so the
        // index is found there with indexOf, which returns -1 if no breed is equal.
        Activity_Search.openBreedDetails(search, ((PersistentStorage) search.getApplicationContext()).loadBreeds().breeds.indexOf(breed));
    }
}
