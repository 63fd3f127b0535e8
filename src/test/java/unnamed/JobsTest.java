/*
 * Robolectric tests run against a local HTTP server that answers each path with a scripted status
 * and body from answers and keeps the last request per path in requests. api.url is set before
 * each test's application builds its ApiService. Both maps are static, so scripted answers carry
 * over between tests. await advances the main looper while background network threads finish.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.udemy.android.*;
import com.udemy.android.client.helper.*;
import com.udemy.android.dao.model.*;
import com.udemy.android.lecture.*;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	static final String KEY = "com.udemy.android.sa.virtualProjectManage.";
	/**
	 * Hashtable is synchronized, since the server thread writes requests while tests read them. An
	 * answer is a three-digit status, one separator, then the body, so "401 {}" gives status 401
	 * and body {}.
	 */
	static final Map<String, String> answers = new Hashtable<>(), requests = new Hashtable<>();
	final UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath(), answer = answers.getOrDefault(path, "200 {}");
			// Stores the URI with its query, then the Authorization header list or null, then the
			// body, replacing any earlier request to the same path.
			requests.put(path, exchange.getRequestURI() + "" + exchange.getRequestHeaders().get("Authorization") + new String(exchange.getRequestBody().readAllBytes()));
			// Length 0 sends the body chunked.
			exchange.sendResponseHeaders(Integer.parseInt(answer.substring(0, 3)), 0);
			exchange.getResponseBody().write(answer.substring(4).getBytes());
			exchange.close();
		});
		server.start();
		System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort());
		// Answer for the visit request that each new application makes at startup.
		answers.put("/visits/me", "200 {\"hash\":\"v1\",\"visitor\":{\"hash\":\"r1\"},\"country\":{\"id\":\"US\"}}");
	}

	/**
	 * Runs up to 500 rounds of a 10 ms sleep plus 10 ms of main-looper time, about 5 s in all, so
	 * the one-second splash delay needs about 100 rounds.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(done.getAsBoolean());
	}

	static <T extends LectureFragment> T tap(T fragment, int visibility) {
		Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		// Reset so the assertion reflects only what the click does.
		fragment.mLectureActionBarBg.setVisibility(View.GONE);
		fragment.getView().performClick();
		assertEquals(visibility, fragment.mLectureActionBarBg.getVisibility());
		return fragment;
	}

	@Test
	public void lectureShowsControlsAndTitleOnlyInLandscape() {
		// In the default portrait orientation, the click shows the video controller but leaves the
		// bar hidden.
		assertTrue(tap(new VideoLectureFragment(), View.GONE).controller.isShowing());
		RuntimeEnvironment.setQualifiers("land");
		tap(new PDFLectureFragment(), View.VISIBLE);
		assertTrue(tap(new VideoLectureFragment(), View.VISIBLE).controller.isShowing());
		assertTrue(tap(new VideoMashupLectureFragment(), View.VISIBLE).controller.isShowing());
		LectureFragment article = tap(new ArticleLectureFragment(), View.GONE);
		// The article view leaves touches unconsumed and shows the bar on ACTION_UP but not on
		// ACTION_DOWN.
		assertFalse(article.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
		assertEquals(View.GONE, article.mLectureActionBarBg.getVisibility());
		assertFalse(article.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
		assertEquals(View.VISIBLE, article.mLectureActionBarBg.getVisibility());
	}

	@Test
	public void deviceRegistrationSendsUserAndToken() {
		// Gson fills the private id, since User has no setter.
		app.currentUser = new Gson().fromJson("{\"id\":7}", User.class);
		new DeviceRegistrationTask(app, "tok", "register").run();
		// Requires the event in the query and a body that starts with userId as the string "7" and
		// ends with deviceToken "tok".
		assertTrue(requests.get("/devices").matches(".*event=register.*\\{\"userId\":\"7\",.*\"deviceToken\":\"tok\"}"));
		assertEquals("tok", prefs.getString(KEY + "device_token", null));
	}

	String launch(Uri deeplink) throws InterruptedException {
		Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN, deeplink)).setup().get();
		await(() -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return next.getComponent().getShortClassName() + " " + next.getData();
	}

	@Test
	public void splashGoesToSignInHomeOrSession() throws Exception {
		assertEquals(".SignInActivity null", launch(null));
		assertEquals(".HomeActivity app://course/1", launch(Uri.parse("app://course/1")));
		prefs.edit().putString(KEY + "user.bearer_token", "tok").putString(KEY + "user.logged_in_user_email", "a@b.c").commit();
		answers.put("/users/me", "200 {\"id\":7}");
		assertEquals(".HomeActivity null", launch(null));
		assertEquals("tok a@b.c 7", UdemyAPIConstants.bearerToken + " " + app.mLoggedUserEmail + " " + app.currentUser.getId());
		assertTrue(requests.get("/users/me").contains("Bearer tok"));
		// A 401 reply makes the user lookup fail, so sign-in opens.
		answers.put("/users/me", "401 {}");
		assertEquals(".SignInActivity null", launch(null));
	}

	@Test
	public void startStoresVisitButBlankOneTouchesNothing() throws Exception {
		await(() -> prefs.contains("visit_refresh_time"));
		assertEquals("v1 r1 US", prefs.getString(KEY + "visit", "") + " " + prefs.getString(KEY + "visitor", "") + " " + prefs.getString(KEY + "country", ""));
		// Sends a blank hash, no visitor, a null job and a null response, and the test passes as
		// long as nothing is thrown.
		new VisitSetupCallback(null).success(new Gson().fromJson("{\"hash\":\" \",\"country\":{\"id\":\"FR\"}}", Visit.class), null);
	}
}
