/*
 * Text watcher that reruns the search screen's update once an edit is complete; the before and
 * during callbacks are empty.
 */
package com.dortevo.catsoftheworld;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged acts: each finished edit hands the search screen to
 * Activity_Search.updateSearch.
 */
final class SearchTextWatcher implements TextWatcher {
    final Activity_Search search;

    SearchTextWatcher(Activity_Search search) {
        this.search = search;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Fires for every change, including deletions and programmatic setText calls, so each
        // keystroke triggers a full update.
        Activity_Search.updateSearch(search);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
