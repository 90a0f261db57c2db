package com.brasaro.yufuhetianyu.utils;

import android.content.Context;

/**
 * Saves the display size in pixels to Constants and to the preferences.
 */
public class ScreenHelper {
	public static void setScreenWidth(Context context) {
		Constants.SCREEN_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
		SharedHelper.getInstance(context).setScreenWidth(Constants.SCREEN_WIDTH);
	}

	public static void setScreenHeight(Context context) {
		Constants.SCREEN_HEIGHT = context.getResources().getDisplayMetrics().heightPixels;
		SharedHelper.getInstance(context).setScreenHeight(Constants.SCREEN_HEIGHT);
	}
}
