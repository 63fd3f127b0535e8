package unnamed;

import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {
	final PDFLectureFragment fragment;

	public PdfLectureClickListener(PDFLectureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The title shows only when the stored orientation is 2, which is read as 1 when unset,
		// and the bar background is gone.
		if (fragment.getUserSharedPreferences().getInt(
				"com.udemy.android.sa.virtualProjectManage.user.lecture_orientation",
				1) == 2 &&
				fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
			fragment.showLandscapeLectureTitle();
		}
	}
}
