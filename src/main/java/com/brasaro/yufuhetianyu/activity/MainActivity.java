package com.brasaro.yufuhetianyu.activity;

import android.os.Bundle;

import com.brasaro.yufuhetianyu.R;

/**
 * Main screen, opened by the splash after the first run and by the guide.
 */
public class MainActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
}
