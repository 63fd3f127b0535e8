/*
 * Handles a tap on a video lecture view. It may bring back the landscape title, then shows the
 * playback controller if the fragment has one.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
    final VideoLectureFragment fragment;

    public VideoLectureClickListener(VideoLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The title shows only when the stored orientation is landscape and the bar
        // background is gone.
        if (fragment.getUserSharedPreferences().getInt(
                "com.udemy.android.sa.virtualProjectManage.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }

        // The controller is shown on every click, whatever the title check decided; a null
        // controller is skipped.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
