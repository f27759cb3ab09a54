/*
 * Wraps a recognition outcome (a success with a track id, not found, or another error) and hands
 * it to callbacks. toUseCase makes a UseCase that holds the event. Each doOn method stores one
 * action and returns the same instance, so the calls can be chained. process then runs exactly one
 * action, chosen by the event's subclass. Actions that were never registered default to no-ops, so
 * an outcome with no registered action does nothing.
 */
package com.naver.vibe.ui.search.recognition

import androidx.core.util.Consumer

sealed class RecognitionEvent(val index: Int) {
    fun toUseCase(): UseCase = UseCase(this)

    class Success(val trackId: String) : RecognitionEvent(0)

    class NotFound : RecognitionEvent(1)

    class EtcError : RecognitionEvent(2)

    class UseCase(private val event: RecognitionEvent) {
        private var successAction: Consumer<String> = EmptySuccessConsumer
        private var notFoundAction: Runnable = EmptyNotFoundAction
        private var etcErrorAction: Runnable = EmptyEtcErrorAction

        // Replaces any earlier success action, so the last registration wins.
        fun doOnSuccess(successAction: Consumer<String>): UseCase {
            this.successAction = successAction
            return this
        }

        fun doOnNotFound(notFoundAction: Runnable): UseCase {
            this.notFoundAction = notFoundAction
            return this
        }

        fun doOnEtcError(etcErrorAction: Runnable): UseCase {
            this.etcErrorAction = etcErrorAction
            return this
        }

        fun process() {
            when (event) {
                is Success -> successAction.accept(event.trackId)
                is NotFound -> notFoundAction.run()
                is EtcError -> etcErrorAction.run()
            }
        }

        private object EmptySuccessConsumer : Consumer<String> {
            override fun accept(trackId: String?) { /* empty */ }
        }

        private object EmptyNotFoundAction : Runnable {
            override fun run() { /* empty */ }
        }

        private object EmptyEtcErrorAction : Runnable {
            override fun run() { /* empty */ }
        }
    }
}
