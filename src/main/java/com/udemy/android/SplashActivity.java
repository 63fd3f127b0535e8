/*
 * Shows at launch and then hands off to the next screen. onCreate stores the application and
 * whether the launch intent carries a data URI, then posts SplashStartRunnable to run one second
 * later. The static continue methods start SignInActivity or HomeActivity and finish this screen,
 * and SessionLoadTask chooses between them.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashStartRunnable;

public class SplashActivity extends Activity {
	public UdemyApplication application;
	public boolean hasDeeplink;
	private boolean resumed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (UdemyApplication) getApplication();
		hasDeeplink = getIntent().getData() != null;
		new Handler().postDelayed(new SplashStartRunnable(this), 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

	@Override
	protected void onPause() {
		resumed = false;
		super.onPause();
	}

	/**
	 * Reports true only between onResume and onPause.
	 */
	public boolean isVisible() {
		return resumed;
	}

	public static void continueToLogin(SplashActivity activity) {
		activity.startActivity(new Intent(activity, SignInActivity.class));
		activity.finish();
	}

	public static void continueWithoutLogin(SplashActivity activity) {
		activity.startActivity(new Intent(activity, HomeActivity.class).setData(activity.getIntent().getData()));
		activity.finish();
	}
}
