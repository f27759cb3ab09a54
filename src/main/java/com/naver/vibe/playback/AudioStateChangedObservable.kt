/*
 * Turns two system audio broadcasts into Rx streams. One emits Unit when audio is about to become
 * noisy, and the other emits whether a headset is plugged in. Each chain takes the Intent out of
 * the (Context, Intent) pair that BroadcastObservable emits and logs its extras under the
 * "audioStateChanged" tag. It then either filters the Intent down to a bare signal or maps it to a
 * boolean. Nothing happens until a caller subscribes.
 */
package com.naver.vibe.playback

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.text.TextUtils
import com.naver.vibe.util.BroadcastObservable
import com.naver.vibe.util.IntentExtraUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.Pair
import timber.log.Timber

object AudioStateChangedObservable {

    @JvmStatic
    fun createAudioBecomingNoisy(context: Context): Observable<Unit> {
        // The filter checks the action again even though the source was built for that action
        // alone, so only matching intents reach the Unit mapping.
        return BroadcastObservable(context, AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            .map(IntentFromPairFunction)
            .doOnNext(IntentLogConsumer)
            .filter(BecomingNoisyFilter)
            .map(UnitMapper)
    }

    @JvmStatic
    fun createHeadsetPlugged(context: Context): Observable<Boolean> {
        // This chain has no action filter, so every intent delivered by the source produces a true
        // or false value.
        return BroadcastObservable(context, Intent.ACTION_HEADSET_PLUG)
            .map(HeadsetIntentFromPairFunction)
            .doOnNext(HeadsetIntentLogConsumer)
            .map(PlugStateExtractor)
            .map(PluggedStateMapper)
    }

    private object IntentFromPairFunction : Function<Pair<Context, Intent>, Intent> {
        override fun apply(it: Pair<Context, Intent>): Intent {
            return it.second
        }
    }

    private object IntentLogConsumer : Consumer<Intent> {
        override fun accept(it: Intent) {
            Timber.tag("audioStateChanged").d(with(IntentExtraUtils) { it.toStringExtras() })
        }
    }

    private object BecomingNoisyFilter : Predicate<Intent> {
        override fun test(it: Intent): Boolean {
            return TextUtils.equals(it.action, AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        }
    }

    private object UnitMapper : Function<Intent, Unit> {
        /**
         * The body is empty, so it returns Unit and each intent becomes a payload-free event.
         */
        override fun apply(it: Intent) {
        }
    }

    private object HeadsetIntentFromPairFunction : Function<Pair<Context, Intent>, Intent> {
        override fun apply(it: Pair<Context, Intent>): Intent {
            return it.second
        }
    }

    private object HeadsetIntentLogConsumer : Consumer<Intent> {
        override fun accept(it: Intent) {
            Timber.tag("audioStateChanged").d(with(IntentExtraUtils) { it.toStringExtras() })
        }
    }

    private object PlugStateExtractor : Function<Intent, Int> {
        override fun apply(it: Intent): Int {
            // A missing "state" extra gives -1, which the next step turns into false.
            return it.getIntExtra("state", -1)
        }
    }

    private object PluggedStateMapper : Function<Int, Boolean> {
        override fun apply(it: Int): Boolean {
            // Only 1 counts as plugged, so 0 and -1 both give false.
            return it == 1
        }
    }
}
