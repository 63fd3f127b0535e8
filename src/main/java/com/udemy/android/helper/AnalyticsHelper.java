/*
 * Builds a JSON object with the given user id and the device model, and put can throw
 * JSONException.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
	public static JSONObject getDeviceParameters(String userId) throws JSONException {
		return new JSONObject()
				.put("userId", JSONObject.wrap(userId))
				.put("model", Build.MODEL);
	}
}
