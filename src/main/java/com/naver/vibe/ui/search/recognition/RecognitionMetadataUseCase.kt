/*
 * Loads track details for a recognized track id and reports the outcome. execute requests the item
 * on threadScheduler and handles the result on postExecutionScheduler. On success it marks the
 * state successful and stores the item. On error it marks not found for NoneSupportTrackException
 * and failure for anything else.
 */
package com.naver.vibe.ui.search.recognition

import com.naver.vibe.domain.UseCase
import com.naver.vibe.repository.remote.RecognizeTrackRepository
import com.naver.vibe.repository.track.TrackRepositoryProvider
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RecognitionMetadataUseCase(
    private val recognitionState: RecognitionViewModel.RecognitionStateViewModel,
    private val recognitionItem: RecognitionResultItem,
    threadScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    disposables: CompositeDisposable?
) : UseCase<String, Unit>(threadScheduler, postExecutionScheduler, disposables) {

    private val repository =
        RecognizeTrackRepository(TrackRepositoryProvider.defaultRepository)

    override fun execute(parameters: String) {
        // With no container, returns without making the request.
        val disposables = this.disposables ?: return
        val disposable = repository.getTrackItem(parameters)
            .subscribeOn(threadScheduler)
            .observeOn(postExecutionScheduler)
            .doOnSuccess { trackItem ->
                recognitionState.success()
                recognitionItem.trackItem = trackItem
            }
            .doOnError { throwable ->
                when (throwable) {
                    is RecognizeTrackRepository.NoneSupportTrackException -> recognitionState.notFound()
                    else -> recognitionState.failure()
                }
            }
            .subscribe({ }, { })
        // Disposing the container cancels a pending request. Errors are already handled in
        // doOnError, and the empty error handler in subscribe keeps them from reaching RxJava's
        // global error handler.
        disposable.addTo(disposables)
    }
}
