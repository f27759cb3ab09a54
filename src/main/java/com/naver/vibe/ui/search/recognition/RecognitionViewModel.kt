/*
 * Drives a song-recognition screen from a single integer state: idle, listening, not found,
 * success or failure. The screen's messages, listening and result flags all read that state and
 * rebuild whenever it changes. Recognition events arrive on RxBus and are routed either to a
 * metadata lookup by track id or straight to not found or failure. The metadata lookup fills
 * recognitionItem, and the like toggle reads its track from there. Button taps only emit actions
 * on itemEventRelay for the view to handle, and every subscription goes into disposableContainer.
 */
package com.naver.vibe.ui.search.recognition

import androidx.annotation.IntDef
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle

import com.jakewharton.rxrelay2.PublishRelay
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.likeit.LikeItRepository
import com.naver.vibe.likeit.LikeItRepositoryFactory
import com.naver.vibe.likeit.LikeReactionToggleViewModel
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.ui.common.ItemActionEventFactory
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.bus.RxBus
import com.naver.vibe.util.lifecycle.LifecycleSingleDisposable
import com.naver.vibe.util.lifecycle.LifecycleViewModel
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.rx.PropertyChangedObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecognitionViewModel(lifecycle: Lifecycle) : LifecycleViewModel(lifecycle) {

    /**
     * Wraps the shared state so the use cases can move it through named transitions instead of
     * setting raw integers.
     */
    class RecognitionStateViewModel(private val state: ObservableInt) {
        /**
         * Declaring state as a dependency makes this flag notify whenever state changes, and get
         * re-derives the value, so the boolean's own stored value is never used.
         */
        val isListening: ObservableBoolean = object : ObservableBoolean(state) {
            override fun get(): Boolean {
                return state.get() == RecognitionState.LISTENING
            }
        }

        val isResult: ObservableBoolean = object : ObservableBoolean(state) {
            override fun get(): Boolean {
                return state.get() == RecognitionState.SUCCESS
            }
        }

        fun idle() {
            state.set(RecognitionState.IDLE)
        }

        fun listening() {
            state.set(RecognitionState.LISTENING)
        }

        fun notFound() {
            state.set(RecognitionState.NOT_FOUND)
        }

        fun failure() {
            state.set(RecognitionState.FAILURE)
        }

        fun success() {
            state.set(RecognitionState.SUCCESS)
        }

        /**
         * True only from the resting states. For example, after failure() the state is 4 and this
         * returns true, while during LISTENING (1) or SUCCESS (3) it returns false.
         */
        fun canListen(): Boolean {
            val current = state.get()
            return current == RecognitionState.IDLE ||
                current == RecognitionState.NOT_FOUND ||
                current == RecognitionState.FAILURE
        }
    }

    val recognitionItem = RecognitionResultItem()

    val recognitionState = ObservableInt(RecognitionState.IDLE)

    val recognitionStateViewModel = RecognitionStateViewModel(recognitionState)

    val itemEventRelay = PublishRelay.create<RxAction>()

    /**
     * Re-evaluated on each get because it depends on recognitionState. NOT_FOUND and FAILURE share
     * one title, and SUCCESS falls through to an empty string.
     */
    val primaryMessage = object : ObservableField<String>(recognitionState) {
        override fun get(): String {
            return when (recognitionState.get()) {
                RecognitionState.IDLE -> AppResources.getString(R.string.musicrec_standby_title)
                RecognitionState.LISTENING -> AppResources.getString(R.string.musicrec_activating_title)
                RecognitionState.NOT_FOUND -> AppResources.getString(R.string.musicrec_failure_title)
                RecognitionState.FAILURE -> AppResources.getString(R.string.musicrec_failure_title)
                else -> ""
            }
        }
    }

    /**
     * Unlike primaryMessage, FAILURE gets its own error description here, so not found and error
     * still read differently.
     */
    val secondaryMessage = object : ObservableField<String>(recognitionState) {
        override fun get(): String {
            return when (recognitionState.get()) {
                RecognitionState.IDLE -> AppResources.getString(R.string.musicrec_standby_desc)
                RecognitionState.LISTENING -> AppResources.getString(R.string.musicrec_activating_desc)
                RecognitionState.NOT_FOUND -> AppResources.getString(R.string.musicrec_failure_desc)
                RecognitionState.FAILURE -> AppResources.getString(R.string.musicrec_error_desc)
                else -> ""
            }
        }
    }

    val isListening
        get() = recognitionStateViewModel.isListening

    /**
     * Gets the state wrapper so start, stop and toggle can move the shared state themselves.
     */
    private val recognitionUseCase =
        RecognitionUseCase(recognitionStateViewModel, LifecycleSingleDisposable(lifecycle))

    /**
     * Writes looked-up track data into recognitionItem and updates the shared state, with work on
     * the IO scheduler and results on the main thread. Its subscriptions live in this view model's
     * disposableContainer.
     */
    private val recognitionMetadataUseCase =
        RecognitionMetadataUseCase(
            recognitionStateViewModel,
            recognitionItem,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            disposableContainer
        )

    private val reactionToggleViewModel =
        createReactionToggleViewModel(recognitionItem)

    val isLikeReacted
        get() = reactionToggleViewModel.isReacted()

    /**
     * The track field depends on resultItem, so the toggle sees each new or cleared track, and get
     * may return null once the item is cleared.
     */
    private fun createReactionToggleViewModel(resultItem: RecognitionResultItem) = LikeReactionToggleViewModel(
        object : ObservableField<TrackItem>(resultItem) {
            override fun get(): TrackItem? {
                return resultItem.trackItem
            }
        },
        object : LikeReactionToggleViewModel.Module {
            override fun provideErrorMessage(): LikeReactionToggleViewModel.ErrorMessage {
                return LikeReactionToggleViewModel.ErrorMessage(
                    AppResources.getString(R.string.lockscreen_error_playing),
                    AppResources.getString(R.string.lockscreen_error_like)
                )
            }

            override fun provideLikeItRepository(): LikeItRepository {
                return LikeItRepositoryFactory.createCachedDefault()
            }

            override fun provideLikeItReactionType(): String {
                return "like"
            }
        }
    )

    /**
     * Event routing is subscribed before the like toggle starts listening.
     */
    override fun onCreated() {
        super.onCreated()
        observeEvent()
        reactionToggleViewModel.subscribeEvent()
    }

    /**
     * Releases the toggle's own subscriptions, which are separate from disposableContainer.
     */
    override fun onDestroyed() {
        super.onDestroyed()
        reactionToggleViewModel.clear()
    }

    fun startRecognition() {
        recognitionUseCase.start()
    }

    fun stopRecognition() {
        recognitionUseCase.stop()
    }

    fun toggleRecognition() {
        recognitionUseCase.toggle()
    }

    fun onLikeButtonClicked() {
        reactionToggleViewModel.toggleReactedState()
    }

    /**
     * Emits START instead of calling startRecognition directly, so whatever observes
     * itemEventRelay decides how a retry runs.
     */
    fun onRetryButtonClicked() {
        itemEventRelay.accept(ItemActionEventFactory.create(RecognitionEventType.START))
    }

    fun onHistoryButtonClicked() {
        itemEventRelay.accept(ItemActionEventFactory.create(RecognitionEventType.HISTORY))
    }

    fun onPlayButtonClicked() {
        itemEventRelay.accept(ItemActionEventFactory.create(RecognitionEventType.PLAY))
    }

    fun onCloseButtonClicked() {
        itemEventRelay.accept(ItemActionEventFactory.create(RecognitionEventType.CLOSE))
    }

    fun onIndicatorButtonClicked() {
        itemEventRelay.accept(ItemActionEventFactory.create(RecognitionEventType.TOGGLE))
    }

    fun isResult() = recognitionStateViewModel.isResult.get()

    /**
     * A null or blank id such as "  " marks the result not found without starting a lookup.
     */
    fun loadTrackMetadata(trackId: String?) {
        if (trackId.isNullOrBlank()) {
            recognitionStateViewModel.notFound()
            return
        }

        recognitionMetadataUseCase.execute(trackId)
    }

    fun observeEvent() {
        // Any state change other than to SUCCESS clears the result item. For example, going from
        // SUCCESS to LISTENING drops the old track, and with it the like toggle's track.
        PropertyChangedObservable(recognitionState)
            .doOnNext {
                if (recognitionState.get() != RecognitionState.SUCCESS) {
                    recognitionItem.clear()
                }
            }
            .subscribe()
            .addTo(disposableContainer)

        RxBus.toObservable(RecognitionEvent::class.java)
            .doOnNext {
                // Each recognition event is converted to a use case with three outcomes: success
                // passes a track id to loadTrackMetadata, not found sets NOT_FOUND, and any other
                // error sets FAILURE.
                it
                    .toUseCase()
                    .doOnSuccess { trackId ->
                        loadTrackMetadata(trackId)
                    }
                    .doOnNotFound {
                        recognitionStateViewModel.notFound()
                    }
                    .doOnEtcError {
                        recognitionStateViewModel.failure()
                    }
                    .process()
            }
            .subscribe()
            .addTo(disposableContainer)
    }

    /**
     * Restricts annotated ints to the five states below, and every comparison in this class uses
     * these constants.
     */
    @IntDef(
        RecognitionState.IDLE,
        RecognitionState.LISTENING,
        RecognitionState.NOT_FOUND,
        RecognitionState.SUCCESS,
        RecognitionState.FAILURE
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RecognitionState {
        companion object {
            const val IDLE = 0
            const val LISTENING = 1
            const val NOT_FOUND = 2
            const val SUCCESS = 3
            const val FAILURE = 4
        }
    }
}
