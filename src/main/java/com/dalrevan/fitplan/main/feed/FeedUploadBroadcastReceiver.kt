package com.dalrevan.fitplan.main.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.concurrent.thread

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

    /**
     * The upload outlives this call: the broadcast stays pending until FeedUploadReceiveTask has
     * posted the activity on a worker thread.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        val result = goAsync()
        thread(block = FeedUploadReceiveTask(
            intent.getStringExtra(EXTRA_TEXT) ?: "",
            intent.getStringExtra(EXTRA_MEDIA) ?: "",
            intent,
            context.applicationContext,
            intent.getStringExtra(EXTRA_FEED_ID) ?: "",
            result
        ))
    }
}
