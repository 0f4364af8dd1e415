package com.dortevo.catsoftheworld;

import android.view.View;

final class SearchCloseListener implements View.OnClickListener {
    final Activity_Search search;

    SearchCloseListener(Activity_Search search) {
        this.search = search;
    }

    @Override
    public final void onClick(View midlButton) {
        // Vibrates only with feedback enabled; closing happens regardless.
        if (((PersistentStorage) search.getApplicationContext()).isFeedbackEnabled()) {
            ImageHelper.vibrate(search.getApplicationContext());
        }
        search.finish();
        // The last results are cleared after finish, as onBackPressed does.
        Activity_Search.results = null;
    }
}
