/*
 * Holds layout resource ids as public static ints for code that inflates layouts, such as the
 * toast and notice layouts ImageHelper uses. Every field is non-final and public, so any code can
 * reassign one, and an inflater reads whatever value the field holds at that moment.
 */
package com.dortevo.catsoftheworld;

final public class LayoutIds {
	/**
	 * The literal values rise by one per field from layoutRes01 through layoutRes38; they are
	 * fixed numbers rather than reads of R, so they do not follow changes to the generated
	 * resource class.
	 */
	public static int layoutRes01 = 2130903040;
	/**
	 * ImageHelper inflates this, layoutNotice and layoutToast in showTimedToast, showNotice and
	 * showToast; each layout must contain the text view id that method looks up, or findViewById
	 * returns null and setText throws.
	 */
	public static int layoutToastTimed = 2130903041;
	public static int layoutNotice = 2130903042;
	public static int layoutToast = 2130903043;
	public static int layoutRes05 = 2130903044;
	public static int layoutRes06 = 2130903045;
	public static int layoutRes07 = 2130903046;
	public static int layoutRes08 = 2130903047;
	public static int layoutRes09 = 2130903048;
	public static int layoutRes10 = 2130903049;
	public static int layoutRes11 = 2130903050;
	public static int layoutRes12 = 2130903051;
	public static int layoutRes13 = 2130903052;
	public static int layoutRes14 = 2130903053;
	public static int layoutRes15 = 2130903054;
	public static int layoutRes16 = 2130903055;
	public static int layoutRes17 = 2130903056;
	public static int layoutRes18 = 2130903057;
	public static int layoutRes19 = 2130903058;
	public static int layoutRes20 = 2130903059;
	public static int layoutRes21 = 2130903060;
	public static int layoutRes22 = 2130903061;
	public static int layoutRes23 = 2130903062;
	public static int layoutRes24 = 2130903063;
	public static int layoutRes25 = 2130903064;
	public static int layoutRes26 = 2130903065;
	public static int layoutRes27 = 2130903066;
	public static int layoutRes28 = 2130903067;
	public static int layoutRes29 = 2130903068;
	public static int layoutRes30 = 2130903069;
	public static int layoutRes31 = 2130903070;
	public static int layoutRes32 = 2130903071;
	public static int layoutRes33 = 2130903072;
	public static int layoutRes34 = 2130903073;
	public static int layoutRes35 = 2130903074;
	public static int layoutRes36 = 2130903075;
	public static int layoutRes37 = 2130903076;
	public static int layoutRes38 = 2130903077;
	/**
	 * These values are read from the generated R class when LayoutIds is initialized, so they
	 * track the resources the build produces.
	 */
	public static int aboutScreen = R.layout.about_screen;
	public static int activityWallpaperEditor = R.layout.activity_wallpaper_editor;
	public static int activityWallpaperSettings = R.layout.activity_wallpaper_settings;
	public static int applicationTitle = R.layout.application_title;
	public static int breedBrowserMenu = R.layout.breed_browser_menu;
	public static int breedPhotoViewer = R.layout.breed_photo_viewer;
	public static int breedPhotosSlider = R.layout.breed_photos_slider;
	public static int breedSliderItem = R.layout.breed_slider_item;
	public static int breedsList = R.layout.breeds_list;
	public static int breedsListRow = R.layout.breeds_list_row;
	public static int breedsSlider = R.layout.breeds_slider;
	public static int documentViewer = R.layout.document_viewer;
	public static int drawer = R.layout.drawer;
	public static int legalInformation = R.layout.legal_information;
	public static int mainMenu = R.layout.main_menu;
	public static int quizQuestion = R.layout.quiz_question;
	public static int quizResult = R.layout.quiz_result;
	public static int search = R.layout.search;
	public static int soundPage = R.layout.sound_page;
	public static int soundPlayer = R.layout.sound_player;
	/**
	 * Names that stand for a layout above.
	 */
	public static int customTitle = applicationTitle;
	/**
	 * An alias copies its source field's value once, at class initialization; reassigning drawer
	 * or breedsListRow later leaves breedsDrawer and breedListItem unchanged.
	 */
	public static int breedsDrawer = drawer;
	public static int breedListItem = breedsListRow;
}
