/*
 * Sorts Breed objects by their name in the LanguageCode.language slot. While storage.verified is
 * false, non-favorites come before favorites. That slot must be non-null on both sides, or
 * compareTo throws.
 */
package com.dortevo.catsoftheworld;

import java.util.Comparator;

final class BreedComparator implements Comparator {
	final PersistentStorage storage;

	BreedComparator(PersistentStorage storage) {
	    this.storage = storage;
	}

	@Override
	public final int compare(Object leftObj, Object rightObj) {
	    Breed left = (Breed)leftObj;
	    Breed right = (Breed)rightObj;
	    if(!this.storage.verified) {
	        if(!left.favorite && right.favorite) {
	            return -1;
	        }
	
	        if(left.favorite && !right.favorite) {
	            return 1;
	        }
	    }
	
	    return left.names[LanguageCode.language].compareTo(right.names[LanguageCode.language]);
	}
}
