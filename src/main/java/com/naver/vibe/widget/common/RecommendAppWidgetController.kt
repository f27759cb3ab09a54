/*
 * Keeps the recommendation widget in sync by refreshing its content, thumbnails and loading
 * indicator, and announces each change as a WidgetUpdateEvent on the shared subject. observeEvent
 * wires in three triggers: playlist selection, login session changes and player errors. Content
 * refreshes run through repository completables and emit an update only when they complete; errors
 * are swallowed. Thumbnail refresh loads each image with Glide, stores the bitmap in the
 * repository, and emits one update after the whole batch, carrying the ids that still lack a
 * thumbnail. The loading flag lives in the repository; this class only compares it and flips it.
 */
package com.naver.vibe.widget.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.naver.audio.SoriPlayerManager
import com.naver.playback.exception.PlaybackException
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.glide.GlideApp
import com.naver.vibe.glide.loader.LayeredImageHelper
import com.naver.vibe.login.LoginManager
import com.naver.vibe.playback.SoriPlayerDefaultEventListener
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.repository.model.widget.RecommendContent
import com.naver.vibe.repository.model.widget.RecommendMetaData
import com.naver.vibe.repository.widget.RecommendAppWidgetRepository
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.Subject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RecommendAppWidgetController(
    private val widgetEventSubject: Subject<WidgetUpdateEvent>
) : SoriPlayerDefaultEventListener {

    /**
     * Timer subscriptions from delayed progress updates are added here and cleared before an
     * immediate update is applied.
     */
    private val progressDisposable = SingleDisposable()

    /**
     * Starts the playlist and login streams on the main thread, and player callbacks through this
     * listener.
     */
    fun observeEvent() {
        observeLatestPlaylistItem()
        observeLoginChanges()
        SoriPlayerManager.INSTANCE.registerEventListener(this)
    }

    /**
     * A newly selected playlist item turns the loading indicator off; repeats of the same item are
     * skipped.
     */
    private fun observeLatestPlaylistItem() {
        PlaylistManager.getLatestSelectedItemSubject()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                refreshRecommendWidgetProgress(false)
            }
            .subscribe()
    }

    /**
     * Only session changes trigger a reload, and that reload skips the cache.
     */
    private fun observeLoginChanges() {
        LoginManager.getInstance().loginUserChangedObservable
            .filter { it.isSessionChanged }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                refreshRecommendContentsNoneCached()
            }
            .subscribe()
    }

    /**
     * Pushes an update event only when the read completes. On error, no event is sent.
     */
    fun refreshRecommendContents() {
        RecommendAppWidgetRepository.getInstance().readRecommendContentsCompletable()
            .doOnComplete {
                widgetEventSubject.onNext(RecommendPlayerWidgetUpdateEvent.builder().build())
            }
            .subscribe({}, {})
    }

    /**
     * Wraps the uncached read, stamped with the current time, in the power-save work service.
     * doFinally ends that service on completion, error or disposal, so start and end stay paired.
     */
    fun refreshRecommendContentsNoneCached() {
        PowerSaveModeWorkServiceManager.getInstance().start(VibeApplication.getContext())

        RecommendAppWidgetRepository.getInstance().readRecommendContentsNoneCacheCompletable(Calendar.getInstance().time)
            .doOnComplete {
                widgetEventSubject.onNext(RecommendPlayerWidgetUpdateEvent.builder().build())
            }
            .doFinally {
                PowerSaveModeWorkServiceManager.getInstance().end()
            }
            .subscribe({}, {})
    }

    /**
     * Passes the given contents and request time to the repository's forced update, then signals
     * the widget when it completes.
     */
    fun refreshByForceUpdateRecommendContents(recommendContents: Collection<RecommendContent>, requestTime: Date) {
        RecommendAppWidgetRepository.getInstance().updateForceRecommendContentsCompletable(recommendContents, requestTime)
            .doOnComplete {
                widgetEventSubject.onNext(RecommendPlayerWidgetUpdateEvent.builder().build())
            }
            .subscribe({}, {})
    }

    fun refreshRecommendContentThumbnails(context: Context, recommendContents: List<RecommendContent>,
                                          @DrawableRes defaultThumbnailResourceId: Int) {
        // An empty list does nothing, not even an update event.
        if (recommendContents.isNotEmpty()) {

            val thumbnailSize = AppResources.getDimensionPixelSize(R.dimen.widget_recommend_thumbnail_size)

            val completableList = arrayListOf<Completable>().apply {
                for (recommendContent in recommendContents) {
                    // Content with several image URLs gets a composed grid thumbnail. Content with
                    // one or zero URLs takes the single-bitmap path, which fails at once for zero.
                    val completable = if (recommendContent.imageUrls.size > 1)
                        createThumbnailCompletable(context, recommendContent, thumbnailSize)
                    else
                        createBitmapCompletable(context, recommendContent, thumbnailSize)
                    add(completable)
                }
            }

            // mergeDelayError waits for every load to finish even if some fail, so doFinally runs
            // once after the whole batch.
            Completable.mergeDelayError(completableList)
                .doFinally {
                    // Failures are found afterwards by asking the repository which contents still
                    // have no saved thumbnail, not by tracking errors per load.
                    val errorThumbnailContentIds =
                        RecommendAppWidgetRepository.getInstance().getNoneSavedThumbnailPlaylistIds(recommendContents)

                    // Metadata is sent only when something failed; those ids get the decoded
                    // default drawable as a fallback image.
                    val metaData = if (errorThumbnailContentIds.isNotEmpty()) RecommendMetaData().apply {
                        errorContentIds = errorThumbnailContentIds
                        errorTrackThumbnailImage = BitmapFactory.decodeResource(context.resources, defaultThumbnailResourceId)
                    } else null

                    widgetEventSubject.onNext(RecommendPlayerWidgetUpdateEvent.builder()
                        .setRecommendMetaData(metaData)
                        .build())
                }
                .subscribe({}, {})
        }
    }

    /**
     * For each emission, builds a square grid bitmap of thumbnailSize and stores it under the
     * content's thumbnail key. Elements are then dropped, so only completion or error reaches the
     * merge.
     */
    private fun createThumbnailCompletable(context: Context, recommendContents: RecommendContent, thumbnailSize: Int): Completable =
        LayeredImageHelper.loadImageDrawables(context, RequestOptions(), recommendContents.imageUrls)
            .doOnNext {
                val thumbnailBitmap = LayeredImageHelper.createHalfWidthInsetGridLayerBitmap(it, thumbnailSize, thumbnailSize)
                RecommendAppWidgetRepository.getInstance().putPlaylistBitmap(recommendContents.thumbnailsKey, thumbnailBitmap)
            }
            .ignoreElements()

    private fun createBitmapCompletable(context: Context, recommendContents: RecommendContent, thumbnailSize: Int): Completable {
        // Failing here makes the content appear later among the ids without a thumbnail.
        if (recommendContents.imageUrls.isEmpty()) return Completable.error(Throwable())
        val url = recommendContents.imageUrls[0]

        // Bridges Glide's callback into an Observable. Success with a bitmap calls onNext and then
        // onComplete; a failure or a null bitmap calls onError. Returning false leaves Glide's
        // normal handling in place.
        return Observable.create<Bitmap> {
            GlideApp.with(context).asBitmap().load(url)
                .override(thumbnailSize, thumbnailSize)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        it.onError(Throwable())
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        resource?.let { bitmap ->
                            it.onNext(bitmap)
                            it.onComplete()
                        } ?: it.onError(Throwable())

                        return false
                    }
                })
                .submit()
        }
        .doOnNext {
            RecommendAppWidgetRepository.getInstance().putPlaylistBitmap(recommendContents.thumbnailsKey, it)
        }
        .ignoreElements()
    }

    /**
     * Acts only when the requested state differs from the repository flag. For example, true with
     * 500 ms while the flag is false starts a timer. After 500 ms the flag is checked again and
     * set only if it is still false, since another call may have changed it meanwhile.
     */
    @JvmOverloads
    fun refreshRecommendWidgetProgress(loading: Boolean, @IntRange(from = 0L) millisDelay: Long = 0L) {
        if (isLoadingStateDifferent(loading)) {
            if (millisDelay == 0L) {
                progressDisposable.clear()
                updateLoadingState(loading)
            } else {
                // Re-check after the delay, since the loading state may have changed meanwhile
                Completable.timer(millisDelay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        if (isLoadingStateDifferent(loading)) {
                            updateLoadingState(loading)
                        }
                    }
                    .subscribe()
                    .addTo(progressDisposable)
            }
        }
    }

    private fun isLoadingStateDifferent(loading: Boolean): Boolean =
        RecommendAppWidgetRepository.getInstance().isLoadingRecommendContents != loading

    private fun updateLoadingState(loading: Boolean) {
        RecommendAppWidgetRepository.getInstance().isLoadingRecommendContents = loading
        widgetEventSubject.onNext(RecommendPlayerWidgetUpdateEvent.builder().build())
    }

    /**
     * Looks up a handler for the intent's action in the strategy map; an intent with no action or
     * an unknown action is ignored.
     */
    fun doOnRecommendPlayAction(intent: Intent) {
        intent.action?.let { action ->
            RecommendAppWidgetAction.getWidgetActionStrategyGroup()[action]?.apply {
                executeAction(intent)
            }
        }
    }

    /**
     * Any playback error turns off the loading indicator so the widget does not stay in the
     * loading state.
     */
    override fun onError(e: PlaybackException) {
        refreshRecommendWidgetProgress(false)
    }
}
