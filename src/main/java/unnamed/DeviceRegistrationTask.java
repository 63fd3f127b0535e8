/*
 * Registers this device's token with the application off the calling thread. It builds device
 * parameters tagged with the current user's id, adds the token, saves the token in the UserInfo
 * preferences, then sends the payload under the given event name. Any error along the way is
 * logged and dropped.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceRegistrationTask implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceRegistrationTask(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // The user id is passed as a string, or as null when there is no current user or that
            // user has no id.
            JSONObject json = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null ? UdemyApplication.getCurrentUser(application).getId().toString() : null);
            json.put("deviceToken", deviceToken);
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.virtualProjectManage.device_token", deviceToken).commit();
            UdemyApplication.registerDevice(application, eventName, json);
        } catch (Throwable t) {
            L.e(t);
        }
    }
}
