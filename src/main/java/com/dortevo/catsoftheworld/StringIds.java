package com.dortevo.catsoftheworld;

final public class StringIds {
	/**
	 * Not final, so not a compile-time constant. It cannot be a switch case label.
	 */
	public static int stringRes01 = 2130968576;
}
