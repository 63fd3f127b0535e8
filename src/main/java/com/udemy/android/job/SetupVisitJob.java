/*
 * Starts the visit request without blocking and passes itself to VisitSetupCallback.
 * updateVisitRefreshTimer stores the current epoch-millisecond time as text under
 * visit_refresh_time in UserInfo preferences.
 */
package com.udemy.android.job;

import com.udemy.android.UdemyApplication;

import unnamed.VisitSetupCallback;

public class SetupVisitJob implements Runnable {
	public final UdemyApplication application;

	public SetupVisitJob(UdemyApplication application) {
		this.application = application;
	}

	@Override
	public void run() {
		application.api.setupVisit(new VisitSetupCallback(this));
	}

	public static void updateVisitRefreshTimer(UdemyApplication application) {
		application.addToSharedPref("visit_refresh_time", String.valueOf(System.currentTimeMillis()));
	}
}
