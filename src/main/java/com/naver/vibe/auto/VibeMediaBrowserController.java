/*
 * Turns media-session requests into calls on the app's playback layer. Transport controls (play,
 * pause, skip, seek, stop, shuffle, repeat) go straight to VibePlaybackUtils or PlaylistManager.
 * onPlayFromMediaId splits a typed media id and fetches the matching track, tracks, playlist or
 * station asynchronously. It then hands the result to a PlaylistChain or the station helper. Each
 * fetch is added to the CompositeDisposable supplied by the owner, and a play-from-id request
 * clears that container first, so an earlier pending request cannot start playback after a newer
 * one. Voice searches go through a query repository, and any items they return are added and
 * played.
 */
package com.naver.vibe.auto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.auto.browse.RemoteBrowseLikeRepository;
import com.naver.vibe.external.VoiceActionParameter;
import com.naver.vibe.external.VoiceActionQueryRepository;
import com.naver.vibe.external.VoiceActionResult;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.common.StationPlayHelper;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

public class VibeMediaBrowserController extends MediaSessionCompat.Callback {

    /**
     * Tag used for every Timber log call in this class.
     */
    private static String logTag = VibeMediaBrowserController.class.getSimpleName();

    /**
     * Owned by the caller and shared with it. onPlayFromMediaId clears it, which disposes every
     * pending subscription added here, including a voice search still in flight.
     */
    private CompositeDisposable disposables;

    private TrackRepository trackRepository;

    public VibeMediaBrowserController(CompositeDisposable disposables) {
        this.disposables = disposables;
        // Resolved once at construction and reused for all track fetches below.
        this.trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        Timber.tag(logTag).i("onMediaButtonEvent %s", mediaButtonEvent);
        // Returns false without calling super, so the base class's own media-button handling is
        // not run from here.
        return false;
    }

    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        super.onCommand(command, extras, cb);
        Timber.tag(logTag).i("onCommand %s, %s", command, extras);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        Timber.tag(logTag).i("onPrepare");
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        super.onPrepareFromMediaId(mediaId, extras);
        Timber.tag(logTag).i("onPrepareFromMediaId %s, %s", mediaId, extras);
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        super.onPrepareFromSearch(query, extras);
        Timber.tag(logTag).i("onPrepareFromSearch %s, %s", query, extras);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        super.onPrepareFromUri(uri, extras);
        Timber.tag(logTag).i("onPrepareFromUri %s, %s", uri, extras);
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        super.onPlayFromUri(uri, extras);
        Timber.tag(logTag).i("onPlayFromUri %s, %s", uri, extras);
    }

    @Override
    public void onFastForward() {
        super.onFastForward();
    }

    @Override
    public void onRewind() {
        super.onRewind();
    }

    @Override
    public void onSetRating(RatingCompat rating) {
        super.onSetRating(rating);
    }

    @Override
    public void onSetRating(RatingCompat rating, Bundle extras) {
        super.onSetRating(rating, extras);
    }

    @Override
    public void onSetCaptioningEnabled(boolean enabled) {
        super.onSetCaptioningEnabled(enabled);
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description) {
        super.onAddQueueItem(description);
        Timber.tag(logTag).i("onAddQueueItem %s", description);
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description, int index) {
        super.onAddQueueItem(description, index);
        Timber.tag(logTag).i("onAddQueueItem %s, %s", description, index);
    }

    @Override
    public void onRemoveQueueItem(MediaDescriptionCompat description) {
        super.onRemoveQueueItem(description);
        Timber.tag(logTag).i("onRemoveQueueItem %s", description);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {

        // The media id carries a type prefix that selects the switch case below, and the stripped
        // remainder is the id passed to the repositories. An empty type returns before anything is
        // cleared, so pending requests survive an unrecognised id.
        String type = MediaBrowserItemUtils.getMediaType(mediaId);
        String id = MediaBrowserItemUtils.stripMediaType(mediaId);
        Timber.tag(logTag).i("onPlayFromMediaId %s, %s, %s, %s", type, id, mediaId, extras);
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // Disposes earlier fetches so that only the latest play request can reach playback.
        disposables.clear();

        switch (type) {
            case "BROWSE_TRACK":
                // Playback happens as a side effect in doOnSuccess, so the subscribe success
                // consumer is empty and errors only reach logError.
                disposables.add(trackRepository.getTrack(id)
                        .doOnSuccess(track -> enqueueTrack(track))
                        .subscribe(track -> { }, VibeMediaBrowserController::logError));
                break;

            case "BROWSE_MY_PLAYLIST":
                // Caps the fetch for the user's own album at 1000 tracks.
                TrackRequestOption option = TrackRequestOptionProvider.fromMyAlbum(id)
                        .setDisplayCount(1000)
                        .build();
                disposables.add(trackRepository.getTracks(option)
                        .doOnSuccess(tracks -> enqueueTracks(tracks))
                        .subscribe(tracks -> { }, VibeMediaBrowserController::logError));
                break;

            case "BROWSE_LIKE":
                // The index is -1 when extras are null or carry no "index" key.
                int index = extras != null ? extras.getInt("index", -1) : -1;
                // The literal id "shuffle" turns shuffle on for the library chain. Any other id
                // plays in order.
                boolean shuffle = TextUtils.equals(id, "shuffle");
                Single<List<Track>> like;
                // With no index, the accumulated like tracks are used. With an index, a fresh
                // like-it track list is fetched, and playFromLibrary later starts at that position
                // in it.
                if (index == -1) {
                    like = RemoteBrowseLikeRepository.getAccumulatedLikeTracks();
                } else {
                    like = trackRepository.getTracks(TrackRequestOptionProvider.fromLikeIt().build());
                }
                disposables.add(like.doOnSuccess(tracks -> playFromLibrary(shuffle, index, tracks))
                        .subscribe(tracks -> { }, VibeMediaBrowserController::logError));
                break;

            case "BROWSE_PLAYLIST":
                disposables.add(PlaylistRepositoryProvider.getDefaultRepository().getPlaylist(id)
                        .doOnSuccess(playlist -> playPlaylist(playlist))
                        .subscribe(playlist -> { }, VibeMediaBrowserController::logError));
                break;

            case "BROWSE_STATION":
                // The content type is copied from the station type before playStation runs.
                // playStation returns another Single, which flatMap chains into this subscription.
                disposables.add(StationRepository.getStation(id)
                        .doOnSuccess(station -> station.setContentType(station.getStationType()))
                        .flatMap(StationPlayHelper::playStation)
                        .subscribe(result -> { }, VibeMediaBrowserController::logError));
                break;

            case "BROWSE_ALBUM":
                TrackRequestOption requestOption = TrackRequestOptionProvider.fromAlbum(id).build();
                disposables.add(trackRepository.getTracks(requestOption)
                        .doOnSuccess(tracks -> playTracks(tracks))
                        .subscribe(tracks -> { }, VibeMediaBrowserController::logError));
                break;

            case "BROWSE_LOCAL_PLAYLIST":
                // Unlike the other cases, this runs synchronously with no subscription.
                // Long.parseLong throws NumberFormatException if the id is not a decimal number.
                VibePlaybackUtils.playTrackByItemId(Long.parseLong(id));
                break;

            default:
                // do nothing.
        }
    }

    /**
     * Plays the playlist's own track list and tags the chain's source as that playlist.
     */
    private static void playPlaylist(Playlist playlist) throws Exception {
        PlaylistChain.from(playlist.getTracks())
                .source(PlaylistSourceUtils.playlist(playlist))
                .play();
    }

    /**
     * Uses playAfterAdding instead of play. The single-track variant below does the same.
     */
    private static void enqueueTracks(List<Track> tracks) throws Exception {
        PlaylistChain.from(tracks).playAfterAdding();
    }

    private static void enqueueTrack(Track t) throws Exception {
        PlaylistChain.from(t).playAfterAdding();
    }

    /**
     * Tags the chain as coming from the track library and applies the shuffle flag before choosing
     * a start. Example: index 3 runs playIndex(3).play(), while index -1 runs play() with no start
     * position set.
     */
    private static void playFromLibrary(boolean shuffle, int index, List<Track> tracks) throws Exception {
        PlaylistChain chain = PlaylistChain.from(tracks)
                .source(PlaylistSource.library(LibraryType.TRACK, AppResources.getString(R.string.title_library)))
                .shuffle(shuffle);
        if (index == -1) {
            chain.play();
        } else {
            chain.playIndex(index)
                    .play();
        }
    }

    /**
     * Album playback calls play with no source set, unlike the playlist and library paths.
     */
    private static void playTracks(List<Track> tracks) throws Exception {
        PlaylistChain.from(tracks).play();
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        Timber.tag(logTag).i("onPlayFromSearch %s, %s", query, extras);

        // Logs each extra on its own line, since the keys sent with a search are not fixed.
        if (extras != null) {
            for (String key : extras.keySet()) {
                Timber.tag(logTag).i("onPlayFromSearch extras %s, %s", key, extras.get(key));
            }
        }

        // filter turns a result with no items into an empty completion, so nothing is queued.
        // doOnError logs the failure, and the empty error consumer in subscribe stops it from
        // going unhandled.
        disposables.add(new VoiceActionQueryRepository()
                .query(new VoiceActionParameter(query, extras))
                .filter(VibeMediaBrowserController::hasVoiceItems)
                .doOnSuccess(VibeMediaBrowserController::enqueueVoiceResult)
                .doOnError(VibeMediaBrowserController::logError)
                .subscribe(r -> { }, throwable -> { }));
    }

    private static boolean hasVoiceItems(VoiceActionResult r) throws Exception {
        return !ListUtils.isEmpty(r.getItems());
    }

    private static void enqueueVoiceResult(VoiceActionResult r) throws Exception {
        // The items are passed through tail() before being added and played.
        PlaylistChain.from(r.getItems()).tail().playAfterAdding();
    }

    /**
     * Declared with throws Exception so it fits as a method reference for the Rx error consumers
     * above.
     */
    private static void logError(Throwable throwable) throws Exception {
        Timber.tag(logTag).e(throwable);
    }

    @Override
    public void onSkipToQueueItem(long id) {
        Timber.tag(logTag).i("onSkipToQueueItem %s", id);
        // The queue item id is passed to playTrackByItemId, the same call used for
        // BROWSE_LOCAL_PLAYLIST.
        VibePlaybackUtils.playTrackByItemId(id);
    }

    @Override
    public void onPlay() {
        Timber.tag(logTag).i("onPlay");
        // Resumes a paused player. In any other state it calls playTrack instead.
        if (VibePlaybackUtils.isPaused()) {
            VibePlaybackUtils.play();
        } else {
            VibePlaybackUtils.playTrack();
        }
    }

    @Override
    public void onPause() {
        Timber.tag(logTag).i("onPause");
        VibePlaybackUtils.pause();
    }

    @Override
    public void onSkipToNext() {
        Timber.tag(logTag).i("onSkipToNext");
        VibePlaybackUtils.playNext();
    }

    @Override
    public void onSkipToPrevious() {
        Timber.tag(logTag).i("onSkipToPrevious");
        VibePlaybackUtils.playPrev();
    }

    @Override
    public void onStop() {
        Timber.tag(logTag).i("onStop");
        VibePlaybackUtils.stop(true);
    }

    @Override
    public void onSeekTo(long pos) {
        Timber.tag(logTag).i("onSeekTo %s", pos);
        VibePlaybackUtils.seek(pos);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        Timber.tag(logTag).i("onCustomAction %s, %s", action, extras);
        // The shuffle action reads the current mode and sends the opposite one through
        // onSetShuffleMode, so both paths share the logging and the mode mapping.
        if (TextUtils.equals(action, "com.linecorp.tw.linemusic.CUSTOM_ACTION_SHUFFLE")) {
            if (PlaylistManager.getInstance().isShuffleMode()) {
                this.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE);
            } else {
                this.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            }
        } else if (TextUtils.equals(action, "com.linecorp.tw.linemusic.CUSTOM_ACTION_REPEAT")) {
            // toggleRepeatMode already returns the new mode. onSetRepeatMode then writes that same
            // value back through setRepeatMode.
            int repeatMode = PlaylistManager.getInstance().toggleRepeatMode();
            this.onSetRepeatMode(repeatMode);
        }
    }

    @Override
    public void onSetShuffleMode(int shuffleMode) {
        Timber.tag(logTag).i("onSetShuffleMode %s", shuffleMode);
        // GROUP is treated like ALL because the manager only stores on or off. Any other value
        // leaves the mode unchanged.
        switch (shuffleMode) {
            case PlaybackStateCompat.SHUFFLE_MODE_NONE:
                PlaylistManager.getInstance().setShuffleMode(false);
                break;
            case PlaybackStateCompat.SHUFFLE_MODE_ALL:
            case PlaybackStateCompat.SHUFFLE_MODE_GROUP:
                PlaylistManager.getInstance().setShuffleMode(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetRepeatMode(int repeatMode) {
        Timber.tag(logTag).d("onSetRepeatMode %s", repeatMode);
        // The mode is passed through as-is, with none of the value mapping that shuffle uses.
        PlaylistManager.getInstance().setRepeatMode(repeatMode);
    }
}
