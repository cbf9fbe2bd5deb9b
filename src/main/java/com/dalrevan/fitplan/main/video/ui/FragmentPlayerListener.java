package com.dalrevan.fitplan.main.video.ui;

/**
 * Told by a video fragment when its video starts playing (the plan and workout screens log it).
 */
public interface FragmentPlayerListener {
    void onVideoStartPlaying();
}
