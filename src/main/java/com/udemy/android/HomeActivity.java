// Stand-in for the home screen.
package com.udemy.android;

import android.app.Activity;

/**
 * Started by SplashActivity.continueWithoutLogin, which passes on the launch intent's data URI.
 */
public class HomeActivity extends Activity {
}
