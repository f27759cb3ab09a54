/*
 * Drives a player screen's data binding: it exposes observable fields and lists for the current
 * track, the up-next queue, lyrics, like state and which controls are usable, and turns user taps
 * into RxAction events sent to a relay that the view supplies through setItemEventRelay. The
 * playlist, channel, selection, like and display-message streams subscribed in onCreated lead into
 * loadData, onSelectedItemChanged and determineViewsVisibility, which rewrite the shared
 * observables. Queue contents, positions and the active channel type live in PlayerVariableModel.
 * PlayerLyricsStateViewModel, PlayerItemExternalConnector and LikeViewHelper receive the same
 * observables and the same relay, so their state moves together. Any event raised before a relay
 * is set is dropped.
 */
package com.naver.vibe.player;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;

import com.jakewharton.rxrelay2.Relay;
import com.naver.audio.SoriPlayerManager;
import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.playback.PlaybackStateViewModel;
import com.naver.vibe.playback.SoriPlayerDefaultEventListener;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playback.message.PlayerDisplayMessage;
import com.naver.vibe.playback.message.PlayerDisplayMessageObservable;
import com.naver.vibe.player.item.PlayerItemExternalConnector;
import com.naver.vibe.player.likeit.LikeView;
import com.naver.vibe.player.likeit.LikeViewHelper;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.playlist.ui.PlaylistItemSelectionInfo;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.search.SearchInputViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.IntDefUtils;
import com.naver.vibe.util.StringInitialUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.PropertyChangedObservable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Fields such as playing, mixing, trackPosition, shuffled, repeatMode and progressWatcherSubject,
 * and addDisposable, are inherited from PlaybackStateViewModel rather than declared here.
 */
public final class PlayerViewModel extends PlaybackStateViewModel implements SoriPlayerDefaultEventListener {
    public final int playlistItemHeight = AppResources.getDimensionPixelSize(R.dimen.playlist_item_height);
    public final int playerContentBottomToDeviceBtnDistance = AppResources.getDimensionPixelSize(R.dimen.player_content_bottom_to_device_btn_distance);
    /**
     * Must stay above every field that passes mPlayerVariableModel.activatedChannelType as a
     * dependency, because Java runs field initializers in textual order; declared lower, those
     * constructors would be handed null.
     */
    private final PlayerVariableModel mPlayerVariableModel = new PlayerVariableModel();
    public final ObservableList<PlaylistItem> searchResult = new ObservableArrayList<>();
    public final ObservableBoolean isEmptySearchResult = new ObservableBoolean(false);
    public final SearchInputViewModel searchInputViewModel = new SearchInputViewModel();
    public final ObservableField<String> headerTitle = new ObservableField<>();
    /**
     * A computed field: get() is overridden, and passing activatedChannelType as a dependency
     * makes the binding library notify again when the channel changes, so the subtitle is re-read
     * each time and never stored. Channel types 2 and 4 share one string, 8 has its own, and every
     * other type gives an empty string.
     */
    public final ObservableField<String> headerSubtitle = new ObservableField<String>(mPlayerVariableModel.activatedChannelType) {
        @Override
        public String get() {
            int channelType = getChannelType();
            switch (channelType) {
                case 2:
                case 4:
                    return AppResources.getString(R.string.player_up_next_now_playing_station);
                case 8:
                    return AppResources.getString(R.string.autoplay_nowplaying);
            }
            return "";
        }
    };
    /**
     * Depends on both the channel type and headerTitle, so a new source title re-formats the
     * label; for channel type 2 with header title X the station label string is formatted with X,
     * and for any type other than 2 or 4 the result is empty.
     */
    public final ObservableField<String> footerTitle = new ObservableField<String>(mPlayerVariableModel.activatedChannelType, headerTitle) {
        @Override
        public String get() {
            int channelType = getChannelType();
            switch (channelType) {
                case 2:
                case 4:
                    return AppResources.getString(R.string.player_up_next_station_label, headerTitle.get());
            }
            return "";
        }
    };
    public final ObservableField<PlayerDisplayMessage> displayMessage = new ObservableField<>();
    public final ObservableField<PlaylistItem> currItem = new ObservableField<>();
    /**
     * Starts at 3, the value determineViewsVisibility writes for channel type 0; the other values
     * it writes are 1 and 0.
     */
    public final ObservableInt pagerSwipeDirection = new ObservableInt(3);

    public final ObservableBoolean syncLyricsEnabled = new ObservableBoolean(true);
    public final ObservableBoolean seekBarEnabled = new ObservableBoolean(true);
    public final ObservableBoolean repeatModeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean shuffleModeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean canLikeIt = new ObservableBoolean(false);
    /**
     * True only while playing and a display message that has content exists; re-read whenever
     * playing or displayMessage notifies.
     */
    public final ObservableBoolean isShowDisplayMessage = new ObservableBoolean(playing, displayMessage) {
        @Override
        public boolean get() {
            PlayerDisplayMessage currDisplayMessage = displayMessage.get();
            return playing.get() && currDisplayMessage != null && currDisplayMessage.hasMessage();
        }
    };
    public final ObservableBoolean isDisplayedStickyHeader = new ObservableBoolean(false);
    public final ObservableFloat stickyHeaderAlpha = new ObservableFloat(1f);
    public final ObservableBoolean isMultiSelectionEnabled = new ObservableBoolean(false);
    public final ObservableInt statusHideViewHeight = new ObservableInt();
    public final ObservableBoolean isShowFastScrollTrack = new ObservableBoolean(false);
    public final ObservableBoolean isShowFastScrollHandle = new ObservableBoolean(false);
    public final ObservableBoolean isAutoPlayEnabled = new ObservableBoolean(false);
    /**
     * These three flags read the channel type through PlayerVariableModel, while
     * determineViewsVisibility asks PlaylistManager directly, so the two are read from separate
     * sources.
     */
    public final ObservableBoolean isDefaultChannel = new ObservableBoolean(mPlayerVariableModel.activatedChannelType) {
        @Override
        public boolean get() {
            return getChannelType() == 0;
        }
    };
    public final ObservableBoolean isAiDjChannel = new ObservableBoolean(mPlayerVariableModel.activatedChannelType) {
        @Override
        public boolean get() {
            return getChannelType() == 4;
        }
    };
    /**
     * Covers channel types 2, 4 and 8, the same set that gets a non-empty header subtitle.
     */
    public final ObservableBoolean isInstantChannel = new ObservableBoolean(mPlayerVariableModel.activatedChannelType) {
        @Override
        public boolean get() {
            return IntDefUtils.contains(getChannelType(), 2, 4, 8);
        }
    };
    public final PlayerProgressResourceProvider progressResourceProvider = new DefaultPlayerProgressResourceProvider();
    /**
     * Must come after syncLyricsEnabled and before mPlayerItemConnector: it is handed the live
     * trackPosition and syncLyricsEnabled objects plus a callback to onSyncLyricsConfigChanged,
     * and the connector below reads its getCanLyricsUpdate().
     */
    private final PlayerLyricsStateViewModel mLyricsViewModel = new PlayerLyricsStateViewModel(getDisposableContainer(), trackPosition, syncLyricsEnabled, this::onSyncLyricsConfigChanged);
    private final PlayerItemExternalConnector mPlayerItemConnector = new PlayerItemExternalConnector(mLyricsViewModel.getCanLyricsUpdate(), syncLyricsEnabled, seekBarEnabled, playing);
    private final LikeViewHelper mLikeViewHelper = new LikeViewHelper();
    /**
     * Set by the view through setItemEventRelay; null until then.
     */
    private Relay<RxAction> mItemEventRelay;

    /**
     * Field initializers have already run at this point, so refreshObservableVariables can use the
     * lyrics model when it recomputes view visibility.
     */
    public PlayerViewModel(@NonNull Lifecycle lifecycle) {
        super(lifecycle);
        refreshObservableVariables();
    }

    /**
     * Registers every long-lived subscription through addDisposable or the disposable container.
     * The lyrics model is initialized before the subscriptions below, which forward progress ticks
     * and lyrics requests to it.
     */
    @Override
    protected void onCreated() {
        super.onCreated();
        mLyricsViewModel.initialize();
        new PlayerDislikeSubscriber()
                .subscribe(getDisposableContainer());
        // combineLatest emits only after both playing and mixing have emitted at least once; from
        // then on a change to either re-runs determineViewsVisibility, whose swipe direction
        // depends on playing for types 2 and 8 and on both for type 4.
        addDisposable(
                Observable.combineLatest(
                        Arrays.asList(
                                new PropertyChangedObservable(playing),
                                new PropertyChangedObservable(mixing)
                        ),
                        values -> values)
                        .doOnNext(o -> determineViewsVisibility())
                        .subscribe()
        );
        // Repeated selections of the same item are skipped; changes are handled on the main thread
        // with changePage false, whereas the reload path through loadData passes true.
        addDisposable(
                PlaylistManager.getLatestSelectedItemSubject()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(item -> onSelectedItemChanged(false, item))
                        .subscribe()
        );
        // There is no observeOn here, so displayMessage is set on whichever thread the message
        // stream emits on.
        addDisposable(
                PlayerDisplayMessageObservable.getLatestDisplayMessage()
                        .distinctUntilChanged()
                        .doOnNext(displayMessage::set)
                        .subscribe()
        );
        // PLAYLIST_CHANGED refreshes the observables only when the playlist was switched, then
        // always reloads with afterLoading true. CHANNEL_CHANGED always refreshes, since the
        // channel type drives the computed fields, and reloads with afterLoading false. Other
        // event types are ignored.
        addDisposable(
                RxBus.toObservable(PlaylistEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(playlistEvent -> {
                            String eventType = playlistEvent.getEventType();
                            switch (eventType) {
                                case PlaylistEvent.Type.PLAYLIST_CHANGED:
                                    if (playlistEvent.getActionType() == PlaylistEvent.Action.PLAYLIST_SWITCHED) {
                                        refreshObservableVariables();
                                    }
                                    loadData(true);
                                    break;
                                case PlaylistEvent.Type.CHANNEL_CHANGED:
                                    refreshObservableVariables();
                                    // action type 204 skips reloading the data
                                    if (playlistEvent.getActionType() != PlaylistEvent.Action.CHANNEL_TYPE_CHANGED_AFTER_ADD) {
                                        loadData(false);
                                    }
                                    break;
                            }
                        })
        );
        // Only updates to track likes reach the handler, and the like view is updated only when
        // the event's content id equals the current item's like id, so likes on other tracks leave
        // the shown state alone.
        addDisposable(
                RxBus.toObservable(LikeChangedEvent.class)
                        .filter(LikeChangedEvent::isUpdate)
                        .filter(event -> EnumUtils.contains(event.getLikeIt().getActionType(), LikeItActionType.TRACKS))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            PlaylistItem item = currItem.get();
                            if (item == null) {
                                return;
                            }
                            if (TextUtils.equals(item.getTrackItem().getLikeId(), event.getLikeIt().getContentId())) {
                                mLikeViewHelper.updateLikeInfo(event.getLikeIt(), event.isReacted());
                            }
                        })
        );
        // Each progress tick asks the lyrics model to sync to the new playback position.
        addDisposable(
                progressWatcherSubject.subscribe(mLyricsViewModel::requestSync)
        );
        // Writes the toggle into PlaylistManager first. Then, only when it was switched off and
        // the selected item came from an autoplay source, playback returns to the default channel
        // after stopping. determineViewsVisibility also writes this field from PlaylistManager;
        // ObservableBoolean.set notifies only when the value changes, so that write does not feed
        // back in a loop.
        addDisposable(
                new PropertyChangedObservable(isAutoPlayEnabled)
                        .map(event -> isAutoPlayEnabled.get())
                        .doOnNext(enabled -> PlaylistManager.getInstance().setAutoplayEnabled(enabled))
                        .doAfterNext(enabled -> {
                            if (!enabled) {
                                PlaylistItem selectedItem = PlaylistManager.getInstance().getSelectedItem();
                                if (selectedItem != null && PlaylistSourceUtils.isAutoplayType(selectedItem.getSourceType())) {
                                    VibePlaybackUtils.restoreToDefaultChannelAfterStop();
                                }
                            }
                        })
                        .subscribe()
        );
    }

    /**
     * One relay is shared with the connector and the lyrics model, so item, lyrics and player
     * events all reach the same consumer; until this is called, every click handler here does
     * nothing.
     */
    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        mItemEventRelay = itemEventRelay;
        mPlayerItemConnector.setItemEventRelay(itemEventRelay);
        mLyricsViewModel.setItemEventRelay(itemEventRelay);
    }

    /**
     * The field is read once into a local so the null check and accept use the same relay; with no
     * relay set the action is dropped silently.
     */
    public void invokeEvent(RxAction action) {
        Relay<RxAction> itemEventRelay = mItemEventRelay;
        if (itemEventRelay != null) {
            itemEventRelay.accept(action);
        }
    }

    public ObservableList<PlaylistItem> getItems() {
        return mPlayerVariableModel.getUpNextItemList().getPageableItems();
    }

    public ObservableList<PlaylistItem> getUpNextItems() {
        return mPlayerVariableModel.getUpNextItemList().getUpNextItems();
    }

    /**
     * All three lists come from one up-next list in PlayerVariableModel; the selectable list is
     * the one onCheckBoxClicked counts and queryForSearchList searches.
     */
    public ObservableList<PlaylistItem> getSelectableItems() {
        return mPlayerVariableModel.getUpNextItemList().getSelectableItems();
    }

    /**
     * The inherited and variable-model observables are refreshed first, then
     * determineViewsVisibility recomputes control states from the refreshed values.
     */
    @Override
    public void refreshObservableVariables() {
        super.refreshObservableVariables();
        mPlayerVariableModel.refreshObservableVariables();
        determineViewsVisibility();
    }

    public void bindLikeView(LikeView likeView) {
        mLikeViewHelper.bindView(likeView);
    }

    public void unbindLikeView() {
        mLikeViewHelper.unbindView();
    }

    /**
     * Compares against the selected track id held by SelectedPlaylistItemUtils, not against
     * currItem.
     */
    public boolean equalsContentId(@Nullable String contentId) {
        return SelectedPlaylistItemUtils.equalsSelectedTrackId(contentId);
    }

    /**
     * Returns a callback so it can be chained into onSelectedItemChanged after the display info
     * has been set.
     */
    private Consumer<PlaylistItem> requestLike() {
        return item ->
                mLikeViewHelper.request(item.getTrackItem().getLikeId());
    }

    /**
     * Runs when looking up the selected item fails, so the header, current item, like availability
     * and progress stop showing the previous track.
     */
    private void resetDisplayInfo() {
        headerTitle.set(null);
        currItem.set(null);
        mPlayerVariableModel.currItemPosition.set(-1);
        mPlayerVariableModel.initItemPosition.set(-1);
        canLikeIt.set(false);
        resetProgress();
    }

    /**
     * The source title becomes the header, which also re-formats footerTitle; canLikeIt follows
     * the track's own canLike flag.
     */
    private Consumer<PlaylistItem> updateDisplayInfo() {
        return item -> {
            headerTitle.set(item.getSourceTitle());
            currItem.set(item);
            canLikeIt.set(item.getTrackItem().canLike());
        };
    }

    /**
     * Used after a reload: the selected item is looked up from PlayerVariableModel, and the page
     * is allowed to change.
     */
    private void onSelectedItemChanged() {
        onSelectedItemChanged(true, null);
    }

    /**
     * Position info is updated before the display fields, and the like and lyrics requests run
     * only after both succeed. If the lookup completes empty nothing runs and the previous display
     * stays; on error everything is reset.
     */
    private void onSelectedItemChanged(boolean changePage, @Nullable PlaylistItem item) {
        (item != null ? Maybe.just(item) : mPlayerVariableModel.getSelectedItem())
                .doOnSuccess(mPlayerVariableModel.updatePositionInfo(changePage))
                .doOnSuccess(updateDisplayInfo())
                .doAfterSuccess(requestLike())
                .doAfterSuccess(mLyricsViewModel::requestLyrics)
                .doOnError(throwable -> resetDisplayInfo())
                .subscribe();
    }

    /**
     * The request goes into PlayerVariableModel's own disposables, which onCleared clears; after a
     * successful load the selected item is resolved again with page changes allowed.
     */
    void loadData(boolean afterLoading) {
        mPlayerVariableModel.getRequestDisposables().add(
                mPlayerVariableModel.loadData(afterLoading)
                        .doAfterSuccess(compat -> onSelectedItemChanged())
                        .subscribe()
        );
        // Playback state is refreshed from the current player snapshot right after subscribing,
        // without waiting for the load to finish.
        onPlaybackStateChanged(SoriPlayerManager.INSTANCE.getPlaybackSnapshot());
    }

    /**
     * Feeds the computed header, footer and channel flags.
     */
    private int getChannelType() {
        return mPlayerVariableModel.getActivateChannelType().get();
    }

    /**
     * These handlers only turn taps into EventType actions for the relay; whatever consumes the
     * relay decides what happens.
     */
    public void onCloseButtonClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.CLOSE_CLICK));
    }

    public void onPlaylistButtonClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.PLAYLIST_CLICK));
    }

    /**
     * Search taps are also recorded through AceUtils before being forwarded.
     */
    public void onSearchButtonClicked() {
        AceUtils.event(R.string.screen_player, R.string.category_up_next_search, R.string.action_tap);
        invokeEvent(ItemActionEventFactory.create(EventType.SEARCH_CLICK));
    }

    public void onDeviceButtonClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.DEVICE_CLICK));
    }

    public void onSubtitleClickEvent(PlaylistItem item) {
        invokeEvent(ItemActionEventFactory.create(EventType.SUBTITLE_CLICK, item));
    }

    public void onOptionButtonClickEvent() {
        invokeEvent(ItemActionEventFactory.create(EventType.OPTION_CLICK));
    }

    public void onDisplayMessageClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.DISPLAY_MESSAGE_CLICK));
    }

    /**
     * Derives the control states from PlaylistManager's channel type, the lyrics config and the
     * playing and mixing flags. It is called from refreshObservableVariables, from changes to
     * playing or mixing, and from lyrics config changes.
     */
    private void determineViewsVisibility() {
        int channelType = PlaylistManager.getInstance().getChannelType();
        boolean aiDjChannel = channelType == 4;
        boolean defaultChannel = channelType == 0;
        boolean enableLyrics = mLyricsViewModel.getEnableConfig();

        // Channel type 4 turns sync lyrics off whatever the lyrics config says, and keeps the seek
        // bar on only when BUILD_DEBUG_TYPE is set.
        syncLyricsEnabled.set(!aiDjChannel && enableLyrics);
        seekBarEnabled.set(!aiDjChannel || BuildConfig.BUILD_DEBUG_TYPE);

        // Channel types not listed keep the swipe direction set earlier. For example, type 4 while
        // playing and mixing gives canSwipe false and direction 0, and type 2 while paused gives
        // 1.
        switch (channelType) {
            case 0:
                pagerSwipeDirection.set(3);
                break;
            case 8:
            case 2: {
                if (!playing.get()) {
                    pagerSwipeDirection.set(1);
                } else {
                    pagerSwipeDirection.set(3);
                }
                break;
            }
            case 4: {
                boolean canSwipe = !mixing.get() && playing.get();
                if (canSwipe) {
                    pagerSwipeDirection.set(3);
                } else {
                    pagerSwipeDirection.set(0);
                }
                break;
            }
        }

        // Repeat and shuffle are usable only on channel type 0; their click handlers check these
        // flags and ignore taps otherwise.
        repeatModeEnabled.set(defaultChannel);
        shuffleModeEnabled.set(defaultChannel);
        isAutoPlayEnabled.set(PlaylistManager.getInstance().isAutoplayEnabled());
    }

    /**
     * The new state is taken from the toggle's return value, not from flipping the local field.
     */
    public void onShuffleModeButtonClicked() {
        if (!shuffleModeEnabled.get()) {
            return;
        }
        shuffled.set(VibePlaybackUtils.toggleShuffleMode());
    }

    public void onRepeatModeButtonClicked() {
        if (!repeatModeEnabled.get()) {
            return;
        }
        repeatMode.set(VibePlaybackUtils.toggleRepeatMode());
    }

    /**
     * The build flags are checked one by one, so a build with several of them set runs each
     * handler in turn and a build with none set does nothing.
     */
    public void onSendButtonClicked() {
        if (BuildConfig.KR_BUILD) {
            onSendButtonClickedVerKr();
        }
        if (BuildConfig.JP_BUILD) {
            onSendButtonClickedVerJp();
        }
        if (BuildConfig.TW_BUILD) {
            onSendButtonClickedVerTw();
        }
    }

    /**
     * The checks run in order: a logged-out user gets a login snackbar, a user who has not agreed
     * to social use is sent to the agreement pop-up, and only then is the send sheet requested for
     * the selected track. With no selected item the Maybe completes empty and no event is sent.
     */
    private void onSendButtonClickedVerKr() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            RxActionBus.post(
                    UserActionFactory.createDefaultSnackBar(AppResources.getString(R.string.msg_required_login))
                            .build()
            );
            return;
        }
        if (!PreferenceManager.getInstance().isAgreedToUseSocial()) {
            // 소셜 약관 동의가 되지 않았다면
            invokeEvent(ItemActionEventFactory.create(EventType.SHOW_SOCIAL_AGREE_POP_UP));
            return;
        }
        addDisposable(
                mPlayerVariableModel.getSelectedItem()
                        .map(PlaylistItem::getTrackItem)
                        .doOnSuccess(trackItem -> invokeEvent(ItemActionEventFactory.create(EventType.SEND_ACTION_SHEET, trackItem)))
                        .subscribe()
        );
    }

    /**
     * Same lookup of the selected track as the other variants, but it sends a download event
     * instead.
     */
    private void onSendButtonClickedVerJp() {
        addDisposable(
                mPlayerVariableModel.getSelectedItem()
                        .map(PlaylistItem::getTrackItem)
                        .doOnSuccess(trackItem -> invokeEvent(ItemActionEventFactory.create(EventType.TRACK_DOWNLOAD, trackItem)))
                        .subscribe()
        );
    }

    private void onSendButtonClickedVerTw() {
        addDisposable(
                mPlayerVariableModel.getSelectedItem()
                        .map(PlaylistItem::getTrackItem)
                        .doOnSuccess(trackItem -> invokeEvent(ItemActionEventFactory.create(EventType.TRACK_SHARE, trackItem)))
                        .subscribe()
        );
    }

    public void onScrollToTopClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.SCROLL_TO_TOP_CLICK));
    }

    public void onScrollToPositionClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.SCROLL_POSITION_CLICK));
    }

    public void onMoreButtonClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.MORE_CLICK));
    }

    public void onSyncLyricsClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.SYNC_LYRIC_CLICK));
    }

    public void onPlayButtonClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.PLAYER_PAUSE_CLICK));
    }

    public void onUpNextItemDragging(boolean isDragging) {
        invokeEvent(ItemActionEventFactory.create(EventType.UPNEXT_ITEM_DRAGGING, isDragging));
    }

    /**
     * Taps on queue items are ignored while mixing is true.
     */
    public void onUpNextItemClicked(@NonNull PlaylistItem item) {
        if (mixing.get()) {
            return;
        }
        invokeEvent(ItemActionEventFactory.create(EventType.UPNEXT_ITEM_CLICK, item));
    }

    /**
     * The item's selection is flipped before the event is built, so the event carries the new
     * state with the current number of selectable items; selecting one of 12 items sends true and
     * 12.
     */
    public void onCheckBoxClicked(PlaylistItem item) {
        item.setSelected(!item.isSelected());
        int selectableItemSize = getSelectableItems().size();

        invokeEvent(ItemActionEventFactory.create(
                TrackItemViewModel.EventType.SELECTION,
                new PlaylistItemSelectionInfo(item, item.isSelected(), selectableItemSize)
        ));
    }

    public void onThumbnailClicked(@NonNull PlaylistItem item) {
        invokeEvent(ItemActionEventFactory.create(EventType.THUMBNAIL_CLICK, item));
    }

    /**
     * Returns a cold Maybe, so nothing is scanned until someone subscribes; a null or empty query
     * completes empty at once.
     */
    public Maybe<List<PlaylistItem>> queryForSearchList(String query) {
        if (TextUtils.isEmpty(query)) {
            return Maybe.empty();
        }
        // Filtering runs on the io scheduler. A title match is tried first, and the artist name
        // only when the title gives none. A query that matches nothing completes empty instead of
        // emitting an empty list, and results arrive on the main thread. searchResult and
        // isEmptySearchResult are not touched here.
        return Observable.fromIterable(mPlayerVariableModel.getUpNextItemList().getSelectableItems())
                .subscribeOn(Schedulers.io())
                .filter(item -> {
                    String resultByInitials = StringInitialUtils.matchString(item.getTitle(), query);
                    if (TextUtils.isEmpty(resultByInitials)) {
                        resultByInitials = StringInitialUtils.matchString(item.getArtistName(), query);
                    }
                    return !TextUtils.isEmpty(resultByInitials);
                })
                .toList()
                .filter(result -> !result.isEmpty())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public PlayerItemExternalConnector getPlayerItemConnector() {
        return mPlayerItemConnector;
    }

    /**
     * Pushes the value into the connector's cover-tool visibility subject.
     */
    public void setCoverToolVisibility(boolean visible) {
        mPlayerItemConnector.getCoverToolVisibilitySubject().accept(visible);
    }

    /**
     * Called by the lyrics model through the callback given when it was built. Visibility is
     * recomputed first because syncLyricsEnabled depends on the config; lyrics for the selected
     * item are requested only when the config turns on.
     */
    public void onSyncLyricsConfigChanged(boolean enable) {
        determineViewsVisibility();
        if (enable) {
            addDisposable(
                    mPlayerVariableModel.getSelectedItem()
                            .doOnSuccess(mLyricsViewModel::requestLyrics)
                            .subscribe()
            );
        }
    }

    public ObservableList<PlayerLyricsItemViewModel> getLyricsItems() {
        return mLyricsViewModel.getItems();
    }

    public ObservableBoolean isLyricsDisplayed() {
        return mLyricsViewModel.isDisplay();
    }

    public ObservableFloat getSyncLyricsOpacity() {
        return mLyricsViewModel.getViewOpacity();
    }

    /**
     * Forwards the pager's scroll progress to the lyrics model, which adjusts the lyrics opacity
     * from it.
     */
    public void onPagerScrolled(int currentItemPosition, int scrollPosition, float positionOffset) {
        mLyricsViewModel.onUpdateLyricsOpacity(currentItemPosition, scrollPosition, positionOffset);
    }

    /**
     * Lyrics follow the page shown, found by position in PlayerVariableModel, rather than the
     * selected item.
     */
    public void onPagerSelected(int position) {
        PlaylistItem item = mPlayerVariableModel.findItem(position);
        mLyricsViewModel.requestLyrics(item);
    }

    public PlayerVariableModel getPlayerVariableModel() {
        return mPlayerVariableModel;
    }

    /**
     * Tears down the lyrics model and unbinds the like view when the lifecycle is destroyed.
     */
    @Override
    protected void onDestroyed() {
        super.onDestroyed();
        mLyricsViewModel.onDestroy();
        unbindLikeView();
    }

    /**
     * Also clears the request disposables, cancelling any loadData request still running.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mLyricsViewModel.onCleared();
        mPlayerVariableModel.getRequestDisposables().clear();
    }

    /**
     * The action types sent through invokeEvent; getValues returns every constant and getValue
     * returns the constant itself.
     */
    public enum EventType implements ItemActionType {
        IMAGE_STREAMS,
        CLOSE_CLICK,
        OPTION_CLICK,
        MORE_CLICK,
        SHOW_SOCIAL_AGREE_POP_UP,
        SEND_ACTION_SHEET,
        TRACK_DOWNLOAD,
        TRACK_SHARE,
        PLAYER_PAUSE_CLICK,
        SYNC_LYRIC_CLICK,
        SCROLL_TO_TOP_CLICK,
        SCROLL_POSITION_CLICK,
        PLAYLIST_CLICK,
        SUBTITLE_CLICK,
        UPNEXT_ITEM_CLICK,
        THUMBNAIL_CLICK,
        UPNEXT_ITEM_DRAGGING,
        SEARCH_CLICK,
        DEVICE_CLICK,
        LYRICS_SCROLL,
        LYRICS_SCROLL_DELAYED,
        DISPLAY_MESSAGE_CLICK;

        @Override
        public ItemActionType[] getValues() {
            return EventType.values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }

}
