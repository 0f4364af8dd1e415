/*
 * Exposes the preferences screen's XML resource id through a static field.
 */
package com.dortevo.catsoftheworld;

/**
 * Xml resource ids. Activity_Preferences passes preferences to addPreferencesFromResource.
 */
final public class XmlIds {
	public static int preferences = R.xml.preferences;
}
