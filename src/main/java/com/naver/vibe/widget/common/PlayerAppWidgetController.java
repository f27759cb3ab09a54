/*
 * Turns player activity into player widget refreshes. Playlist selection changes, like changes for
 * the shown track, and playback state, item and error callbacks each push a
 * PlayerWidgetUpdateEvent into the shared subject. It also carries out widget-triggered work: it
 * toggles or reloads a like through PlayerAppWidgetRepository, and loads the current item's
 * thumbnail with Glide, publishing fallback metadata when that fails. observeEvent() has to be
 * called before any of these sources produce updates.
 */
package com.naver.vibe.widget.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.exception.PlaybackException;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.glide.loader.ImageUri;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.playback.SoriPlayerDefaultEventListener;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.repository.widget.PlayerAppWidgetRepository;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.Subject;

import timber.log.Timber;

public final class PlayerAppWidgetController implements SoriPlayerDefaultEventListener {
    /**
     * Shared subject; whatever subscribes to it receives each event published here, which in the
     * injector is the widget update subscriber.
     */
    private final Subject<WidgetUpdateEvent> updateEventSubject;

    public PlayerAppWidgetController(Subject<WidgetUpdateEvent> updateEventSubject) {
        this.updateEventSubject = updateEventSubject;
    }

    public void observeEvent() {
        observePlaylistSelection();
        observeLikeEvents();

        // Registers this instance with the player so the playback callbacks at the bottom of the
        // class start publishing updates.
        SoriPlayerManager.INSTANCE.registerEventListener(this);
    }

    private void observePlaylistSelection() {
        // distinctUntilChanged drops an emission equal to the previous one, so reselecting the
        // same item publishes no second update.
        PlaylistManager.getLatestSelectedItemSubject()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::notifyPlaylistItemChanged)
                .subscribe();
    }

    /**
     * Publishes an event without metadata; the selected item itself is not carried in the event.
     */
    private void notifyPlaylistItemChanged(PlaylistItem playlistItem) throws Exception {
        PlayerWidgetUpdateEvent event = PlayerWidgetUpdateEvent.builder().build();
        updateEventSubject.onNext(event);
    }

    /**
     * Filtering runs on the main thread after observeOn. Only track like events for the item the
     * player widget shows get through.
     */
    private void observeLikeEvents() {
        RxBus.toObservable(LikeChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PlayerAppWidgetController::isTrackLikeEvent)
                .filter(PlayerAppWidgetController::isCurrentItemLiked)
                .doOnNext(this::onLikeChanged)
                .subscribe();
    }

    private static boolean isTrackLikeEvent(@NonNull LikeChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLikeIt().getActionType(), LikeItActionType.TRACKS);
    }

    private static boolean isCurrentItemLiked(@NonNull LikeChangedEvent event) throws Exception {
        // fromCallable runs inline, so blockingGet returns at once. A null current item gives an
        // empty Maybe and so false. Otherwise the item becomes its like id and is compared with
        // the event's content id. For example, like id "t1" against content id "t1" gives true.
        return Maybe.fromCallable(PlayerAppWidgetController::getCurrentPlaylistItem)
                .map(PlayerAppWidgetRepository::toValidLikeId)
                .map(contentId -> isSameLikeContent(event, contentId)).blockingGet(false);
    }

    private static PlaylistItem getCurrentPlaylistItem() throws Exception {
        return PlayerAppWidgetRepository.getInstance().getPlaylistItem();
    }

    private static Boolean isSameLikeContent(@NonNull LikeChangedEvent event, @NonNull String widgetLikeId) throws Exception {
        return TextUtils.equals(widgetLikeId, event.getLikeIt().getContentId());
    }

    private void onLikeChanged(@NonNull LikeChangedEvent event) throws Exception {
        // Publishes an update without metadata once a like change for the shown item has passed
        // both filters.
        PlayerWidgetUpdateEvent updateEvent = PlayerWidgetUpdateEvent.builder().build();
        updateEventSubject.onNext(updateEvent);
    }

    /**
     * The foreground service starts before the request, and doFinally ends
     * it on success, error or dispose.
     */
    public void toggleLikeIt(Context context, @NonNull String likeId) {
        // keeps a foreground service running while the request is in progress
        PowerSaveModeWorkServiceManager.getInstance().start(context);

        // doOnError logs the failure, and the empty error consumer then absorbs it so it never
        // reaches RxJava's global error handler. This method publishes no widget update itself.
        PlayerAppWidgetRepository.getInstance().toggleLikeIt(likeId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::e)
                .doFinally(PowerSaveModeWorkServiceManager.getInstance()::end)
                .subscribe(result -> { }, throwable -> { });
    }

    public void refreshLikeIt(@NonNull String likeId) {
        // There is no observeOn here, so notifyIfLikeItMatches runs on whatever thread
        // loadCurrentPlaylistLikeIt emits on. Errors are logged rather than passed to the global
        // handler.
        PlayerAppWidgetRepository.getInstance().loadCurrentPlaylistLikeIt(likeId)
                .doOnSuccess(this::notifyIfLikeItMatches)
                .subscribe(likeIt -> { }, Timber::e);
    }

    private void notifyIfLikeItMatches(LikeIt likeIt) throws Exception {
        // The current item is read when the like arrives, so a like that loads after the item has
        // changed is not published. A null item makes the Maybe empty, which gives false. For
        // example, content id "a" against current like id "b" publishes nothing.
        PlaylistItem playlistItem = PlayerAppWidgetRepository.getInstance().getPlaylistItem();

        boolean isLikeItMatches = Maybe.fromCallable(() -> toPlaylistItem(playlistItem))
                .map(PlayerAppWidgetRepository::toValidLikeId)
                .map(contentId -> isLikeItForContent(likeIt, contentId)).blockingGet(false);

        if (isLikeItMatches) {
            PlayerWidgetUpdateEvent event = PlayerWidgetUpdateEvent.builder().build();
            updateEventSubject.onNext(event);
        }
    }

    private static Boolean isLikeItForContent(LikeIt likeIt, String playlistItemContentId) throws Exception {
        return TextUtils.equals(likeIt.getContentId(), playlistItemContentId);
    }

    private static PlaylistItem toPlaylistItem(@Nullable PlaylistItem playlistItem) throws Exception {
        // This identity callable lets Maybe.fromCallable wrap a value that may be null;
        // fromCallable completes empty when it returns null.
        return playlistItem;
    }

    /**
     * Loads the thumbnail as a bitmap with submit(), so no view is involved and results arrive
     * only through the listener. Each callback first checks the repository's current item, because
     * a slow load can finish after the track has changed, and such stale results are dropped.
     */
    public void refreshPlaylistThumbnail(Context context, PlaylistItem playlistItem, @DrawableRes int defaultRes) {
        String playlistThumbnailUrl = playlistItem.getThumbnailImageUrl();
        GlideApp.with(context)
                .asBitmap()
                .load(new ImageUri(playlistThumbnailUrl, 300).toString())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return onThumbnailReady(resource, model, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isCurrentItem()) {
                            PlayerMetaData errorMetaData = createErrorMetaData();
                            PlayerWidgetUpdateEvent event = PlayerWidgetUpdateEvent.builder()
                                    .setMetaData(errorMetaData)
                                    .build();
                            updateEventSubject.onNext(event);
                        }
                        // Returning false lets Glide go on to notify the target, which for
                        // submit() is the returned future.
                        return false;
                    }

                    private boolean onThumbnailReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (isCurrentItem()) {
                            PlayerWidgetUpdateEvent event;
                            // A null bitmap is handled like a failed load and gets the fallback
                            // drawable.
                            if (resource == null) {
                                PlayerMetaData metaData = createErrorMetaData();
                                event = PlayerWidgetUpdateEvent.builder()
                                        .setMetaData(metaData)
                                        .build();
                            } else {
                                // The bitmap is stored under its URL before the event goes out, so
                                // it is already in the repository when the update is delivered.
                                PlayerAppWidgetRepository.getInstance().setThumbnailBitmap(playlistThumbnailUrl, resource);
                                event = PlayerWidgetUpdateEvent.builder().build();
                            }
                            updateEventSubject.onNext(event);
                        }
                        return false;
                    }

                    private PlayerMetaData createErrorMetaData() {
                        // The fallback metadata is keyed by the item id, with the defaultRes
                        // drawable decoded into a bitmap as its thumbnail.
                        PlayerMetaData errorMetaData = new PlayerMetaData(playlistItem.getItemId());
                        errorMetaData.setErrorTrackThumbnailImage(BitmapFactory.decodeResource(context.getResources(), defaultRes));
                        return errorMetaData;
                    }

                    private boolean isCurrentItem() {
                        PlaylistItem item = PlayerAppWidgetRepository.getInstance().getPlaylistItem();
                        // Compares item ids rather than instances; a null current item counts as
                        // no match.
                        return item != null && item.getItemId() == playlistItem.getItemId();
                    }
                }).submit();
    }

    /**
     * Each playback callback, errors included, publishes the same event without metadata.
     */
    @Override
    public void onPlaybackStateChanged(PlaybackSnapshot playbackSnapshot) {
        PlayerWidgetUpdateEvent event = PlayerWidgetUpdateEvent.builder().build();
        updateEventSubject.onNext(event);
    }

    @Override
    public void onPlaybackItemChanged(PlaybackSnapshot playbackSnapshot) {
        PlayerWidgetUpdateEvent event = PlayerWidgetUpdateEvent.builder().build();
        updateEventSubject.onNext(event);
    }

    @Override
    public void onError(PlaybackException e) {
        PlayerWidgetUpdateEvent event = PlayerWidgetUpdateEvent.builder().build();
        updateEventSubject.onNext(event);
    }
}
