/*
 * Holds app-wide version values. SCREEN_WIDTH and SCREEN_HEIGHT are mutable and stay 0 until some
 * code assigns them.
 */
package com.brasaro.yufuhetianyu.utils;

public class Constants {
	public static final boolean isTest = false;
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;

	public static final String version = "2.0.0";
	public static final String apiVersion = "1.0.0.0";
	public static final int database_version=2;
}
