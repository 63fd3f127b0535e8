/*
 * Base for lecture screens. onCreateView records the orientation in UserInfo preferences, builds a
 * LinearLayout holding the title bar view, and then lets the subclass attach listeners through
 * listen. The bar starts hidden in landscape and visible otherwise, and showLandscapeLectureTitle
 * reveals it.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class LectureFragment extends Fragment {
	public View mLectureActionBarBg;

	/**
	 * Needs the fragment attached, since getActivity is null otherwise.
	 */
	public SharedPreferences getUserSharedPreferences() {
		return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}

	public void showLandscapeLectureTitle() {
		mLectureActionBarBg.setVisibility(View.VISIBLE);
	}

	abstract void listen(ViewGroup view);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int orientation = getResources().getConfiguration().orientation;
		// Stores the Configuration constant, for example 2 for landscape.
		getUserSharedPreferences().edit().putInt("com.udemy.android.sa.virtualProjectManage.user.lecture_orientation", orientation).commit();
		LinearLayout view = new LinearLayout(getActivity());
		mLectureActionBarBg = new View(getActivity());
		mLectureActionBarBg.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
		view.addView(mLectureActionBarBg);
		// Called after the bar exists, so subclass listeners can reach mLectureActionBarBg.
		listen(view);
		return view;
	}
}
