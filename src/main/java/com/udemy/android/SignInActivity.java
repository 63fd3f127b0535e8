// Stand-in for the sign-in screen.
package com.udemy.android;

import android.app.Activity;

/**
 * Started by SplashActivity.continueToLogin, which SessionLoadTask calls when no user loads.
 */
public class SignInActivity extends Activity {
}
