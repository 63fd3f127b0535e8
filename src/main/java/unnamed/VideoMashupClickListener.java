/*
 * Handles a tap on a video mashup lecture view. The landscape title may come back, then the
 * fragment's controller is shown if present.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
	final VideoMashupLectureFragment fragment;

	public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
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

		// Runs after the title check on each click and is skipped only when no controller is
		// attached.
		if (fragment.controller != null) {
			fragment.controller.show();
		}
	}
}
