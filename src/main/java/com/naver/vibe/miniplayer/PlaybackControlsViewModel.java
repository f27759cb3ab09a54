/*
 * Drives the mini player's playback controls from playlist state. It reacts to selection changes
 * and to playlist and channel change events on the RxBus, reloads up-next items through one shared
 * PlayerVariableModel, and copies the selected item into two placeholder models. Each event-driven
 * load decides whether the change should animate. The view then calls onStartAnimation,
 * onEndAnimation and onCompletePagerRefresh, which toggle placeholder and pager visibility and
 * relay control actions. Failed loads and an emptied playlist reset both placeholders and the
 * stored positions.
 */
package com.naver.vibe.miniplayer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.playback.PlaybackStateViewModel;
import com.naver.vibe.player.PlayerUpNextItemList;
import com.naver.vibe.player.PlayerVariableModel;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.settings.SettingsGlobal;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.util.BitUtils;
import com.naver.vibe.util.IntDefUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PlaybackControlsViewModel extends PlaybackStateViewModel {
    /**
     * Target for onClickControlLayout and onCompletePagerRefresh; it stays null until
     * setEventRelay is called, so the relay must be set before either runs.
     */
    private Relay<RxAction> mRelay;

    @NonNull
    public final TrackPlaceHolderViewModel trackPlaceHolderViewModel = new TrackPlaceHolderViewModel();

    /**
     * Its visibility decides whether standByAnimation shows the track placeholder, and its title
     * decides whether onStartAnimation hides the pager.
     */
    @NonNull
    public final StationPlaceHolderViewModel stationPlaceHolderViewModel = new StationPlaceHolderViewModel();

    @NonNull
    private final PlayerVariableModel mPlayerVariableModel = new PlayerVariableModel();

    /**
     * True after onCreated, false only while onStartAnimation shows station info, and true again
     * after onEndAnimation.
     */
    public ObservableBoolean pagerVisibility = new ObservableBoolean();

    /**
     * Set from isAnimationActivate by the event-driven load, cleared by the plain loadData;
     * onCompletePagerRefresh relays only while it is true.
     */
    private boolean mRequireAnimation = false;

    public PlaybackControlsViewModel(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    protected void onCreated() {
        super.onCreated();

        PlaybackControlsViewModel model = this;

        // Each distinct newly selected item first triggers a non-forced position update, then
        // fills both placeholders.
        addDisposable(PlaylistManager.getLatestSelectedItemSubject()
                .distinctUntilChanged()
                .doOnNext(it -> onSelectedItemChanged(false))
                .subscribe(it -> model.setPlaceholderItem(it))
        );

        // doOnNext refreshes the player model for every PLAYLIST_CHANGED event, before
        // distinctUntilChanged drops an event equal to the previous one, so only distinct events
        // reach the reload.
        addDisposable(RxBus.toObservable(PlaylistEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> TextUtils.equals("PLAYLIST_CHANGED", event.getEventType()))
                .doOnNext(it -> mPlayerVariableModel.refreshObservableVariables())
                .distinctUntilChanged()
                .subscribe(event -> {
                    refreshObservableVariables();

                    // If items were removed or cleared and nothing is left, placeholders and
                    // positions are reset before the cache-clearing reload.
                    if (IntDefUtils.contains(event.getActionType(), PlaylistEvent.Action.PLAYLIST_ITEMS_REMOVED, PlaylistEvent.Action.PLAYLIST_ITEMS_CLEARED)) {
                        if (PlaylistManager.getInstance().getItemCount() == 0) {
                            resetPlaceholderItem();
                        }
                    }
                    loadData(true, event);
                }));

        // Channel changes reload without clearing the cache, and CHANNEL_TYPE_CHANGED_AFTER_ADD
        // only refreshes observables without reloading.
        addDisposable(RxBus.toObservable(PlaylistEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> TextUtils.equals("CHANNEL_CHANGED", it.getEventType()))
                .doOnNext(it -> mPlayerVariableModel.refreshObservableVariables())
                .distinctUntilChanged()
                .subscribe(event -> {
                    refreshObservableVariables();
                    if (event.getActionType() != PlaylistEvent.Action.CHANNEL_TYPE_CHANGED_AFTER_ADD) {
                        loadData(false, event);
                    }
                }));
        pagerVisibility.set(true);
        mRequireAnimation = false;
    }

    public void setEventRelay(final Relay<RxAction> relay) {
        mRelay = relay;
    }

    /**
     * On success the selected item's position is re-applied with force; on error the placeholders
     * are reset and the error still passes on to the caller's subscriber.
     */
    private Maybe<SparseArrayCompat<List<PlaylistItem>>> getItems(boolean clearCache) {
        return mPlayerVariableModel.loadData(clearCache)
                .doOnSuccess(it -> onSelectedItemChanged(true))
                .doOnError(e -> resetPlaceholderItem())
                ;
    }

    /**
     * Clears mRequireAnimation on success, so a later onCompletePagerRefresh relays nothing. The
     * empty error consumer keeps a failed load away from RxJava's global error handler, and the
     * subscription goes into the request disposables that onCleared clears.
     */
    void loadData() {
        mPlayerVariableModel.getRequestDisposables().add(
                getItems(false).doAfterSuccess(it -> mRequireAnimation = false).subscribe(it -> { }, e -> { })
        );
    }

    /**
     * After a successful load the flag is recomputed from the event. For example, a CHANNEL_ADDED
     * event with animations on sets it and calls standByAnimation, while a removal event sets it
     * false.
     */
    private void loadData(boolean clearCache, PlaylistEvent event) {
        mPlayerVariableModel.getRequestDisposables().add(
                getItems(clearCache)
                        .doAfterSuccess(it -> {
                            mRequireAnimation = isAnimationActivate(event);
                            if (mRequireAnimation) {
                                standByAnimation();
                            }
                        })
                        .subscribe(it -> {
                        }, e -> {
                        })
        );
    }

    /**
     * The track placeholder receives the item with animate true, the station placeholder with
     * animate false.
     */
    private void setPlaceholderItem(PlaylistItem item) {
        trackPlaceHolderViewModel.setPlaylistItem(item, true);
        stationPlaceHolderViewModel.setPlaylistItem(item, false);
    }

    public void onClickControlLayout() {
        mRelay.accept(ItemActionEventFactory.create(PlaybackControlActionType.ON_CLICK_PLAYBACK_CONTROL));
    }

    void onCompletePagerRefresh() {
        if (mRequireAnimation) {
            mRelay.accept(ItemActionEventFactory.create(PlaybackControlActionType.ON_COMPLETE_PAGER_REFRESH));
        }
    }

    /**
     * Only two cases animate: CHANNEL_ADDED channel events, and PLAYLIST_ITEMS_ADDED playlist
     * events for which BitUtils.isBitSet(extra, 4) holds. Every other event returns false.
     */
    private boolean isAnimationActivate(PlaylistEvent event) {
        /**
         * 디바이스 애니메이션 설정이 OFF 일 때 OFF
         */
        if (SettingsGlobal.getAnimatorScale(VibeApplication.getContext().getContentResolver()) <= 0f) {
            return false;
        }
        if (TextUtils.equals("CHANNEL_CHANGED", event.getEventType()) && event.getActionType() == PlaylistEvent.Action.CHANNEL_ADDED) {
            return true;
        } else if (TextUtils.equals("PLAYLIST_CHANGED", event.getEventType()) && event.getActionType() == PlaylistEvent.Action.PLAYLIST_ITEMS_ADDED) {
            return BitUtils.isBitSet(event.getExtra(), 4);
        }
        return false;
    }

    /**
     * force is true after a completed load and false after a selection change; a failed lookup
     * resets the placeholders.
     */
    private void onSelectedItemChanged(boolean force) {
        mPlayerVariableModel.getSelectedItem()
                .doOnSuccess(mPlayerVariableModel.updatePositionInfo(force))
                .doOnError(e -> resetPlaceholderItem())
                .subscribe(it -> {
                }, e -> {
                })
        ;
    }

    /**
     * Null until the player model has an up-next list.
     */
    public ObservableList<PlaylistItem> getItems() {
        PlayerUpNextItemList upNextItemList = mPlayerVariableModel.getUpNextItemList();
        if (upNextItemList == null) {
            return null;
        }
        return upNextItemList.getPageableItems();
    }

    /**
     * Returns null instead of throwing when the list is missing, empty or too short; with three
     * items, pos 2 gives the last one and pos 3 gives null.
     */
    public PlaylistItem getItem(final int pos) {
        ObservableList<PlaylistItem> items = getItems();
        if (items != null && !items.isEmpty() && items.size() > pos) {
            return items.get(pos);
        }

        return null;
    }

    @NonNull
    public PlayerVariableModel getPlayerVariableModel() {
        return mPlayerVariableModel;
    }

    private void standByAnimation() {
        // The track placeholder is shown only when it has a last title and station info is hidden;
        // otherwise it is hidden for the coming animation.
        if (trackPlaceHolderViewModel.getLastTitle() != null && !stationPlaceHolderViewModel.getVisibility()) {
            trackPlaceHolderViewModel.setVisibility(true);
        } else {
            trackPlaceHolderViewModel.setVisibility(false);
        }
    }

    void onStartAnimation() {
        // With a station title, station info takes over and the pager is hidden; without one, the
        // pager stays visible.
        if (stationPlaceHolderViewModel.getTitle() != null) {
            // animate station info
            stationPlaceHolderViewModel.setVisibility(true);
            pagerVisibility.set(false);
        } else {
            pagerVisibility.set(true);
        }
    }

    void onEndAnimation() {
        // Restores the pager whichever branch onStartAnimation took.
        stationPlaceHolderViewModel.setVisibility(false);
        pagerVisibility.set(true);
    }

    private void resetPlaceholderItem() {
        trackPlaceHolderViewModel.clearPlaceHolder();
        stationPlaceHolderViewModel.clearPlaceHolder();

        mPlayerVariableModel.currItemPosition.set(-1);
        mPlayerVariableModel.initItemPosition.set(-1);
    }

    @Override
    public void refreshObservableVariables() {
        super.refreshObservableVariables();
        // Both bus handlers call this override, so each event also refreshes the player model a
        // second time after its doOnNext.
        mPlayerVariableModel.refreshObservableVariables();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Cancels loads still pending from either loadData overload.
        mPlayerVariableModel.getRequestDisposables().clear();
    }
}
