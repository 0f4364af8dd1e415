/*
 * Orders breeds by their name in the current language with String.compareTo, which is
 * case-sensitive and compares UTF-16 code units rather than using locale rules.
 */
package com.dortevo.catsoftheworld;

import java.util.Comparator;

final class SearchResultNameComparator implements Comparator {
    final Activity_Search search;

    SearchResultNameComparator(Activity_Search search) {
        this.search = search;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        Breed breed1 = (Breed) object1;
        Breed breed2 = (Breed) object2;
        return breed1.names[LanguageCode.language].compareTo(breed2.names[LanguageCode.language]);
    }
}
