/*
 * Carries one breed's thirteen integer scores and four weight bounds as public mutable fields that
 * callers read and set directly. copy gives a duplicate that can be changed without touching its
 * source.
 */
package com.dortevo.catsoftheworld;

public final class BreedInfo {
    /**
     * The scores are in the order of the details screen's rating rows. There a score s shows as
     * s/2 stars, so 7 gives three and a half stars and an unset 0 gives none.
     */
    public int affection, energy, intelligence, sociability, healthiness, childFriendliness,
            dogFriendliness, playfulness, shedding, grooming, vocality, strangerFriendliness,
            trainability;
    /**
     * Bounds in kilograms, shown to one decimal, as in "Male weight: 6.0 - 10.0 kg".
     */
    public float maleMinWeight, maleMaxWeight, femaleMinWeight, femaleMaxWeight;

    /**
     * Every field is a primitive, so the copy shares nothing with the original. A score that
     * LanguageCode never assigns stays 0 in both.
     */
    public final BreedInfo copy() {
    	BreedInfo info = new BreedInfo();
    	info.affection = this.affection;
    	info.energy = this.energy;
    	info.intelligence = this.intelligence;
    	info.sociability = this.sociability;
    	info.healthiness = this.healthiness;
    	info.childFriendliness = this.childFriendliness;
    	info.dogFriendliness = this.dogFriendliness;
    	info.playfulness = this.playfulness;
    	info.shedding = this.shedding;
    	info.grooming = this.grooming;
    	info.vocality = this.vocality;
    	info.strangerFriendliness = this.strangerFriendliness;
    	info.trainability = this.trainability;
    	info.maleMinWeight = this.maleMinWeight;
    	info.maleMaxWeight = this.maleMaxWeight;
    	info.femaleMinWeight = this.femaleMinWeight;
    	info.femaleMaxWeight = this.femaleMaxWeight;
    	return info;
    }
}
