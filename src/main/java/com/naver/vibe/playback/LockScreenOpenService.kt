/*
 * A started service that keeps a broadcast receiver registered for as long as it is alive. Its
 * nested Launcher turns playback states into start or stop requests. The receiver is registered in
 * onCreate and removed in onDestroy, so the two calls always pair up.
 */
package com.naver.vibe.playback

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.naver.playback.PlaybackState

class LockScreenOpenService : Service() {
    private val receiver = InternalLockScreenOpenReceiver()

    override fun onCreate() {
        super.onCreate()

        registerReceiver(receiver, InternalLockScreenOpenReceiver.createIntentFilter())
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(receiver)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY asks the system to recreate the service if it is killed, which runs onCreate
     * again and re-registers the receiver.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    class Launcher constructor(private val context: Context) {
        /**
         * Returns false only if starting or stopping throws. A state in neither list does nothing
         * and still returns true.
         */
        fun startBy(playbackState: PlaybackState): Boolean = runCatching {
            if (startStates.contains(playbackState)) {
                startService()
            } else if (stopStates.contains(playbackState)) {
                stop()
            }
        }.isSuccess

        fun stop() {
            context.stopService(createIntent())
        }

        private fun startService() {
            context.startService(createIntent())
        }

        private fun createIntent() = Intent(context, LockScreenOpenService::class.java)

        companion object {
            private val startStates = listOf(
                PlaybackState.PLAYING,
            )

            // Several states map to stop, but repeated stopService calls for a service that is not
            // running are harmless no-ops.
            private val stopStates = listOf(
                PlaybackState.PAUSED,
                PlaybackState.STOPPED,
                PlaybackState.SKIPPED,
                PlaybackState.ERROR,
                PlaybackState.COMPLETED,
            )
        }
    }
}
