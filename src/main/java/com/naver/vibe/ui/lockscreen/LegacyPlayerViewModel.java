/*
 * Keeps the lock-screen player's bindable fields in step with the playlist: the selected item, its
 * positions, the up-next lists, the channel type and a pager swipe direction derived from playing
 * and mixing state. onCreated wires three streams, playing/mixing changes, selected-item changes
 * and PlaylistEvent bus events, into determineViewsVisibility, onSelectedItemChanged and loadData,
 * then runs a first load. loadData asks mPlayerVariableModel to load and, after success, refreshes
 * the selected item with positions. mPlayerVariableModel also holds the request disposables that
 * onCleared clears, and up-next taps leave through the relay given to setItemEventRelay.
 */
package com.naver.vibe.ui.lockscreen;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;

import com.jakewharton.rxrelay2.Relay;
import com.naver.audio.SoriPlayerManager;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.playback.PlaybackStateViewModel;
import com.naver.vibe.player.PlayerVariableModel;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.util.IntDefUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.PropertyChangedObservable;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

@Deprecated
public final class LegacyPlayerViewModel extends PlaybackStateViewModel {

    /**
     * Declared before the derived fields because their initializers read its activatedChannelType,
     * and Java runs field initializers in textual order.
     */
    private final PlayerVariableModel mPlayerVariableModel = new PlayerVariableModel();

    public final ObservableField<PlaylistItem> currItem = new ObservableField<>();

    // 잠금화면 페이저 스와이프 방향 처리
    public final ObservableInt pagerSwipeDirection = new ObservableInt(3);

    public final ObservableField<String> headerTitle = new ObservableField<>();

    /**
     * get() is recomputed from the channel type on every read, and activatedChannelType is a
     * dependency so bound views are notified when it changes; types 2 and 4 give the station
     * label, 8 the autoplay label, and any other type an empty string.
     */
    public final ObservableField<String> headerSubtitle = new ObservableField<String>(mPlayerVariableModel.activatedChannelType) {
        @Override
        public String get() {
            switch (getChannelType()) {
                case 2:
                case 4:
                    return AppResources.getString(R.string.player_up_next_now_playing_station);
                case 8:
                    return AppResources.getString(R.string.autoplay_nowplaying);
                default:
                    return "";
            }
        }
    };

    /**
     * Depends on headerTitle too, so the source title set in onSelectedItemChanged re-renders the
     * footer through the station label format.
     */
    public final ObservableField<String> footerTitle = new ObservableField<String>(headerTitle, mPlayerVariableModel.activatedChannelType) {
        @Override
        public String get() {
            return AppResources.getString(R.string.player_up_next_station_label, headerTitle.get());
        }
    };

    public final ObservableBoolean isDefaultChannel = new ObservableBoolean(mPlayerVariableModel.activatedChannelType) {
        @Override
        public boolean get() {
            return getChannelType() == 0;
        }
    };

    /**
     * Tests the type against 2, 4 and 8 with IntDefUtils.contains, the same types that give
     * headerSubtitle a non-empty label.
     */
    public final ObservableBoolean isInstantChannel = new ObservableBoolean(mPlayerVariableModel.activatedChannelType) {
        @Override
        public boolean get() {
            int channelType = getChannelType();
            return IntDefUtils.contains(channelType, 2, 4, 8);
        }
    };

    private Relay<RxAction> mItemEventRelay;

    public LegacyPlayerViewModel(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void onCreated() {
        super.onCreated();

        // combineLatest emits only after both playing and mixing have emitted once, then on each
        // change of either; the combined array is ignored.
        addDisposable(
                io.reactivex.Observable.combineLatest(
                        Arrays.asList(
                                new PropertyChangedObservable(playing),
                                new PropertyChangedObservable(mixing)
                        ),
                        objects -> objects)
                        .doOnNext(objects -> determineViewsVisibility())
                        .subscribe());

        // distinctUntilChanged skips an equal item, and observeOn moves the field updates to the
        // main thread; this path passes false, so positions are not refreshed.
        addDisposable(PlaylistManager.getLatestSelectedItemSubject()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(playlistItem -> onSelectedItemChanged(false))
                .subscribe());

        addDisposable(
                RxBus.toObservable(PlaylistEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // PLAYLIST_CHANGED reloads with a smooth page transform, refreshing
                            // variables first only on a switch; CHANNEL_CHANGED always refreshes
                            // and reloads without the transform unless the type changed after an
                            // add. Other event types are ignored.
                            switch(event.getEventType()) {
                            case "PLAYLIST_CHANGED":
                                if (event.getActionType() == PlaylistEvent.Action.PLAYLIST_SWITCHED) {
                                    refreshObservableVariables();
                                }
                                loadData(true);
                                break;
                            case "CHANNEL_CHANGED":
                                refreshObservableVariables();
                                if (event.getActionType() != PlaylistEvent.Action.CHANNEL_TYPE_CHANGED_AFTER_ADD) {
                                    loadData(false);
                                }
                            }
                        }));

        loadData(false);
    }

    @Override
    public void refreshObservableVariables() {
        super.refreshObservableVariables();

        mPlayerVariableModel.refreshObservableVariables();

        // Runs after both refreshes so the swipe direction uses the updated playing and mixing
        // state.
        determineViewsVisibility();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Clears the request disposables that loadData adds to.
        mPlayerVariableModel.getRequestDisposables().clear();
    }

    /**
     * Reads the channel type from PlaylistManager, not from mPlayerVariableModel. Example: type 4
     * while playing and mixing gives 0; type 2 while paused gives 1; a type outside 0, 2, 4 and 8
     * keeps the current value.
     */
    private void determineViewsVisibility() {
        int channelType = PlaylistManager.getInstance().getChannelType();

        switch (channelType) {
        case 0:
            pagerSwipeDirection.set(3);
            break;
        case 2:
        case 8:
            if (!playing.get()) {
                pagerSwipeDirection.set(1);
            } else {
                pagerSwipeDirection.set(3);
            }
            break;
        case 4:
            if (mixing.get() || !playing.get()) {
                pagerSwipeDirection.set(0);
            } else {
                pagerSwipeDirection.set(3);
            }
            break;
        }
    }

    private void onSelectedItemChanged(boolean positionRefresh) {
        // The consumer from updatePositionInfo runs before the title and item are set. An empty
        // Maybe changes nothing, an error resets the display, and the empty error handler keeps
        // that error from reaching RxJava's global handler.
        mPlayerVariableModel.getSelectedItem()
                .doOnSuccess(mPlayerVariableModel.updatePositionInfo(positionRefresh))
                .doAfterSuccess(playlistItem -> {
                    headerTitle.set(playlistItem.getSourceTitle());
                    currItem.set(playlistItem);
                })
                .doOnError(throwable -> resetDisplayInfo())
                .subscribe(playlistItem -> {}, throwable -> {});
    }

    /**
     * The playback snapshot is pushed at once without waiting for the load, while the selected
     * item is refreshed with positions only after the load succeeds.
     */
    private void loadData(boolean isSmoothPageTransform) {
        mPlayerVariableModel
                .getRequestDisposables()
                .add(
                        mPlayerVariableModel.loadData(isSmoothPageTransform)
                                .doAfterSuccess(listCompat -> onSelectedItemChanged(true))
                                .subscribe());

        onPlaybackStateChanged(SoriPlayerManager.INSTANCE.getPlaybackSnapshot());
    }

    private void resetDisplayInfo() {
        headerTitle.set(null);
        currItem.set(null);
        mPlayerVariableModel.currItemPosition.set(-1);
        mPlayerVariableModel.initItemPosition.set(-1);

        resetProgress();
    }

    public ObservableInt getInitItemPosition() {
        return mPlayerVariableModel.initItemPosition;
    }

    public ObservableInt getCurrItemPosition() {
        return mPlayerVariableModel.currItemPosition;
    }

    public ObservableList<PlaylistItem> getItems() {
        return mPlayerVariableModel.getUpNextItemList().getPageableItems();
    }

    public ObservableList<PlaylistItem> getUpNextItems() {
        return mPlayerVariableModel.getUpNextItemList().getUpNextItems();
    }

    public Maybe<PlaylistItem> getSelectedItem() {
        return mPlayerVariableModel.getSelectedItem();
    }

    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        mItemEventRelay = itemEventRelay;
    }

    public void invokeEvent(RxAction event) {
        if (mItemEventRelay != null) {
            mItemEventRelay.accept(event);
        }
    }

    public void onUpNextItemClicked(PlaylistItem item) {
        // While mixing, no CLICK_UPNEXT_ITEM event is sent.
        if (mixing.get()) {
            return;
        }
        invokeEvent(ItemActionEventFactory.create(LockScreenPlayerEventType.CLICK_UPNEXT_ITEM, item));
    }

    private int getChannelType() {
        return mPlayerVariableModel.getActivateChannelType().get();
    }

}
