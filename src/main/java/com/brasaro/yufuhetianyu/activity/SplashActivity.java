/*
 * Shows the splash layout, passes this activity to ScreenHelper for the screen width and height,
 * and reads the "is_guide" flag from the private "config" preferences. It then sets up Umeng
 * analytics. After 1.5 seconds it opens either GuideActivity or MainActivity and finishes itself.
 */
package com.brasaro.yufuhetianyu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.brasaro.yufuhetianyu.R;
import com.brasaro.yufuhetianyu.utils.ScreenHelper;

public class SplashActivity extends BaseActivity {
	private boolean is_guide;
	private SharedPreferences sp;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.splash);
		ScreenHelper.setScreenWidth(mContext);
		ScreenHelper.setScreenHeight(mContext);
		sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		// With no stored value the default is true, so a first launch goes to the guide.
		is_guide = sp.getBoolean("is_guide", true);
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.enableEncrypt(false);
		// The Handler is created on the main thread, so run executes there. finish() after
		// startActivity takes the splash off the back stack, so Back never returns to it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (is_guide) {
					Intent intent = new Intent(mContext,GuideActivity.class);
					startActivity(intent);
					finish();
				} else {
					Intent intentMain = new Intent(mContext,MainActivity.class);
					startActivity(intentMain);
					finish();
				}
			}
		}, 1500);
	}

}
