package com.dortevo.catsoftheworld;

/**
 * View ids passed as plain ints to findViewById. Unlike DrawableIds, the values do not follow
 * field order, so a new field's value cannot be inferred from its neighbours. An id absent from
 * the inflated layout makes findViewById return null, and the next call on it throws. Fields are
 * static but not final.
 */
public final class ViewIds {
    public static int viewIdA = 2131296258;
    public static int viewIdB = 2131296273;
    public static int viewIdC = 2131296330;
    public static int viewIdD = 2131296262;
    public static int viewIdE = 2131296263;
    public static int viewIdF = 2131296260;
    public static int viewIdG = 2131296259;
    public static int viewIdH = 2131296261;
    public static int viewIdI = 2131296264;
    public static int viewIdJ = 2131296322;
    public static int viewIdK = 2131296323;
    public static int viewIdL = 2131296324;
    public static int viewIdM = 2131296325;
    public static int viewIdN = 2131296321;
    public static int viewIdO = 2131296328;
    public static int viewIdP = 2131296351;
    public static int viewIdQ = 2131296279;
    public static int viewIdR = 2131296285;
    public static int viewIdS = 2131296297;
    public static int viewIdT = 2131296298;
    public static int viewIdU = 2131296256;
    /**
     * viewIdV, viewIdX, viewIdAW and viewIdBF are the section, label, image and title views of a
     * BreedListAdapter2 row. Each one must exist in that row's layout.
     */
    public static int viewIdV = 2131296318;
    public static int viewIdW = 2131296287;
    public static int viewIdX = 2131296317;
    public static int viewIdY = 2131296288;
    public static int viewIdZ = 2131296335;
    public static int viewIdAA = 2131296269;
    public static int viewIdAB = 2131296281;
    public static int viewIdAC = 2131296284;
    public static int viewIdAD = 2131296275;
    public static int viewIdAE = 2131296294;
    public static int viewIdAF = 2131296282;
    public static int viewIdAG = 2131296283;
    public static int viewIdAH = 2131296306;
    public static int viewIdAI = 2131296345;
    public static int viewIdAJ = 2131296272;
    public static int viewIdAK = 2131296271;
    public static int viewIdAL = 2131296277;
    public static int viewIdAM = 2131296334;
    public static int viewIdAN = 2131296343;
    public static int viewIdAO = 2131296293;
    public static int viewIdAP = 2131296346;
    public static int viewIdAQ = 2131296268;
    public static int viewIdAR = 2131296307;
    public static int viewIdAS = 2131296308;
    public static int viewIdAT = 2131296311;
    public static int viewIdAU = 2131296312;
    public static int viewIdAV = 2131296280;
    public static int viewIdAW = 2131296316;
    public static int viewIdAX = 2131296341;
    public static int viewIdAY = 2131296332;
    public static int viewIdAZ = 2131296333;
    public static int viewIdBA = 2131296340;
    public static int viewIdBB = 2131296339;
    public static int viewIdBC = 2131296337;
    public static int viewIdBD = 2131296338;
    public static int viewIdBE = 2131296336;
    public static int viewIdBF = 2131296266;
    public static int viewIdBG = 2131296267;
    public static int viewIdBH = 2131296286;
    public static int viewIdBI = 2131296349;
    public static int viewIdBJ = 2131296295;
    public static int viewIdBK = 2131296290;
    public static int viewIdBL = 2131296358;
    public static int viewIdBM = 2131296276;
    public static int viewIdBN = 2131296278;
    public static int viewIdBO = 2131296296;
    public static int viewIdBP = 2131296314;
    public static int viewIdBQ = 2131296342;
    public static int viewIdBR = 2131296265;
    public static int viewIdBS = 2131296319;
    public static int viewIdBT = 2131296320;
    public static int viewIdBU = 2131296357;
    public static int viewIdBV = 2131296326;
    public static int viewIdBW = 2131296327;
    public static int viewIdBX = 2131296329;
    public static int viewIdBY = 2131296309;
    public static int viewIdBZ = 2131296310;
    public static int viewIdCA = 2131296305;
    public static int viewIdCB = 2131296274;
    public static int viewIdCC = 2131296331;
    public static int viewIdCD = 2131296356;
    public static int viewIdCE = 2131296270;
    public static int viewIdCF = 2131296313;
    public static int viewIdCG = 2131296300;
    public static int viewIdCH = 2131296301;
    public static int viewIdCI = 2131296302;
    public static int viewIdCJ = 2131296303;
    public static int viewIdCK = 2131296304;
    public static int viewIdCL = 2131296257;
    public static int viewIdCM = 2131296315;
    public static int viewIdCN = 2131296347;
    public static int viewIdCO = 2131296299;
    public static int viewIdCP = 2131296344;
    public static int viewIdCQ = 2131296348;
    public static int viewIdCR = 2131296350;
    public static int viewIdCS = 2131296289;
    public static int viewIdCT = 2131296352;
    public static int viewIdCU = 2131296353;
    public static int viewIdCV = 2131296354;
    public static int viewIdCW = 2131296355;
    public static int viewIdCX = 2131296292;
    public static int viewIdCY = 2131296291;
}
