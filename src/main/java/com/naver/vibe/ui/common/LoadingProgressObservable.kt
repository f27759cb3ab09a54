/*
 * Drives data-bound loading flags around Rx Single and Maybe tasks. addTaskIn sets loading, then
 * starts a 500 ms timer that shows the progress only if no completion happened meanwhile. It also
 * wraps the task so it is observed on the main thread and calls complete when it finishes. The
 * isComplete flag is shared by all tasks: after any completion, later calls return their task
 * untouched unless RequestParam.isAlways resets the state. Timer subscriptions are added to the
 * given CompositeDisposable.
 */
package com.naver.vibe.ui.common

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.naver.vibe.BR
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class LoadingProgressObservable(private val disposables: CompositeDisposable) : BaseObservable() {
    /**
     * isAlways resets the completion state first. isDimmed and isScreenBlock are copied into
     * visibleDimmed and screenBlock.
     */
    data class RequestParam @JvmOverloads constructor(
        val isAlways: Boolean = false,
        val isDimmed: Boolean = false,
        val isScreenBlock: Boolean = false
    )

    /**
     * Set true by complete, and cleared only by an isAlways request.
     */
    private var isComplete = false
    /**
     * Each private setter notifies the binding by its BR id on every assignment, even when the
     * value is unchanged.
     */
    @get:Bindable
    var visibleProgress = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.visibleProgress)
        }

    @get:Bindable
    var loading = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var visibleDimmed = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.visibleDimmed)
        }

    @get:Bindable
    var screenBlock = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.screenBlock)
        }

    fun <T> addTaskIn(single: Single<T>) = addTaskIn(single, RequestParam())
    fun <T> addTaskIn(maybe: Maybe<T>) = addTaskIn(maybe, RequestParam())

    fun <T> addTaskIn(task: Single<T>, requestParam: RequestParam = RequestParam()): Single<T> {
        // complete 오염으로 인해 컨트롤을 못해주는 케이스는 강제로 컨트롤
        if (requestParam.isAlways) {
            isComplete = false
            loading = false
            visibleProgress = false
        }

        // The task is returned without doFinally here, so its end never touches these flags.
        if (isComplete) return task

        // complete does not reset these two, so they keep the last request's values.
        screenBlock = requestParam.isScreenBlock
        visibleDimmed = requestParam.isDimmed

        showProgressAfterDelay()

        // doFinally runs on success, error or disposal, so any of these ends the loading state.
        return task
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::complete)
    }

    fun <T> addTaskIn(task: Maybe<T>, requestParam: RequestParam = RequestParam()): Maybe<T> {
        // complete 오염으로 인해 컨트롤을 못해주는 케이스는 강제로 컨트롤
        if (requestParam.isAlways) {
            isComplete = false
            loading = false
            visibleProgress = false
        }

        if (isComplete) return task

        screenBlock = requestParam.isScreenBlock
        visibleDimmed = requestParam.isDimmed

        showProgressAfterDelay()

        return task
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::complete)
    }

    /**
     * Example: a task that finishes in 200 ms sets isComplete before the timer fires, so the timer
     * writes false and no progress shows. A 2 s task shows progress from 500 ms until it
     * completes.
     */
    private fun showProgressAfterDelay() {
        loading = true
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                visibleProgress = !isComplete
            }
            .addTo(disposables)
    }

    /**
     * Ends the loading state without waiting for a task, which also makes later addTaskIn calls
     * without isAlways pass through.
     */
    fun completeForce() {
        this.complete()
    }

    private fun complete() {
        isComplete = true
        loading = false
        visibleProgress = false
    }
}
