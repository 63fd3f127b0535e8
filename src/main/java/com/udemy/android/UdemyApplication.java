/*
 * Holds process-wide state: a static instance, the logged-in email, the current user and the
 * Retrofit ApiService. onCreate builds the service against the api.url system property, falling
 * back to localhost port 8080, with UdemyAPIRequestInterceptor adding headers. Only after that
 * does it run SetupVisitJob, which needs api to be set. The static helpers take the application as
 * an argument.
 */
package com.udemy.android;

import android.app.Application;
import android.content.pm.PackageManager;

import com.udemy.android.client.ApiService;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {
	private static UdemyApplication instance;
	public String mLoggedUserEmail;
	public User currentUser;
	public ApiService api;

	public static UdemyApplication getInstance() {
		return instance;
	}

	public static User getCurrentUser(UdemyApplication application) {
		return application.currentUser;
	}

	public static void registerDevice(UdemyApplication application, String eventName, JSONObject json) {
		application.api.registerDevice(eventName, new TypedByteArray("application/json", json.toString().getBytes()));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		api = new RestAdapter.Builder()
				.setEndpoint(System.getProperty("api.url", "http://localhost:8080"))
				.setRequestInterceptor(new UdemyAPIRequestInterceptor())
				.build().create(ApiService.class);
		new SetupVisitJob(this).run();
	}

	public boolean isUfbApp() {
		try {
			// A missing ufb key reads as false.
			return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("ufb");
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void addToSharedPref(String key, String value) {
		// Writes to the same UserInfo file that LectureFragment reads, and commit returns only
		// once the write is done.
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
