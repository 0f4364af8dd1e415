/*
 * Holds an entry's type, subtype and label, which BreedListAdapter2 reads.
 */
package com.dortevo.catsoftheworld;

public final class BreedEntry {
    public int type;
    public String label;
    public int subtype;
    public BreedEntry() {
        type = 0;
        label = null;
        subtype = 0;
    }

}
