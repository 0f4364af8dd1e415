/*
 * Holds drawable resource IDs as public static int fields that other classes read, as
 * BreedListAdapter2 does for its row icons. The seventy lettered fields are literals, each one
 * greater than the one before. The last six are copied from the generated R.drawable class when
 * this class is initialized. No field is final, so none is a compile-time constant: they can't
 * serve as switch case labels, and any code can reassign them.
 */
package com.dortevo.catsoftheworld;

public final class DrawableIds {
    /**
     * Unlike the R.drawable fields below, these literal values don't change when the resources
     * change.
     */
    public static int drawableA = 2130837504;
    public static int drawableB = 2130837505;
    public static int drawableC = 2130837506;
    public static int drawableD = 2130837507;
    public static int drawableE = 2130837508;
    public static int drawableF = 2130837509;
    public static int drawableG = 2130837510;
    public static int drawableH = 2130837511;
    public static int drawableI = 2130837512;
    public static int drawableJ = 2130837513;
    public static int drawableK = 2130837514;
    public static int drawableL = 2130837515;
    public static int drawableM = 2130837516;
    public static int drawableN = 2130837517;
    public static int drawableO = 2130837518;
    public static int drawableP = 2130837519;
    public static int drawableQ = 2130837520;
    public static int drawableR = 2130837521;
    public static int drawableS = 2130837522;
    public static int drawableT = 2130837523;
    public static int drawableU = 2130837524;
    public static int drawableV = 2130837525;
    public static int drawableW = 2130837526;
    public static int drawableX = 2130837527;
    public static int drawableY = 2130837528;
    public static int drawableZ = 2130837529;

    /**
     * Numbering continues straight on from drawableZ, so drawableAA equals drawableA plus 26.
     */
    public static int drawableAA = 2130837530;
    public static int drawableAB = 2130837531;
    public static int drawableAC = 2130837532;
    public static int drawableAD = 2130837533;
    public static int drawableAE = 2130837534;
    public static int drawableAF = 2130837535;
    public static int drawableAG = 2130837536;
    public static int drawableAH = 2130837537;
    public static int drawableAI = 2130837538;
    public static int drawableAJ = 2130837539;
    public static int drawableAK = 2130837540;
    public static int drawableAL = 2130837541;
    /**
     * drawableAM through drawableAR are the six icons BreedListAdapter2 picks for entry types 4,
     * 1, 5, 6, 3 and 2 in that order.
     */
    public static int drawableAM = 2130837542;
    public static int drawableAN = 2130837543;
    public static int drawableAO = 2130837544;
    public static int drawableAP = 2130837545;
    public static int drawableAQ = 2130837546;
    public static int drawableAR = 2130837547;
    public static int drawableAS = 2130837548;
    public static int drawableAT = 2130837549;
    public static int drawableAU = 2130837550;
    public static int drawableAV = 2130837551;
    public static int drawableAW = 2130837552;
    public static int drawableAX = 2130837553;
    public static int drawableAY = 2130837554;
    public static int drawableAZ = 2130837555;

    /**
     * drawableBA equals drawableA plus 52, and drawableBR, the last literal, equals drawableA plus
     * 69.
     */
    public static int drawableBA = 2130837556;
    public static int drawableBB = 2130837557;
    public static int drawableBC = 2130837558;
    public static int drawableBD = 2130837559;
    public static int drawableBE = 2130837560;
    public static int drawableBF = 2130837561;
    public static int drawableBG = 2130837562;
    public static int drawableBH = 2130837563;
    public static int drawableBI = 2130837564;
    public static int drawableBJ = 2130837565;
    public static int drawableBK = 2130837566;
    public static int drawableBL = 2130837567;
    public static int drawableBM = 2130837568;
    public static int drawableBN = 2130837569;
    public static int drawableBO = 2130837570;
    public static int drawableBP = 2130837571;
    public static int drawableBQ = 2130837572;
    public static int drawableBR = 2130837573;

    /**
     * These read R.drawable at class initialization, so they follow the named resources rather
     * than fixed numbers.
     */
    public static int playIcon = R.drawable.play_icon;
    public static int stopIcon = R.drawable.stop_icon;
    public static int loopOnIcon = R.drawable.loop_on;
    public static int loopOffIcon = R.drawable.loop_off;
    public static int perfectScoreImage = R.drawable.score_perfect;
    public static int imperfectScoreImage = R.drawable.score_imperfect;
}
