/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.dortevo.catsoftheworld;

public final class Placeholder {}
