/*
 * Lecture screen whose root layout handles clicks with PdfLectureClickListener.
 */
package com.udemy.android.lecture;

import android.view.ViewGroup;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
	@Override
	void listen(ViewGroup view) {
		view.setOnClickListener(new PdfLectureClickListener(this));
	}
}
