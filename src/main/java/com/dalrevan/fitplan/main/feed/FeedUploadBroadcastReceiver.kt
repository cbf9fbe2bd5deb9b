package com.dalrevan.fitplan.main.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FeedUploadBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * FeedUploadReceiveTask reads EXTRA_BITMAP when the media value is "inline".
         */
        const val EXTRA_TEXT = "TEXT"
        const val EXTRA_MEDIA = "MEDIA"
        const val EXTRA_FEED_ID = "FEED_ID"
        const val EXTRA_BITMAP = "BITMAP"

        // 20mb limit
        const val MAX_FILE_SIZE = 20 * 1024 * 1024L
    }

    override fun onReceive(context: Context?, intent: Intent?) {}
}
