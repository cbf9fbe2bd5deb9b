package com.dalrevan.fitplan.main.video.player.config.source;

import com.dalrevan.fitplan.DalreVan;

/**
 * Where a video plays from: its copy saved on the device (a download or a preload) when there is
 * one, else its address.
 */
public class VideoDataSourceFactory {

    public String createSource(String videoUrl) {
        String saved = DalreVan.getVideoPreloader().findCachedVideo(videoUrl);
        return saved != null ? saved : videoUrl;
    }
}
