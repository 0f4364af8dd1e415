/*
 * Pairs an int value with a marked flag, which only the two-argument constructor sets true.
 */
package com.dortevo.catsoftheworld;

public final class BreedTrait {
    public int value;
    public boolean marked;

    public BreedTrait(int value) {
        this.value = value;
        this.marked = false;
    }

    public BreedTrait(int value, byte param) {
        this.value = value;
        this.marked = true;
    }
}
