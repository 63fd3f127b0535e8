package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLectureTouchListener implements View.OnTouchListener {
	final ArticleLectureFragment fragment;

	public ArticleLectureTouchListener(ArticleLectureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// This acts only on finger lift, when the stored orientation is landscape and the action bar
		// background is gone.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (fragment.getUserSharedPreferences().getInt(
					"com.udemy.android.sa.virtualProjectManage.user.lecture_orientation",
					Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
					fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
				fragment.showLandscapeLectureTitle();
			}
		}
		// Returning false leaves the touch unconsumed, so the view still handles it.
		return false;
	}
}
