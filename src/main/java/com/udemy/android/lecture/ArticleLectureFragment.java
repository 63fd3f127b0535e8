/*
 * Lecture screen whose root layout reacts to raw touches through ArticleLectureTouchListener
 * rather than to clicks.
 */
package com.udemy.android.lecture;

import android.view.ViewGroup;

import unnamed.ArticleLectureTouchListener;

public class ArticleLectureFragment extends LectureFragment {
	@Override
	void listen(ViewGroup view) {
		view.setOnTouchListener(new ArticleLectureTouchListener(this));
	}
}
