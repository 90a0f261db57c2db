/*
 * Static main-thread helpers: read the channel metadata, show one shared toast that resets itself,
 * format timestamps, encode bitmaps as Base64, toggle a clear icon, check phone numbers, hide the
 * keyboard, and copy to the clipboard. The toast helpers share mToast, mHandler and r. mHandler is
 * built when the class loads, so a thread without a Looper must not load this class first.
 */
package com.brasaro.yufuhetianyu.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 项目中可能使用的工具方法(注意：仅适用于主线程)
 */
@SuppressLint("SimpleDateFormat")
public class Utility {
	public static Dialog progressDialog;// 加载dialog
	public static Dialog smallProgressDialog;// 加载dialog
	public static Toast mToast;

	/**
	 * Returns null for a null context. It returns "" when the metadata is absent or the package
	 * lookup fails. A metadata bundle that lacks the key gives the text "null", because null is
	 * appended to the string.
	 */
	public static String getChannelId(Context mContext) {
		String channelId = null;
		if (null != mContext) {
			channelId = "";
			try {
				PackageManager pm = mContext.getPackageManager();
				if (null != pm) {
					ApplicationInfo appInfo = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
					if (null != appInfo && null != appInfo.metaData) {
						channelId += appInfo.metaData.get("UMENG_CHANNEL");
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return channelId;
	}

	/**
	 * 显示土司
	 *
	 * @param content
	 */
	public static void showToast(Context context, String content) {
		// Removes the pending reset, so an earlier timer cannot cancel this newer message early.
		mHandler.removeCallbacks(r);
		if (mToast == null && context != null) {
			// The context is used only when a toast is created. Later calls reuse that toast and
			// ignore their context.
			mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		} else if (mToast != null) {
			mToast.setText(content);
		}
		// About one second after the last call, r cancels the toast and clears mToast, so the next
		// call builds a new one.
		mHandler.postDelayed(r, 1 * 1000);
		if (mToast != null) {
			mToast.show();
		}
	}

	public static void showToastCenter(Context context, String content) {
		mHandler.removeCallbacks(r);
		if (mToast == null && context != null) {
			mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		} else if (mToast != null) {
			mToast.setText(content);
		}
		mHandler.postDelayed(r, 1 * 1000);
		if (mToast != null) {
			// The gravity stays on the shared toast, so a showToast call within that second also
			// appears centred.
			mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
			mToast.show();
		}
	}

	private static Handler mHandler = new Handler();
	private static Runnable r = new Runnable() {
		@Override
		public void run() {
			if (mToast != null) {
				mToast.cancel();
			}
			mToast = null;
		}
	};

	// 时间戳转换为 yyyy年MM月dd日 HH:mm:ss 格式
	public static String dataFormat(long milliseconds) {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
		// uses the default time zone.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		return dateformat.format(new Date(milliseconds));
	}

	// 时间戳按自定义格式转换
	public static String dataFormat_custom(long milliseconds, String format) {
		// A malformed pattern makes SimpleDateFormat throw IllegalArgumentException.
		SimpleDateFormat dateformat = new SimpleDateFormat(format);
		return dateformat.format(new Date(milliseconds));
	}

	/**
	 * 将图片转为string
	 *
	 * @param bitmap
	 * @return
	 */
	public static String bitmapToString(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// JPEG drops any alpha channel. NO_WRAP gives a single line with no newlines.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * 监听输入框，设置删除键隐藏和显示
	 *
	 * @param editText
	 * @param img
	 * @return
	 */
	public static TextWatcher getTextWatcherToDelText(final EditText editText, final ImageView img) {
		return new TextWatcher() {
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					img.setVisibility(View.VISIBLE);
				} else {
					img.setVisibility(View.GONE);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

		};
	}

	/**
	 * 判断手机号是否合法
	 *
	 * @param phoneNumber
	 * @return
	 */
	public static boolean isPhoneNumberValid(String phoneNumber) {
		boolean isValid = false;

		// 是手机号判断
		String phone = "^1[34578]\\d{9}$";

		// The pattern needs exactly 11 digits, starting with 1 and then one of 3, 4, 5, 7 or 8. So
		// "13812345678" passes and "12812345678" fails. A null argument throws from matcher.
		Pattern pattern = Pattern.compile(phone);
		Matcher matcher = pattern.matcher(phoneNumber);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}

	/**
	 * 隐藏输入法
	 */
	public static void hideInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 将内容复制到剪切版
	 *
	 * @param content  内容
	 * @param context  上下文环境
	 */
	public static void copy(String content, Context context) {
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Leading and trailing whitespace is trimmed before copying. A null content throws.
		cmb.setText(content.trim());
	}
}
