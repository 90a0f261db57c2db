package com.brasaro.yufuhetianyu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 共享数据获取、保存助手
 */
public class SharedHelper {
	/**
	 * Single shared instance. Every static and instance method reads this sp, which is assigned
	 * only in getInstance.
	 */
	private static SharedHelper sharedHelper;//类对象

	private static SharedPreferences sp ;//共享参数

	/**
	 * 获取类实例
	 *
	 * @param context 上下文对象
	 * @return 类实例
	 */
	public static SharedHelper getInstance(Context context) {
		// Not synchronized. Only the first caller's context opens the file; contexts passed later
		// are not used.
		if (sharedHelper == null) {
			sharedHelper = new SharedHelper();
			// This is the same "config" file SplashActivity reads "is_guide" from, so all these
			// keys share one file.
			sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		}
		return sharedHelper;
	}

	/**
	 * 保存共享数据
	 *
	 * @param key          键值
	 * @param value        数据值
	 * @param mContext     上下文对象
	 */
	public static void save(String key, String value, Context mContext) {
		// sp stays null until getInstance has run once, so getInstance must be called before any
		// static save or get.
		SharedPreferences.Editor editor = sp.edit(); // 获取编辑器对象
		editor.putString(key, value);
		// commit() writes synchronously on the calling thread before returning.
		editor.commit(); // 提交
	}

	/**
	 * 保存共享数据
	 *
	 * @param key          键值
	 * @param value        数据值
	 * @param mContext     上下文对象
	 * @param tag          保存参数标识
	 */
	public static void save(String key, String value, Context mContext, String tag) {
		SharedPreferences.Editor editor = sp.edit(); // 获取编辑器对象
		editor.putString(key, value);
		editor.commit(); // 提交
	}

	/**
	 * 获取共享数据
	 *
	 * @param key          键值
	 * @param mContext     上下文对象
	 * @return 数据值
	 */
	public static String getStringValue(String key, Context mContext) {
		// A missing key reads as "", the same as a stored empty string.
		return sp.getString(key, "");
	}

	/**
	 * 获取共享数据
	 *
	 * @param key          键值
	 * @param mContext     上下文对象
	 * @param tag          保存参数标识
	 * @return 数据值
	 */
	public static String getStringValue(String key, Context mContext, String tag) {
		return sp.getString(key, "");
	}

	/**
	 * 保存共享数据
	 *
	 * @param key          键值
	 * @param value        数据值
	 * @param mContext     上下文对象
	 */
	public static void saveInt(String key, int value, Context mContext) {
		SharedPreferences.Editor editor = sp.edit(); // 获取编辑器对象
		editor.putInt(key, value);
		editor.commit(); // 提交
	}

	/**
	 * 保存共享数据
	 *
	 * @param key          键值
	 * @param value        数据值
	 * @param mContext     上下文对象
	 * @param tag          保存参数标识
	 */
	public static void saveInt(String key, int value, Context mContext, String tag) {
		SharedPreferences.Editor editor = sp.edit(); // 获取编辑器对象
		editor.putInt(key, value);
		editor.commit(); // 提交
	}

	/**
	 * 获取共享数据
	 *
	 * @param key          键值
	 * @param mContext     上下文对象
	 * @return 数据值
	 */
	public static int getIntValue(String key, Context mContext) {
		// A missing key reads as 0, the same as a stored 0.
		return sp.getInt(key, 0);
	}

	/**
	 * 获取共享数据
	 *
	 * @param key          键值
	 * @param mContext     上下文对象
	 * @param tag          保存参数标识
	 * @return 数据值
	 */
	public static int getIntValue(String key, Context mContext, String tag) {
		return sp.getInt(key, 0);
	}
	
	public void setTime(String time) {
		sp.edit().putString("time", time).commit();
	}
	public String getTime() {
		return sp.getString("time", "");
	}
	public boolean getMusicOpen(){
		// Reads as on when the key was never stored.
		return sp.getBoolean("slotmachineMusic",true);
	}
	public void setDownLoadFrist(boolean b){
		sp.edit().putBoolean("fristdown", b).commit();
	}
	public String getUpdateVersion() {
		return sp.getString("updateversion", "");
	}
	public void setUpdateVersion(String b) {
		sp.edit().putString("updateversion", b).commit();
	}
	public boolean getDownLoadFrist(){
		// Reads as true until false has been stored.
		return sp.getBoolean("fristdown",true);
	}
	public void setScreenWidth(int width){
		sp.edit().putInt("screen_width", width).commit();
	}
	public int getScreenWidth(){
		// 0 means no width has been stored yet.
		return sp.getInt("screen_width",0);
	}
	public void setScreenHeight(int height){
		sp.edit().putInt("screen_height", height).commit();
	}
	public int getScreenHeight(){
		return sp.getInt("screen_height",0);
	}
}
