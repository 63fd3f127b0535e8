/*
 * Retrofit endpoints: setupVisit reports through its callback, while getCurrentUser and
 * registerDevice block the calling thread. registerDevice puts the event in the query and sends a
 * raw body.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedOutput;

public interface ApiService {
	@GET("/visits/me")
	void setupVisit(Callback<Visit> callback);

	@GET("/users/me")
	User getCurrentUser();

	@POST("/devices")
	Response registerDevice(@Query("event") String eventName, @Body TypedOutput json);
}
