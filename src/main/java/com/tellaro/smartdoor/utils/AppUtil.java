package com.tellaro.smartdoor.utils;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * Small helpers for the home page banners.
 */
public class AppUtil {

    /**
     * Reads the play time of a video, local path or http(s) URL, in milliseconds, as a decimal
     * string. Blocks while the media is opened, so it must run off the main thread. An unreadable
     * video gives "0".
     */
    public static String getPlayTime(String url) {
        if (url == null || url.isEmpty()) {
            return "0";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null || !duration.matches("\\d+")) {
                return "0";
            }
            return duration;
        } catch (RuntimeException e) {
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
