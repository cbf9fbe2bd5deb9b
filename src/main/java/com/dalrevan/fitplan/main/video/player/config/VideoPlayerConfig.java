package com.dalrevan.fitplan.main.video.player.config;

import android.content.Context;

import com.dalrevan.fitplan.main.video.player.config.source.VideoDataSourceFactory;

/**
 * What a screen's player needs: a context (for the audio focus) and where its videos play from.
 */
public class VideoPlayerConfig {

    private final Context context;
    private final VideoDataSourceFactory sourceFactory;

    public VideoPlayerConfig(Context context, VideoDataSourceFactory sourceFactory) {
        this.context = context;
        this.sourceFactory = sourceFactory;
    }

    public Context getContext() {
        return context;
    }

    public VideoDataSourceFactory getSourceFactory() {
        return sourceFactory;
    }
}
