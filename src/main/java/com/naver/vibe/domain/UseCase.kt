/*
 * Base class for use cases: a parameter-to-result execute, plus schedulers and an optional
 * disposable bag for subclasses.
 */
package com.naver.vibe.domain

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

abstract class UseCase<in P, out R>(
        protected val threadScheduler: Scheduler,
        protected val postExecutionScheduler: Scheduler,
        protected val disposables: CompositeDisposable?
) {

    /**
     * Does nothing when no CompositeDisposable was given.
     */
    fun dispose() {
        disposables?.dispose()
    }

    abstract fun execute(parameters: P): R
}
