/*
 * Keeps the app's playlist channels in memory, stores them through channel and playlist-item
 * repositories, and sends playback navigation to whichever playlist is active. One enum instance
 * holds all the state, and static wrappers at the bottom pass init, track additions and
 * selected-item updates to it. init must run first: it loads stored channels, drops empty ones,
 * trims them to the channel limit, restores focus, then runs queued runnables and posts a
 * CHANNEL_INITIALIZED event. Track additions go through a 300 ms debounced subject onto the main
 * thread, and their verification results can open login or identity dialogs before playback. The
 * integer channel type decides whether navigation reads the focused default channel or the instant
 * channel.
 */
package com.naver.vibe.playlist;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.collect.Iterables;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.database.playlist.ChannelRepository;
import com.naver.vibe.database.playlist.ChannelRepositoryImpl;
import com.naver.vibe.database.playlist.PlaylistItemDatabase;
import com.naver.vibe.database.playlist.PlaylistItemRepository;
import com.naver.vibe.database.playlist.PlaylistItemRepositoryImpl;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.recover.DownloadRecoverManager;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.auth.UserAuthHelper;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.playback.VibeAiDjPlaybackUtils;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.scheme.AppScheme;
import com.naver.vibe.ui.dialog.ActivityUserActionCallbackImpl;
import com.naver.vibe.ui.dialog.SimpleDialog;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.BitUtils;
import com.naver.vibe.util.FixedSizeLinkedHashMap;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.rx.SingleDisposable;
import com.naver.vibe.util.webview.WebViewHelper;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * A static facade whose state and logic live in Internal.INSTANCE; getInstance exposes that
 * instance for calls the static methods do not cover.
 */
public class PlaylistManager {


    /**
     * An enum singleton, so exactly one instance holds the maps, focus and subjects. Only
     * initInternal (synchronized) and setChannelType (mChannelLock) take locks; the other methods
     * read and write the maps with no locking.
     */
    public enum Internal {
        INSTANCE;

        /**
         * Caps both channel maps. With the value 1, addChannel always evicts the existing default
         * channel before it stores a new one, and loadDatabase keeps only the last stored channel.
         */
        private static final int MAX_CHANNEL_COUNT = 1; // SUPPORT ONLY ONE CHANNEL NOW.

        private final Object mChannelLock = new Object();
        /**
         * Default channels keyed by id. Insertion order matters: findCandidateChannelId takes the
         * last key as the newest and getOldestChannelId takes the first non-empty key as the
         * oldest.
         */
        private final Map<String, Channel> mChannelMap = new LinkedHashMap<>();
        /**
         * Instant channels (station or autoplay) built by addChannel. They are never written to
         * the repositories, are cleared when the type goes back to 0 or when a non-empty default
         * channel is added, and getInstantChannel reads only the first value.
         */
        private final Map<String, Channel> mInstantChannelMap = new FixedSizeLinkedHashMap<>(MAX_CHANNEL_COUNT);
        private ChannelRepository mChannelRepository;
        private PlaylistItemRepository mPlaylistItemRepository;
        /**
         * Set once, at the end of a successful database load. Until then addTracksToPlaylist shows
         * a toast, addItems returns 0 and notifyChannelChangedEvent posts nothing.
         */
        private AtomicBoolean mInitialized = new AtomicBoolean(false);
        /**
         * Id of the focused default channel, mirrored to settings by chooseChannel, addChannel and
         * resetIndexChannel. It can be null when no default channel exists, and then every lookup
         * keyed by it returns null.
         */
        private String mFocusedChannelId;
        /**
         * Holds 0, 2, 4 or 8, as read by the is*ChannelActivated methods; mLastChannelType keeps
         * the value before the last change so restoreLastChannelType can go back.
         */
        private AtomicInteger mChannelType = new AtomicInteger(0);
        private AtomicInteger mLastChannelType = new AtomicInteger(0);
        /**
         * Work queued before init. It runs once, in insertion order, right after mInitialized
         * turns true, then the list is cleared.
         */
        private List<Runnable> mPendingInitRunnableList = new ArrayList<>();
        private PlaylistSettings mSettingPrefs;
        /**
         * Holds the license-recovery subscription from playTrackByIndexWithDismissPopup's caller
         * chain, and that method clears it after playback starts.
         */
        private SingleDisposable mSingleDisposable = new SingleDisposable();
        /**
         * Emits each add request with its callback. initInternal debounces it, so of several
         * requests sent within 300 ms of each other only the last is performed.
         */
        private Subject<Pair<PlaylistRequest, VerificationResultCallback>> mInsertRequestSubject = PublishSubject.create();
        /**
         * A BehaviorSubject, so each new subscriber at once receives the most recent selected
         * item; changedItem never pushes null into it.
         */
        private Subject<PlaylistItem> mLatestSelectedItemSubject = BehaviorSubject.create();

        private Subject<PlaylistItem> getLatestSelectedItemSubject() {
            return mLatestSelectedItemSubject;
        }

        public boolean isInitialized() {
            return mInitialized.get();
        }

        /**
         * Once init has finished, the runnable is neither stored nor run, so callers that also
         * need it after init must run it themselves.
         */
        public void addPendingInitRunnable(Runnable runnable) {
            if (isInitialized())
                return;

            mPendingInitRunnableList.add(runnable);
        }

        private void postEvent(PlaylistEvent event) {
            RxActionBus.post(event);
        }

        /**
         * Each PlaylistDelegate gets its own listener from here. Content changes are always
         * written to the repository; PLAYLIST_CHANGED events go out only when force is true, and
         * index changes are persisted only when forced.
         */
        private PlaylistItemChangeListener createDefaultEventCallback() {
            return new PlaylistItemChangeListener() {

                @Override
                public void onInitialized(List<PlaylistItem> items, PlaylistItem selectedItem) {
                    // Stores the loaded items and publishes the restored selection; changedItem
                    // ignores a null selection.
                    syncPlaylistItems(items);

                    PlaylistManager.changedItem(selectedItem);
                }

                @Override
                public void onAdded(List<PlaylistItem> items, List<PlaylistItem> addedItems, int indexToPlay, boolean force) {
                    syncPlaylistItems(addedItems);

                    if (force) {
                        postEvent(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_ADDED, indexToPlay));
                    }
                }

                @Override
                public void onRemoved(List<PlaylistItem> items, List<PlaylistItem> removedItems, boolean force) {
                    // Passes the remaining list to deletePlaylistItems first and the removed items
                    // to syncPlaylistItems after, in that order, as the same pattern in onCleared
                    // does.
                    deletePlaylistItems(items);
                    syncPlaylistItems(removedItems);
                    if (force) {
                        postEvent(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_REMOVED));
                    }
                }

                @Override
                public void onCleared(List<PlaylistItem> items, List<PlaylistItem> clearedItems, boolean force) {
                    deletePlaylistItems(items);
                    syncPlaylistItems(clearedItems);

                    if (force) {
                        postEvent(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_CLEARED));
                    }
                }

                @Override
                public void onIndexChanged(PlaylistItem selectedItem, int selectedIndex, boolean force) {
                    if (force) {
                        // A cleared selection is stored as 0. loadDatabase reads this value back
                        // as latestItemId on the next start, so it is what restores the playing
                        // item.
                        final long latestItemId = (selectedItem != null) ? selectedItem.getItemId() : 0L;
                        setPlayingItemId(latestItemId);

                        PlaylistManager.changedItem(selectedItem);
                    }
                }

                @Override
                public void onSwitched(boolean byConflictStrategy) {
                    // Only a switch made by the conflict strategy posts an event; other switches
                    // stay silent.
                    if (byConflictStrategy) {
                        postEvent(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_SWITCHED));
                    }
                }

                @Override
                public void onResetOrdering(List<PlaylistItem> clearedItems, boolean force) {
                    syncPlaylistItems(clearedItems);

                    if (force) {
                        postEvent(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_REARRANGED));
                    }
                }
            };
        }

        /**
         * @see PlaylistManager#init(Context)
         */
        private synchronized void initInternal(final Context context) {
            // A second call throws. The method is synchronized, so two threads calling at once
            // cannot both pass this check.
            if (mInitialized.get()) {
                throw new IllegalStateException("PlaylistManager is already initialized");
            }

            // init passes the application context here, so the database and PlaylistSettings are
            // built from it rather than from an Activity.
            final PlaylistItemDatabase database = PlaylistItemDatabase.getDatabase(context);

            mSettingPrefs = new PlaylistSettings(context);

            // The repositories must exist before loadDatabase, which reads both of them in its
            // zip.
            mChannelRepository = new ChannelRepositoryImpl(database);
            mPlaylistItemRepository = new PlaylistItemRepositoryImpl(database);

            // Init completes only on a successful emission: if loading fails or the zipped Maybe
            // ends empty, the block below never runs and mInitialized stays false, so adds keep
            // being refused.
            loadDatabase().doOnError(Timber::e)
                    .doAfterSuccess(channelMap -> {
                        mChannelMap.putAll(channelMap);
                        // Focus goes to the saved channel if it still exists with items; otherwise
                        // to the last channel in the map. Example: saved id "x" missing, map keys
                        // [c] → resetIndexChannel("c") sets its index to 0 and focuses it.
                        if (mChannelMap.size() > 0) {
                            String candidateFocusedChannelId = mSettingPrefs.readFocusedChannelId();
                            if (isValidChannel(candidateFocusedChannelId)) {
                                chooseChannel(candidateFocusedChannelId);
                            } else {
                                resetIndexChannel(findCandidateChannelId());
                            }
                        }

                        // The flag flips before the pending runnables and the notification, so the
                        // runnables see an initialized manager and notifyChannelChangedEvent
                        // actually posts.
                        mInitialized.compareAndSet(false, true);
                        for (Runnable runnable : mPendingInitRunnableList) {
                            runnable.run();
                            Timber.tag("Playlist").d("executed pending runnable");
                        }

                        mPendingInitRunnableList.clear();

                        notifyChannelChangedEvent(PlaylistEvent.Action.CHANNEL_INITIALIZED);
                        Timber.tag("Playlist").d("initialized");
                    }).subscribe();

            // Example: requests at 0, 100 and 250 ms produce one PlaylistAddTask, for the 250 ms
            // request, run on the main thread at about 550 ms. The earlier requests and their
            // callbacks are dropped.
            mInsertRequestSubject.debounce(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(pair -> new PlaylistAddTask(pair.first, pair.second).perform())
                    .subscribe();

            StationManager.getInstance().observe();
        }

        /**
         * Joins the stored channels with all stored items, keeps only channels that have items,
         * trims them to MAX_CHANNEL_COUNT, and rebuilds each DefaultChannel around a fresh
         * PlaylistDelegate.
         */
        private Maybe<Map<String, Channel>> loadDatabase() {
            return Maybe.zip(mChannelRepository.getChannels(), mPlaylistItemRepository.getPlaylistItems(),
                    (channels, items) -> {
                        // Pre-seeding one empty list per channel means items whose channel id
                        // matches no stored channel are skipped by the null check below.
                        final Map<String, List<PlaylistItem>> groupByPlaylistItem = new LinkedHashMap<>();
                        for (Channel channel : channels) {
                            groupByPlaylistItem.put(channel.getId(), new ArrayList<>());
                        }

                        for (PlaylistItem item : items) {
                            List<PlaylistItem> playlistItems = groupByPlaylistItem.get(item.getChannelId());
                            if (playlistItems != null) {
                                playlistItems.add(item);
                            }
                        }

                        // Channels with no items are removed both from this list and from the
                        // channel table.
                        Iterator<Channel> iterator = channels.iterator();
                        while (iterator.hasNext()) {
                            Channel channel = iterator.next();
                            List<PlaylistItem> playlistItems = groupByPlaylistItem.get(channel.getId());
                            if (playlistItems == null || playlistItems.isEmpty()) {
                                iterator.remove();
                                deleteChannel(channel.getId());
                            }
                        }

                        final int channelSize = channels.size();
                        // Keeps the last MAX_CHANNEL_COUNT channels. Example: [a, b, c] with a
                        // limit of 1 gives subList(2, 3) = [c]; a and b are left out of the result
                        // and are not deleted here.
                        final List<Channel> removedOvered = channelSize > MAX_CHANNEL_COUNT ? channels.subList(channelSize - MAX_CHANNEL_COUNT, channelSize) : channels;

                        boolean shuffleEnabled = mSettingPrefs.isShuffled();
                        long latestItemId = mSettingPrefs.readPlayingItemId();

                        Map<String, Channel> result = new LinkedHashMap<>();
                        // Only DefaultChannel entries are restored, each with the saved playing
                        // item id and shuffle flag; any other channel type is left out of the
                        // result.
                        for (Channel channel : removedOvered) {
                            if (channel instanceof DefaultChannel) {
                                final List<PlaylistItem> playlistItems = groupByPlaylistItem.get(channel.getId());
                                final PlaylistDelegate playlist =
                                        new PlaylistDelegate(createDefaultEventCallback(), playlistItems, latestItemId, shuffleEnabled, false);
                                DefaultChannel replaced = ((DefaultChannel) channel).toBuilder().setPlaylist(playlist).build();
                                result.put(channel.getId(), replaced);
                            }
                        }

                        return result;
                    })
                    .doOnSuccess(result -> {
                        // Runs before doAfterSuccess in initInternal, so the rebuilt channels are
                        // written back and garbage items removed before the in-memory map is
                        // filled.
                        insertChannels(new ArrayList<>(result.values()));

                        deleteGarbagePlaylistItems();
                    });
        }

        private void addTracksToPlaylist(final PlaylistRequest request,
                                         VerificationResultCallback resultCallback) {
            // Before init the request is discarded after the toast; it is not queued for later.
            if (!mInitialized.get()) {
                VibeToastHelper.show(R.string.playlist_initializing_msg);
                return;
            }

            if (resultCallback == null) {
                // The default callback lets the base class handle the result first, then plays
                // only if checkSelfAuth did not hand control to a dialog.
                resultCallback = new PlaylistVerificationResultCallback() {
                    @Override
                    public void onResult(final VerificationResult result, final int startIndex, final int interval) {
                        super.onResult(result, startIndex, interval);

                        if (checkSelfAuth(request, result, startIndex)) {
                            playAfterAddToPlaylist(request, result, startIndex);
                        }
                    }
                };
            }

            mInsertRequestSubject.onNext(Pair.create(request, resultCallback));
        }

        /**
         * Returns true when playback may go ahead now and false when a dialog has taken over; in
         * every dialog shown here the negative button still plays the added tracks.
         */
        private boolean checkSelfAuth(final PlaylistRequest request, final VerificationResult result, final int startIndex) {
            String candidateSourceId = result.getSourceId();
            // A result with no source id skips every check.
            if (candidateSourceId == null) {
                return true;
            }

            // Instant sources skip both checks.
            if (!PlaylistSourceUtils.isInstantSource(candidateSourceId)) {
                // When BitUtils reports 16 set on the cause, a yes/no login dialog is shown and
                // this call returns false.
                if (BitUtils.isBitSet(result.getCause(), 16)) {
                    UserAction userAction = UserActionFactory.createDefaultYesOrNoDialog(R.string.msg_adultverify_login, new ActivityUserActionCallbackImpl() {
                        @Override
                        public void onPositive(final String action, final Activity activity) {
                            LoginManager.getInstance().startLoginInfoActivity(activity);
                        }

                        @Override
                        public void onNegative(final String action, final Activity activity) {
                            playAfterAddToPlaylist(request, result, startIndex);
                        }
                    }).build();

                    UserActionLauncher.perform(userAction);
                    return false;
                } else if (BitUtils.isBitSet(result.getCause(), 32)) {
                    final String selfAuthURL = UserAuthHelper.getSelfAuthURL(LoginManager.getInstance().getCurrentUser());
                    ActivityUserActionCallbackImpl callback = new ActivityUserActionCallbackImpl() {
                        @Override
                        public void onPositive(final String action, final Activity activity) {
                            WebViewHelper.start(activity, Uri.parse(selfAuthURL));
                        }

                        @Override
                        public void onNegative(final String action, final Activity activity) {
                            playAfterAddToPlaylist(request, result, startIndex);
                        }
                    };

                    // With an empty URL no dialog is shown and the method falls through to return
                    // true, so playback starts at once.
                    if (!TextUtils.isEmpty(selfAuthURL)) {
                        String action = AppScheme.Utils.createAppScheme("webView");
                        Uri uri = Uri.parse(action).buildUpon().appendQueryParameter("url", selfAuthURL).build();
                        UserAction.Message message = UserAction.Message.builder()
                                .setTitle(AppResources.getString(R.string.popup_identification_msg_title))
                                .setContent(AppResources.getStringWithCompanyName(R.string.popup_identification_msg_body))
                                .setPositiveButtonText(AppResources.getString(R.string.popup_action_identify))
                                .setPositiveButtonAction(uri.toString())
                                .setNegativeButtonText(AppResources.Buttons.cancel()).build();
                        UserAction user = UserAction.builder().setMessage(message).setOption(UserAction.Option.dialog().build()).setInterface(callback).build();
                        UserActionLauncher.perform(user);
                        return false;
                    }
                }
            }

            return true;
        }

        private void playAfterAddToPlaylist(final PlaylistRequest request, final VerificationResult result, final int startIndex) {
            // A result of -1 means nothing is played. With expired-license tracks, license
            // recovery runs before playback.
            if (result.getResult() != -1) {
                if (result.getExpiredLicenseTrackCount() > 0) {
                    playTrackByIndexWithLicenseDownload(request, result, startIndex);
                } else {
                    playTrackByIndex(request, startIndex);
                }
            }
        }

        private void playTrackByIndex(final PlaylistRequest request, final int startIndex) {
            if (AdditionOption.Utils.shouldPlay(request.getAdditionOption())) {
                // Negative indices are clamped, e.g. -1 plays index 0; nothing plays unless the
                // addition option asks for playback.
                VibePlaybackUtils.playTrackByIndex(Math.max(startIndex, 0));
            }
        }

        /**
         * Online, rights are verified, the expired licenses are recovered, a progress dialog is
         * posted, recovery work is enqueued, and playback waits for the first recovery event seen
         * when the queue count is 0. An error anywhere in that chain also plays and dismisses the
         * dialog.
         */
        private void playTrackByIndexWithLicenseDownload(final PlaylistRequest request, final VerificationResult result, final int startIndex) {
            if (NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
                mSingleDisposable.add(DownloadManager.getRemoteRepository().verifyDownloadableRights()
                        .doOnError(Timber::e)
                        .andThen(DownloadRecoverManager.getInstance().recoverLicensesForList(result.getExpiredLicenseTracks()))
                        .doOnSuccess(o -> RxActionBus.post(UserActionFactory.createProgressDialog().build()))
                        .doAfterSuccess(o -> DownloadRecoverManager.enqueueWork(VibeApplication.getContext()))
                        .flatMapObservable(o -> DownloadRecoverManager.getInstance().getRecoverSubject())
                        .filter(downloadRecoverRequest -> DownloadRecoverManager.getInstance().getQueueCount() == 0)
                        .firstOrError()
                        .doOnSuccess(repoFinished -> playTrackByIndexWithDismissPopup(request, startIndex))
                        .doOnError(throwable -> playTrackByIndexWithDismissPopup(request, startIndex))
                        .subscribe(repoFinished -> { }, Timber::e));
            } else {
                // Offline, recovery is marked as not run and playback starts at once.
                DownloadRecoverManager.getInstance().setExecutedRecoverLicenses(false);
                playTrackByIndex(request, startIndex);
            }
        }

        private void playTrackByIndexWithDismissPopup(final PlaylistRequest request, final int startIndex) {
            // Plays first, then posts the dismiss event for the progress dialog, then clears the
            // stored subscription.
            playTrackByIndex(request, startIndex);
            RxActionBus.post(new SimpleDialog.SimpleDialogDismissEvent());
            mSingleDisposable.clear();
        }

        public boolean isShuffleMode() {
            return mSettingPrefs.isShuffled();
        }

        /**
         * Returns the requested value in both paths. Only a real change is persisted, logged and
         * applied to the current playlist, and only a PlaylistDelegate is rearranged, so an
         * instant playlist keeps its order.
         */
        public boolean setShuffleMode(final boolean enabled) {
            if (isShuffleMode() == enabled) {
                return enabled;
            }

            mSettingPrefs.setShuffle(enabled);

            final Playlist currentPlaylist = getCurrentPlaylist();
            if (currentPlaylist instanceof PlaylistDelegate) {
                ((PlaylistDelegate) currentPlaylist).rearrangeByMode(enabled ? PlaylistConstants.PlaylistType.SHUFFLED : PlaylistConstants.PlaylistType.ORDERED);
            }

            AceUtils.event(R.string.screen_player_next_item
                    , (enabled ? R.string.category_shuffle_on : R.string.category_shuffle_off)
                    , R.string.action_tap);

            return enabled;
        }

        public PlaylistSettings getSettingPrefs() {
            return mSettingPrefs;
        }

        public boolean toggleShuffleMode() {
            return setShuffleMode(!isShuffleMode());
        }

        /**
         * Cycles NONE → ALL → ONE → NONE, logging one analytics event per step. Any other stored
         * value matches no case and is written back unchanged with no event.
         */
        public int toggleRepeatMode() {
            int mode = getRepeatMode();
            switch (getRepeatMode()) {
                case PlaylistConstants.RepeatType.REPEAT_MODE_NONE:
                    AceUtils.event(R.string.screen_player_next_item, R.string.category_repeat_on, R.string.action_tap);
                    mode = PlaylistConstants.RepeatType.REPEAT_MODE_ALL;
                    break;
                case PlaylistConstants.RepeatType.REPEAT_MODE_ONE:
                    mode = PlaylistConstants.RepeatType.REPEAT_MODE_NONE;
                    AceUtils.event(R.string.screen_player_next_item, R.string.category_repeat_off, R.string.action_tap);
                    break;
                case PlaylistConstants.RepeatType.REPEAT_MODE_ALL:
                    mode = PlaylistConstants.RepeatType.REPEAT_MODE_ONE;
                    AceUtils.event(R.string.screen_player_next_item, R.string.category_repeat_one, R.string.action_tap);
                    break;
            }

            setRepeatMode(mode);
            return mode;
        }

        /**
         * Writes settings only when the value really changes.
         */
        public void setRepeatMode(int repeatMode) {
            if (getRepeatMode() == repeatMode)
                return;

            mSettingPrefs.setRepeatMode(repeatMode);
        }

        public int getRepeatMode() {
            return mSettingPrefs.getRepeatMode();
        }

        public void setAutoplayEnabled(final boolean enabled) {
            mSettingPrefs.setAutoplayEnabled(enabled);
        }

        public boolean isAutoplayEnabled() {
            return mSettingPrefs.isAutoplayEnabled();
        }

        private void setPlayingItemId(long itemId) {
            mSettingPrefs.writePlayingItemId(itemId);
        }

        /**
         * Returns -1 when nothing is selected, while setPlayingItemId stores 0 for the same case.
         */
        public long getPlayingItemId() {
            PlaylistItem selectedItem = getSelectedItem();
            return selectedItem == null ? -1 : selectedItem.getItemId();
        }

        /**
         * Returns -1 with no playlist, 0 for an empty playlist, and otherwise indexOf, which is -1
         * when the item is absent.
         */
        public int getIndexOf(final PlaylistItem item) {
            final Playlist current = getCurrentPlaylist();
            if (current == null) {
                return -1;
            }

            final List<PlaylistItem> items = current.getItems();
            if (ListUtils.isEmpty(items)) {
                return 0;
            }

            return items.indexOf(item);
        }

        /**
         * This and the navigation methods below forward to the active playlist's indexer,
         * returning false or null when no playlist is active, so they follow instant channels as
         * well.
         */
        public boolean loadFirstItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return false;
            }

            return playlist.getIndexer().loadFirstItem();
        }

        public boolean loadLastItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return false;
            }

            return playlist.getIndexer().loadLastItem();
        }

        public boolean hasNextItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return false;
            }

            return playlist.getIndexer().hasNextItem();
        }

        public boolean loadNextItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return false;
            }

            return playlist.getIndexer().loadNextItem();
        }

        public PlaylistItem getNextPlayableItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return null;
            }

            return playlist.getIndexer().getNextPlayableItem();
        }

        public boolean hasPrevItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return false;
            }

            return playlist.getIndexer().hasPrevItem();
        }

        public boolean loadPrevItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return false;
            }

            return playlist.getIndexer().loadPrevItem();
        }

        public PlaylistItem getPrevPlayableItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return null;
            }

            return playlist.getIndexer().getPrevPlayableItem();
        }

        public PlaylistItem getLastPlayableItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return null;
            }

            return playlist.getIndexer().getLastPlayableItem();
        }

        public PlaylistItem getFirstPlayableItem() {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return null;
            }

            return playlist.getIndexer().getFirstPlayableItem();
        }

        public PlaylistItem queryItemForItemId(long itemId) {
            final Playlist playlist = getCurrentPlaylist();
            if (playlist == null) {
                return null;
            }

            return playlist.getIndexer().queryItemForItemId(itemId);
        }

        /**
         * Returns the first playable item in list order, or null when none is playable or the list
         * is empty.
         */
        public PlaylistItem findFirstPlayableItem(final List<PlaylistItem> items) {
            // find playable track !
            for (PlaylistItem item : items) {
                if (item.isPlayable()) {
                    return item;
                }
            }

            return null;
        }

        /**
         * Looks only in the default channel map, so an instant channel id gives 0.
         */
        public int getItemCount(final String id) {
            Playlist playlist = getPlaylistWithinChannel(id);
            return playlist == null ? 0 : playlist.getItemCount();
        }

        public int getItemCount() {
            final Playlist current = getCurrentPlaylist();
            if (current == null) {
                return 0;
            }

            return current.getItemCount();
        }

        public PlaylistItem getItemByIndex(int index) {
            final Playlist current = getCurrentPlaylist();
            // Rejects indices at or beyond the count: with 5 items, index 5 returns null.
            if (current == null || current.getItemCount() == 0 || current.getItemCount() <= index) {
                return null;
            }

            PlaylistItem item = current.getItem(index);
            if (item != null) {
                return item.toBuilder().build();
            }

            return null;
        }

        public PlaylistItem getSelectedItem() {
            final Playlist current = getCurrentPlaylist();
            if (current == null) {
                return null;
            }

            return current.getCurrentItem();
        }

        /**
         * The first value of the instant map, or null when it is empty.
         */
        public Channel getInstantChannel() {
            return Iterables.getFirst(mInstantChannelMap.values(), null);
        }

        public List<PlaylistItem> queryForListInstantChannel() {
            // Returns the empty list unless an instant type is active and its channel has a
            // playlist.
            if (!isInstantChannelActivated())
                return Collections.emptyList();

            final Channel instantChannel = getInstantChannel();
            if (instantChannel == null) {
                return Collections.emptyList();
            }

            final Playlist playlist = instantChannel.getPlaylist();
            if (playlist == null) {
                return Collections.emptyList();
            }

            return playlist.getItems();
        }

        public List<PlaylistItem> queryForListDefaultChannel() {
            // Reads the focused default channel regardless of the active channel type.
            final Playlist playlist = getPlaylistWithinChannel(mFocusedChannelId);
            if (playlist == null) {
                return Collections.emptyList();
            }

            return playlist.getItems();
        }

        public List<PlaylistItem> queryForList(Comparator<PlaylistItem> comparator) {
            final Playlist playlist = getPlaylistWithinChannel(mFocusedChannelId);
            if (playlist == null) {
                return Collections.emptyList();
            }

            return playlist.queryForList(comparator);
        }

        public List<PlaylistItem> getItems() {
            final Playlist current = getCurrentPlaylist();
            if (current == null) {
                return Collections.emptyList();
            }

            return current.getItems();
        }

        public void setPlayIndex(int index) {
            // Forced by default, so the index listener persists the id and publishes the item.
            setPlayIndex(index, true);
        }

        public void setPlayIndex(int index, boolean force) {
            final Playlist current = getCurrentPlaylist();
            if (current == null) {
                return;
            }

            final int count = current.getItemCount();
            // Out-of-range indices are ignored without error: with 3 items, index 3 or -1 leaves
            // the index unchanged.
            if (index >= 0 && count > index) {
                current.setIndex(index, force);
            }
        }

        public int getPlayIndex() {
            final Playlist current = getCurrentPlaylist();
            if (current == null) {
                // Returns 0, not -1, when no playlist is active.
                return 0;
            }

            return current.getIndex();
        }

        /**
         * Returns the index to start playback from. It turns tracks into playlist items for
         * channelId, optionally shuffles them, then either builds a new channel through addChannel
         * or inserts into the existing playlist at the position the request's direction gives.
         */
        public int addItems(final String channelId,
                            PlaylistRequest request,
                            List<TrackItem> trackItems,
                            int startIndex) {
            if (!mInitialized.get()) {
                return 0;
            }

            Channel channel = getChannel(channelId);

            final PlaylistSource source = request.getPlaylistSource();
            final String transactionId = request.getTransactionId();
            final List<PlaylistItem> items = PlaylistUtils.toPlaylistItems(channelId, trackItems, source, transactionId);

            // NEW Channel Creation
            final boolean reqResetOrder = AdditionOption.Utils.createsNewChannel(request.getAdditionOption());
            // A new channel adopts the request's shuffle flag as the global mode, and addChannel
            // then handles the ordering.
            if (reqResetOrder) {
                setShuffleMode(request.isShuffle());
            } else if (AdditionOption.Utils.canShuffleItems(request.getAdditionOption()) && request.isShuffle()) {
                // Shuffles while keeping the start item first. Example: [A, B, C, D] with
                // startIndex 2 removes C, shuffles [A, B, D], puts C at index 0 and sets
                // startIndex to 0.
                int listSize = items.size();
                if (startIndex >= 0 && listSize > startIndex) {
                    PlaylistItem removed = items.remove(startIndex);

                    Collections.shuffle(items, new Random(System.currentTimeMillis()));
                    if (removed != null) {
                        items.add(0, removed);
                        startIndex = 0;
                    }
                } else {
                    Collections.shuffle(items, new Random(System.currentTimeMillis()));
                }
            }

            // A missing channel or a new-channel option always goes through addChannel, which also
            // replaces any channel with the same id.
            if (channel == null || reqResetOrder) {
                int nextStartIndex = startIndex;
                return addChannel(channelId, source, items, nextStartIndex, transactionId, request.isShuffle(), false);
            } else {
                Playlist playlist = channel.getPlaylist();
                if (playlist == null) {
                    return 0;
                }

                final AdditionOption additionOption = request.getAdditionOption();

                // Bit flags handed to addItems: 2 for plain add, 4 for play or play-after-add, and
                // 8 OR-ed in while shuffle is on; other options send 0 or 8.
                int eventType = 0;
                switch (additionOption) {
                    case TYPE_ADD:
                        eventType = 2;
                        break;
                    case TYPE_PLAY_AFTER_ADD:
                    case TYPE_PLAY:
                        eventType = 4;
                        break;
                    default:
                        break;
                }

                if (isShuffleMode()) {
                    eventType |= 8;
                }

                int index = 0;
                // For an empty playlist the items go in at 0, and the result is startIndex only
                // when it is positive and in range, else 0.
                if (playlist.getItemCount() == 0) {
                    playlist.addItems(0, items, eventType, true);
                    return (items.size() > startIndex && startIndex > 0) ? startIndex : 0;
                } else {
                    // Base index: 0 for head, the old count for tail, current index + 1 for
                    // below-current. Any other direction inserts nothing and the base stays 0.
                    switch (request.getAdditionDirectionOption()) {
                        case APPEND_TO_HEAD:
                            playlist.addItems(0, items, eventType, true);
                            break;
                        case APPEND_TO_TAIL:
                            index = playlist.getItemCount();
                            playlist.addItems(items, eventType, true);
                            break;
                        case APPEND_TO_CURRENT_TRACK_BELOW:
                            index = playlist.getIndex() + 1;
                            playlist.addItems(playlist.getIndex() + 1, items, eventType, true);
                            break;
                        default:
                            break;
                    }
                }

                // Example: 10 items, tail append, startIndex 3 → 10 + 3 = 13. A startIndex of 0
                // adds nothing, so the first inserted item is returned.
                if (items.size() > startIndex && startIndex > 0) {
                    index += startIndex;
                }

                // When the source id differs from the target channel id, the focused channel,
                // which can be a different channel from channelId, is marked modified.
                if (!TextUtils.equals(source.getId(), channelId)) {
                    onModifiedChannel();
                }

                return index;
            }
        }

        private void onModifiedChannel() {
            Channel channel = getFocusedChannel();
            modifiedChannel(channel);
        }

        /**
         * Only a DefaultChannel that is not yet modified and is still in the map is rebuilt with
         * the modified flag, replaced in the map and written to the repository.
         */
        private void modifiedChannel(Channel candidate) {
            if (candidate != null && !candidate.isModified()) {
                if (candidate instanceof DefaultChannel) {
                    DefaultChannel replaced = ((DefaultChannel) candidate).toBuilder().setModified(true).build();
                    if (mChannelMap.containsKey(replaced.getId())) {
                        mChannelMap.put(replaced.getId(), replaced);

                        updateChannel(replaced);
                    }
                }
            }
        }

        /**
         * Returns 0 for an empty source id; removeTracks' -1 is passed through, and only a
         * positive count marks the channel modified.
         */
        public int removePlaylist(final String sourceId, final List<PlaylistItem> items, final boolean updateTransactionState, final boolean force, final boolean keepCurrentPlayItem) {
            if (TextUtils.isEmpty(sourceId)) {
                return 0;
            }

            int result = removeTracks(sourceId, items, updateTransactionState, force, keepCurrentPlayItem);
            if (result > 0) {
                onModifiedChannel();
            }

            return result;
        }

        /**
         * Picks the order value to continue from when the current item is being removed. It
         * searches the items after the current one, then those before it, skipping removal items.
         * Returns -1 when either list is empty or the current item is not being removed, and 0
         * when the current item is last.
         */
        private int findPlayableItemOrder(Playlist playlist, List<PlaylistItem> candidateItems) {
            final List<PlaylistItem> playlistItems = playlist.getItems();
            if (ListUtils.isEmpty(playlistItems)) {
                return -1;
            }

            if (ListUtils.isEmpty(candidateItems)) {
                return -1;
            }

            final PlaylistItem selectedItem = playlist.getCurrentItem();
            if (!candidateItems.contains(selectedItem)) {
                return -1;
            }

            int candidateIndex = -1;

            int selectedIndex = playlistItems.indexOf(selectedItem);
            if (selectedIndex >= 0) {
                selectedIndex += 1;
                int playlistItemsSize = playlistItems.size();
                if (selectedIndex >= playlistItemsSize) {
                    return 0;
                } else {
                    // Example: [A, B, C, D, E], current C, removing [C, D] → [D, E] + [A, B] minus
                    // [C, D] = [E, A, B]; E's order is returned if E is playable, else the first
                    // playable one, else E's order anyway.
                    List<PlaylistItem> subItems = new ArrayList<>(playlistItems.subList(selectedIndex, playlistItemsSize));
                    subItems.addAll(playlistItems.subList(0, selectedIndex - 1));
                    subItems.removeAll(candidateItems);

                    final PlaylistItem candidateItem = findFirstPlayableItem(subItems);
                    if (candidateItem != null) {
                        candidateIndex = candidateItem.getOrder();
                    } else {
                        if (!subItems.isEmpty()) {
                            candidateIndex = subItems.get(0).getOrder();
                        }
                    }
                }
            }

            return candidateIndex;
        }

        /**
         * Works only on the focused channel and returns the number of items removed, or -1 when
         * nothing applied. Example: 5 items, 2 removed → 2.
         */
        private int removeTracks(final String sourceId, final List<PlaylistItem> removalItems, final boolean updateTransactionState, final boolean force, final boolean keepCurrentPlayItem) {
            if (!TextUtils.equals(sourceId, mFocusedChannelId)) {
                return -1;
            }

            if (ListUtils.isEmpty(removalItems)) {
                return -1;
            }

            final Playlist playlist = getPlaylistWithinChannel(sourceId);
            if (playlist == null || playlist.getItemCount() == 0) {
                return -1;
            }

            final int count = playlist.getItemCount();
            final int playableItemIndex = findPlayableItemOrder(playlist, removalItems);
            // Both flags are captured before removal, because removal changes the current item and
            // the playing state is needed afterwards.
            boolean available = playableItemIndex >= 0;
            boolean playing = available && VibePlaybackUtils.isPlaying();
            final boolean removed = playlist.removeItems(removalItems, updateTransactionState);

            int currentCount = getItemCount(sourceId);
            // When the current item was removed or the list emptied, playback moves to the new
            // index if it was playing and items remain; otherwise it stops only when force is set.
            if (available || currentCount == 0) {
                if (playing && currentCount > 0) {
                    VibePlaybackUtils.playTrackByIndex(getPlayIndex());
                } else if (force) {
                    VibePlaybackUtils.stop(true);
                }
            }

            // An emptied channel is deleted unless the caller asked to keep it.
            if (currentCount == 0 && !keepCurrentPlayItem) {
                removeChannel(sourceId);
            }

            return removed ? (count - currentCount) : -1;
        }

        /**
         * Clears the list in memory and deletes the stored items, but the channel stays in the
         * map.
         */
        public boolean clearItems(String sourceId) {
            Playlist playlist = getPlaylistWithinChannel(sourceId);
            if (playlist == null) {
                return false;
            } else {
                playlist.clear(false);
                deletePlaylistByChannelId(sourceId);
                return true;
            }
        }

        /**
         * Moving marks the channel modified; resetPlaylistOrder below does not.
         */
        public void movePlaylistItem(final int fromIndex, final int toIndex) {
            final Playlist playlist = getEditablePlaylist();
            if (playlist != null) {
                playlist.movePlaylistItem(fromIndex, toIndex);
                onModifiedChannel();
            }
        }

        public void resetPlaylistOrder(final boolean shuffle) {
            final Playlist playlist = getEditablePlaylist();
            if (playlist != null) {
                playlist.resetItemOrder(shuffle, false);
            }
        }

        public String generateChannelId(String sourceId) {
            if (containsChannel(sourceId)) {
                // An id already in use gets "_" and a random 0–999 suffix, e.g. "abc" → "abc_417";
                // a free id is returned unchanged.
                return sourceId + "_" + new Random().nextInt(1000);
            }

            return sourceId;
        }

        public Channel getChannel(final String id) {
            if (TextUtils.isEmpty(id)) {
                return null;
            }

            // The instant map is checked first, so an instant channel hides a default channel with
            // the same id.
            Channel instant = mInstantChannelMap.get(id);
            if (instant != null) {
                return instant;
            }

            return mChannelMap.get(id);
        }

        public int getChannelCount() {
            return mChannelMap.size() + mInstantChannelMap.size();
        }

        public Channel getFocusedChannel() {
            return getChannel(mFocusedChannelId);
        }

        public Channel getDefaultChannel() {
            // Unlike getFocusedChannel, this reads only the default map.
            return mChannelMap.get(mFocusedChannelId);
        }

        public Channel getDefaultChannelWithCreatedIfEmpty() {
            Channel candidate = getDefaultChannel();
            if (candidate == null) {
                // Creates an empty "CHANNEL_UNSPECIFIED" channel, which evicts any existing
                // default channel because of the channel limit.
                candidate = createDefaultChannel();
            }

            return candidate;
        }

        public String getFocusedChannelId() {
            Channel channel = getFocusedChannel();
            return (channel == null) ? null : channel.getId();
        }

        public boolean containsChannel(final String channelId) {
            return getChannel(channelId) != null;
        }

        /**
         * Valid means present in the default map with at least one item; instant channels never
         * count.
         */
        private boolean isValidChannel(String candidateFocusChannelId) {
            if (candidateFocusChannelId == null) {
                return false;
            }

            Channel channel = mChannelMap.get(candidateFocusChannelId);
            if (channel != null) {
                final Playlist playlist = channel.getPlaylist();
                if (playlist != null && playlist.getItemCount() > 0) {
                    return true;
                }
            }

            return false;
        }

        private String findCandidateChannelId() {
            try {
                // The last key in insertion order is the newest channel. An empty map gives index
                // -1, and the exception is logged and turned into null.
                return (String) mChannelMap.keySet().toArray()[mChannelMap.size() - 1];
            } catch (Exception e) {
                Timber.tag("Playlist").e(e);
                return null;
            }
        }

        public Playlist getCurrentPlaylist() {
            // While an instant type is active, this returns the instant playlist or null, never
            // falling back to the default channel.
            if (isInstantChannelActivated()) {
                Channel instant = getInstantChannel();
                if (instant == null) {
                    return null;
                }

                return instant.getPlaylist();
            } else {
                return getPlaylistWithinChannel(mFocusedChannelId);
            }
        }

        public Playlist getEditablePlaylist() {
            // Edits always target the focused default channel, even while an instant channel is
            // playing.
            return getPlaylistWithinChannel(mFocusedChannelId);
        }

        public Playlist getPlaylistWithinChannel(final String channelId) {
            Channel channel = mChannelMap.get(channelId);
            if (channel == null) {
                return null;
            }

            return channel.getPlaylist();
        }

        private String getOldestChannelId(final List<String> channelKeys) {
            // The first non-empty key in insertion order is the oldest channel; null when no such
            // key exists.
            for (String key : channelKeys) {
                if (!TextUtils.isEmpty(key)) {
                    return key;
                }
            }

            return null;
        }

        /**
         * Unknown ids are ignored. Unlike resetIndexChannel, this keeps the playlist's index as it
         * is and persists only a real change of focus.
         */
        public void chooseChannel(final String channelId) {
            if (mChannelMap.containsKey(channelId)) {
                if (TextUtils.equals(mFocusedChannelId, channelId)) {
                    return;
                }

                mFocusedChannelId = channelId;
                mSettingPrefs.writeFocusedChannelId(channelId);
            }
        }

        /**
         * Clears the in-memory list, then deletes the channel row and its stored items; null is
         * ignored.
         */
        private void deleteChannelWithPlaylist(Channel oldest) {
            if (oldest == null) {
                return;
            }

            Playlist playlist = oldest.getPlaylist();
            if (playlist != null) {
                playlist.clear(false);
            }

            deleteChannel(oldest.getId());
            deletePlaylistByChannelId(oldest.getId());
        }

        public boolean isDefaultChannelActivated() {
            return getChannelType() == 0;
        }

        public boolean isStationChannelActivated() {
            return getChannelType() == 2;
        }

        public boolean isAiDjChannelActivated() {
            return getChannelType() == 4;
        }

        public boolean isAutoplayChannelActivated() {
            return getChannelType() == 8;
        }

        public boolean isInstantChannelActivated() {
            return isStationChannelActivated() || isAiDjChannelActivated() || isAutoplayChannelActivated();
        }

        public int getChannelType() {
            return mChannelType.get();
        }

        /**
         * Returns to the previous type. Example: 0 → 2, then restore gives 0 and records 2 as the
         * last type, so a second restore goes back to 2.
         */
        public void restoreLastChannelType() {
            setChannelType(mLastChannelType.get());
        }

        public void setChannelType(final int channelType) {
            setChannelType(channelType, PlaylistEvent.Action.CHANNEL_TYPE_CHANGED);
        }

        /**
         * Under the lock: the same type is a no-op; otherwise the old type is recorded, a switch
         * to 0 drops instant channels, leaving type 4 stops the AI DJ player, and one event
         * carries the extra value.
         */
        public void setChannelType(final int channelType, final int extra) {
            synchronized (mChannelLock) {
                int oldChannelType = getChannelType();
                if (oldChannelType == channelType) {
                    return;
                }

                mLastChannelType.set(oldChannelType);

                if (channelType == 0) {
                    mInstantChannelMap.clear();
                }

                mChannelType.set(channelType);

                if (oldChannelType == 4) {
                    VibeAiDjPlaybackUtils.stopAiDjPlayer();
                }

                notifyChannelChangedEvent(extra);
            }
        }

        public Channel createDefaultChannel() {
            addChannel("CHANNEL_UNSPECIFIED",
                    PlaylistSource.unspecified().build(),
                    new ArrayList<>(),
                    0,
                    null,
                    false,
                    false);
            // addChannel with an empty list keeps the instant channels, then this reads back the
            // new focused default channel.
            return getDefaultChannel();
        }

        /**
         * Instant ids build an unsaved InstantChannel without changing the channel type; other ids
         * replace any channel with the same id, evict the oldest at the limit, persist the map and
         * take focus. Returns the index to play.
         */
        public int addChannel(final String channelId, final PlaylistSource source, final List<PlaylistItem> itemList, int startIndex, String transactionId, final boolean shuffled, final boolean reArranged) {
            // Instant channels honour startIndex only when reArranged is true; otherwise they
            // start at 0.
            final int instantStartIndex = reArranged ? startIndex : 0;
            Timber.tag("Playlist").d("addChannel %s", channelId);

            if (PlaylistSourceUtils.isInstantSource(channelId)) {
                final boolean station = PlaylistSourceUtils.isStationSource(channelId);
                InstantPlaylist instantPlaylist = new InstantPlaylist(source, itemList, instantStartIndex);
                // Station ids get a station request and type 2; other instant ids get an autoplay
                // request and type 8.
                instantPlaylist.setContinuallyRequest((station) ?
                        new StationContinuallyRequest(instantPlaylist, source) :
                        new AutoPlayContinuallyRequest(instantPlaylist));

                mInstantChannelMap.put(channelId, InstantChannel.builder()
                        .setChannelType((station) ? 2 : 8)
                        .setId(channelId)
                        .setSourceId(source.getId())
                        .setSourceTitle(source.getTitle())
                        .setTransactionId(transactionId)
                        .setModified(false)
                        .setPlaylist(instantPlaylist)
                        .setIndex(instantStartIndex)
                        .build());
                notifyChannelChangedEvent(PlaylistEvent.Action.CHANNEL_ADDED);

                return instantStartIndex;
            } else {
                int returnStartIndex = 0;
                // A new default channel drops repeat-one to none.
                if (getRepeatMode() == PlaylistConstants.RepeatType.REPEAT_MODE_ONE) {
                    setRepeatMode(PlaylistConstants.RepeatType.REPEAT_MODE_NONE);
                }

                // Only a non-empty new default channel removes the instant channels.
                if (!itemList.isEmpty()) {
                    mInstantChannelMap.clear();
                }

                Channel existChannel = mChannelMap.remove(channelId);
                if (existChannel != null) {
                    deleteChannelWithPlaylist(existChannel);
                }

                // With the limit at 1, the one remaining channel is evicted here every time.
                if (mChannelMap.size() >= MAX_CHANNEL_COUNT) {
                    String oldestChannelId = getOldestChannelId(new ArrayList<>(mChannelMap.keySet()));
                    Timber.tag("Playlist").d("## remove oldest channel %s ", oldestChannelId);
                    Channel oldest = mChannelMap.remove(oldestChannelId);
                    deleteChannelWithPlaylist(oldest);
                }

                long latestItemId = 0;
                // An out-of-range startIndex leaves latestItemId at 0 and returns 0. When
                // shuffled, 0 is returned; otherwise indexOf gives the first equal item, which can
                // come before startIndex if duplicates exist.
                if (startIndex >= 0 && itemList.size() > startIndex) {
                    PlaylistItem selectedItem = itemList.get(startIndex);
                    latestItemId = selectedItem.getItemId();
                    returnStartIndex = shuffled ? 0 : itemList.indexOf(selectedItem);
                }

                PlaylistDelegate delegate = new PlaylistDelegate(createDefaultEventCallback(), itemList, latestItemId, shuffled, true);

                Channel built = DefaultChannel.builder().setId(channelId)
                        .setSourceId(source.getId())
                        .setSourceTitle(source.getTitle())
                        .setModified(false)
                        .setPlaylist(delegate)
                        .setIndex(0)
                        .setChannelType(0)
                        .build();

                mChannelMap.put(channelId, built);
                // Writes every channel in the map, not only the new one.
                insertChannels(new ArrayList<>(mChannelMap.values()));

                mFocusedChannelId = channelId;
                mSettingPrefs.writeFocusedChannelId(channelId);

                notifyChannelChangedEvent(PlaylistEvent.Action.CHANNEL_ADDED);
                return returnStartIndex;
            }
        }

        /**
         * Posts CHANNEL_REMOVED even when the id is unknown. If the focused channel was removed,
         * focus moves to the newest remaining channel or null, and a playing player skips to the
         * next item.
         */
        public void removeChannel(String channelId) {
            Timber.tag("Playlist").d("## remove channel %s ", channelId);

            boolean propagate = false;
            Channel deleted = mChannelMap.remove(channelId);
            if (deleted != null) {
                deleteChannelWithPlaylist(deleted);
                if (TextUtils.equals(deleted.getId(), mFocusedChannelId)) {
                    propagate = true;
                    if (!mChannelMap.isEmpty()) {
                        resetIndexChannel(findCandidateChannelId());
                    } else {
                        resetIndexChannel(null);
                    }
                }
            }

            notifyChannelChangedEvent(PlaylistEvent.Action.CHANNEL_REMOVED);

            if (propagate && VibePlaybackUtils.isPlaying()) {
                VibePlaybackUtils.playNext();
            }
        }

        /**
         * Resets a valid channel's index to 0 and the stored playing id to 0, but sets and
         * persists focus even for an invalid or null id.
         */
        private void resetIndexChannel(String candidateId) {
            Timber.tag("Playlist").d("## resetIndexChannel() : %s", candidateId);

            if (isValidChannel(candidateId)) {
                Channel channel = mChannelMap.get(candidateId);
                if (channel != null) {
                    Playlist playlist = channel.getPlaylist();
                    if (playlist != null) {
                        playlist.setIndex(0, true);
                        mSettingPrefs.writePlayingItemId(0L);
                    }
                }
            }

            mFocusedChannelId = candidateId;
            mSettingPrefs.writeFocusedChannelId(candidateId);
        }

        private void notifyChannelChangedEvent(final int internalEventParam) {
            // Before init, nothing is posted, so focus changes made while loading produce no
            // events before the single CHANNEL_INITIALIZED.
            if (mInitialized.get()) {
                postEvent(new PlaylistEvent(PlaylistEvent.Type.CHANNEL_CHANGED, internalEventParam));
            }
        }

        // Database
        public void insertChannels(final List<Channel> channels) {
            // Null or empty lists are skipped.
            if (!ListUtils.isEmpty(channels)) {
                mChannelRepository.insertChannels(channels);
            }
        }

        public void updateChannel(final Channel channel) {
            mChannelRepository.updateChannel(channel);
        }

        public void deleteChannel(final String channelId) {
            // Empty or null ids are skipped; deletePlaylistByChannelId below has no such check.
            if (!TextUtils.isEmpty(channelId)) {
                mChannelRepository.deleteChannelById(channelId);
            }
        }

        public void deletePlaylistByChannelId(final String channelId) {
            mPlaylistItemRepository.deletePlaylistItemsByChannelId(channelId);
        }

        public void deleteGarbagePlaylistItems() {
            mPlaylistItemRepository.deleteGarbagePlaylistItems();
        }

        public void syncPlaylistItems(final List<PlaylistItem> playlistItems) {
            // Unlike deletePlaylistItems, this passes empty or null lists straight to the
            // repository.
            mPlaylistItemRepository.insertPlaylistItems(playlistItems);
        }

        public void deletePlaylistItems(final List<PlaylistItem> playlistItems) {
            if (!ListUtils.isEmpty(playlistItems)) {
                mPlaylistItemRepository.deletePlaylistItems(playlistItems);
            }
        }

        public boolean isAllowedDuplicate() {
            return mSettingPrefs.isAllowedDuplicate();
        }
    }

    public static void init(final Context context) {
        // Turns the given context into the application context before initializing; a second call
        // throws.
        Internal.INSTANCE.initInternal(context.getApplicationContext());
    }

    /**
     * Package-private entry for add requests; a null callback gets the default callback that plays
     * after verification.
     */
    static void addTracks(final PlaylistRequest playlistRequest, VerificationResultCallback callback) {
        Internal.INSTANCE.addTracksToPlaylist(playlistRequest, callback);
    }

    public static void changedItem(final PlaylistItem item) {
        // Null items are ignored, so subscribers never receive null.
        if (item != null) {
            Internal.INSTANCE.getLatestSelectedItemSubject().onNext(item);
        }
    }

    public static Observable<PlaylistItem> getLatestSelectedItemSubject() {
        // Exposed as an Observable so callers can subscribe but cannot push items.
        return Internal.INSTANCE.getLatestSelectedItemSubject();
    }

    public static PlaylistSettings getSettingPrefs() {
        return Internal.INSTANCE.getSettingPrefs();
    }

    public static Internal getInstance() {
        return Internal.INSTANCE;
    }
}
