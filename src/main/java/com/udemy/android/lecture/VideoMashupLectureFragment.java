/*
 * Builds the parent's video setup and then replaces its click listener, since a view holds only
 * one.
 */
package com.udemy.android.lecture;

import android.view.ViewGroup;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
	@Override
	void listen(ViewGroup view) {
		super.listen(view);
		view.setOnClickListener(new VideoMashupClickListener(this));
	}
}
