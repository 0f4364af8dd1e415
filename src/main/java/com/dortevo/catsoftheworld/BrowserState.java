/*
 * Holds two titles, a four-by-two grid of strings and a selected breed, which starts null with
 * index -1.
 */
package com.dortevo.catsoftheworld;

public final class BrowserState {
    public String[] titles;
    public String[][] rows;
    public Breed selectedBreed;
    public int selectedIndex;

    public BrowserState() {
        titles = new String[2];
        rows = new String[4][2];
        selectedBreed = null;
        selectedIndex = -1;
    }
}
