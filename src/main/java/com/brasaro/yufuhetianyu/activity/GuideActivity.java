package com.brasaro.yufuhetianyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brasaro.yufuhetianyu.R;

/**
 * First-run guide. Its button clears "is_guide" in the "config" file SplashActivity reads, so
 * later launches go to the main screen, then opens MainActivity.
 */
public class GuideActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("is_guide", false).commit();
				startActivity(new Intent(GuideActivity.this, MainActivity.class));
				finish();
			}
		});
	}
}
