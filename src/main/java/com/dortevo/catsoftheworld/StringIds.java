package com.dortevo.catsoftheworld;

final public class StringIds {
	/**
	 * Not final, so not a compile-time constant. It cannot be a switch case label.
	 */
	public static int stringRes01 = 2130968576;
	public static int breedBrowserTitle = R.string.breedBrowserTitle;
	public static int breedsSliderActionHint = R.string.breedsSliderActionHint;
	public static int breedsSliderHint = R.string.breedsSliderHint;
	public static int breedsTitle = R.string.breedsTitle;
	public static int correctAnswerMessage = R.string.correctAnswerMessage;
	public static int legalInformationTitle = R.string.legalInformationTitle;
	public static int mainMenuTitle = R.string.mainMenuTitle;
	public static int marketUnavailable = R.string.google_play_market_unavailable;
	public static int notVerified = R.string.notVerified;
	public static int ofLabel = R.string.ofLabel;
	public static int photoViewerActionHint = R.string.photoViewerActionHint;
	public static int photoViewerHint = R.string.photoViewerHint;
	public static int photoViewerTitle = R.string.photoViewerTitle;
	public static int photosSliderActionHint = R.string.photosSliderActionHint;
	public static int photosSliderHint = R.string.photosSliderHint;
	public static int photosSliderTitle = R.string.photosSliderTitle;
	public static int preferencesTitle = R.string.preferencesTitle;
	public static int premiumButton = R.string.premiumButton;
	public static int quizTitle = R.string.quizTitle;
	public static int resultTitle = R.string.resultTitle;
	public static int resultsLabel = R.string.resultsLabel;
	public static int scoreLabel = R.string.scoreLabel;
	public static int scrollModeOneDescription = R.string.scrollModeOneDescription;
	public static int scrollModeThreeDescription = R.string.scrollModeThreeDescription;
	public static int scrollModeTwoDescription = R.string.scrollModeTwoDescription;
	public static int searchTitle = R.string.searchTitle;
	public static int soundPlayerTitle = R.string.soundPlayerTitle;
	public static int unlockButton = R.string.unlockButton;
	public static int verified = R.string.verified;
	public static int wallpaperEditorTitle = R.string.wallpaperEditorTitle;
	public static int wallpaperSaveFailed = R.string.wallpaperSaveFailed;
	public static int wallpaperSaved = R.string.wallpaperSaved;
	public static int wallpaperSettingsTitle = R.string.wallpaperSettingsTitle;
	public static int wrongAnswerMessage = R.string.wrongAnswerMessage;
	public static int scrollModeOneLabel = scrollModeOneDescription;
	public static int scrollModeTwoLabel = scrollModeTwoDescription;
	public static int scrollModeThreeLabel = scrollModeThreeDescription;
}
