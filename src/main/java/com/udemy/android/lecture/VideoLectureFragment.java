/*
 * Lecture screen that adds a VideoView to the layout and binds a MediaController to it as both
 * player and anchor. Clicks on the root go to VideoLectureClickListener.
 */
package com.udemy.android.lecture;

import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
	public MediaController controller;

	@Override
	void listen(ViewGroup view) {
		VideoView video = new VideoView(getActivity());
		view.addView(video);
		controller = new MediaController(getActivity());
		controller.setMediaPlayer(video);
		controller.setAnchorView(video);
		view.setOnClickListener(new VideoLectureClickListener(this));
	}
}
