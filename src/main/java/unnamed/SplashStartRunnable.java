package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

/**
 * Restores the stored session when the splash screen is visible, or decides where to go without one.
 */
public class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing happens once the splash screen is no longer visible, so a late run starts no
        // navigation.
        if (activity.isVisible()) {
            SharedPreferences preferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            //If bearer token exists then log in the user
            if (preferences.contains("com.udemy.android.sa.virtualProjectManage.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = preferences.getString("com.udemy.android.sa.virtualProjectManage.user.bearer_token", null);
                activity.application.mLoggedUserEmail = preferences.getString("com.udemy.android.sa.virtualProjectManage.user.logged_in_user_email",
                        null);
                new SessionLoadTask(this, activity).execute();
            } else {
                // Clearing both fields keeps a session from an earlier run from lingering in the
                // shared fields.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // Continue without login only if a deeplink is present that does not need a logged in user and this is not the UFB app.
                if (activity.hasDeeplink && !preferences.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp()) {
                    SplashActivity.continueWithoutLogin(activity);
                } else {
                    SplashActivity.continueToLogin(activity);
                }
            }
        }
    }
}
