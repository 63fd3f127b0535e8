package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {
	final PDFLectureFragment fragment;

	public PdfLectureClickListener(PDFLectureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The title shows only when the stored orientation is landscape
		// and the bar background is gone.
		if (fragment.getUserSharedPreferences().getInt(
				"com.udemy.android.sa.virtualProjectManage.user.lecture_orientation",
				Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
				fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
			fragment.showLandscapeLectureTitle();
		}
	}
}
