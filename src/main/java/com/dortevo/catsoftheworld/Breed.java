package com.dortevo.catsoftheworld;

public final class Breed {
    public BreedEntry[] entries;
    public boolean favorite;
    public int[] indices;
    public BreedTrait[] traits;
    public boolean flagged;
    public int rank, sortOrder, type;
    public String[] names,descriptions, origins;
    public BreedInfo details;

    /**
     * names, descriptions and origins each get two slots; BreedComparator indexes names by
     * LanguageCode.language. type starts at 1, and every reference field starts null.
     */
    public Breed() {
        names = new String[2];
        descriptions = new String[2];
        origins = new String[2];
        rank = 0;
        sortOrder = 0;
        type = 1;
        traits = null;
        entries = null;
        indices = null;
        details = null;
        favorite = false;
        flagged = false;
    }

    /**
     * Arrays are copied one level deep: the cloned traits array holds the same BreedTrait objects
     * as the original. The copy's entries stays null, and its favorite and flagged stay false.
     */
    public final Breed copy() {
    	Breed breed = new Breed();
    	breed.names = names.clone();
    	breed.descriptions = descriptions.clone();
    	breed.origins = origins.clone();
    	breed.rank = this.rank;
    	breed.sortOrder = this.sortOrder;
    	breed.type = this.type;
    	if (traits!=null) {
    		breed.traits = traits.clone();
    	} else {
    		breed.traits = null;
    	}
    	if (indices!=null) {
    		breed.indices = indices.clone();
    	} else breed.indices = null;
    	if (details!=null) {
    		breed.details = details.copy();
    	} else breed.details = null;
    	return breed;
    }

    /**
     * Throws if names[0] is null. Newlines become spaces, so a multi-line name sorts as one line.
     */
    public final String sortKey() {
        return names[0].replace("\n", " ").toLowerCase();
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
