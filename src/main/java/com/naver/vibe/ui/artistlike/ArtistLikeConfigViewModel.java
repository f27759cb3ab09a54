/*
 * Holds the artists the user has selected on the like screen and turns that list into the complete
 * button's label and color. Selection and data-loading callbacks are assigned to listener fields
 * inherited from DefaultArtistLikeConfigViewModel; they update the selection list and post
 * title-text events on the relay. complete saves the selected ids through the repository under a
 * loading indicator, then clears the like cache, broadcasts the update count, shows a snackbar and
 * posts COMPLETE_RESPONSE; a failure shows a toast and posts COMPLETE_ERROR.
 */
package com.naver.vibe.ui.artistlike;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.common.collect.Lists;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.remote.InterestConfigRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.util.ResourceAttribute;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.cache.loader.LikeItCacheLoader;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ArtistLikeConfigViewModel extends DefaultArtistLikeConfigViewModel {

    /**
     * Kept in selection order: an artist is appended on select and its first equal entry is
     * removed on deselect, so the saved id list follows the order of selection.
     */
    private final List<Artist> mSelectedArtists = new ArrayList<>();

    public final ObservableField<ResourceAttribute> completeLabelTextColorAttrs = new ObservableField<>();
    public final ObservableField<String> completeButtonLabel = new ObservableField<>();

    public ArtistLikeConfigViewModel(Application application) {
        super(application);
        // Label and color are set here once so the button shows the empty-selection state before
        // any listener fires.
        updateButtonLabel();
        updateCompleteButtonTextColor();
        observeEvent();
    }

    private void observeEvent() {
        mOnArtistSelectedChangeListener = (artist, selected) -> {
            if (selected) {
                mSelectedArtists.add(artist);
            } else {
                mSelectedArtists.remove(artist);
            }
            updateButtonLabel();
            updateCompleteButtonTextColor();
        };

        // State 0 shows the loading title and state 1 the add-artist title; any other value leaves
        // the title unchanged.
        mOnArtistDataRequestStateListener = state -> {
            switch (state) {
                case 0:
                    invokeEvent(ItemActionEventFactory.create(EventType.TITLE_TEXT, AppResources.getString(R.string
                            .library_menu_artists_add_loadingtitle)));
                    break;
                case 1:
                    invokeEvent(ItemActionEventFactory.create(EventType.TITLE_TEXT, AppResources.getString(R.string
                            .like_artist_add_title)));
                    break;
            }
        };
    }

    private void updateButtonLabel() {
        final int count = mSelectedArtists.size();
        if (count == 0) {
            completeButtonLabel.set(AppResources.getString(R.string.library_artist_complete_label_default));
        } else {
            // With 3 selected, the count 3 is formatted into the like_artist_add_button string.
            completeButtonLabel.set(AppResources.getString(R.string.like_artist_add_button, count));
        }
    }

    private void updateCompleteButtonTextColor() {
        if (mSelectedArtists.size() > 0)
            completeLabelTextColorAttrs.set(new ResourceAttribute(R.attr.interestSettingActiveColor));
        else
            completeLabelTextColorAttrs.set(new ResourceAttribute(R.attr.interestSettingCompleteColor));
    }

    //region -----  Event Handling -----

    public void onBackPressed() {
        invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.BACK));
    }

    public void complete() {
        // With nothing selected, no request is made and only a toast is shown.
        if (mSelectedArtists.isEmpty()) {
            VibeToastHelper.show(R.string.library_artist_save_message_none_select);
        } else {
            // Side effects run in doOnSuccess and doOnError, and the subscriber ignores both
            // outcomes; its empty error consumer keeps an error from reaching RxJava's global
            // error handler. The subscription is held in the view model's disposables.
            getDisposables().add(
                    createSaveArtistDataStream()
                            .doOnSuccess((updateCount) -> {
                                onUpdateCompleteAction(updateCount);
                                invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.COMPLETE_RESPONSE));
                            })
                            .doOnError((throwable) -> {
                                Timber.e(throwable);
                                VibeToastHelper.show(R.string.msg_error_default);
                                invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.COMPLETE_ERROR));
                            })
                            .subscribe((updateCount) -> { }, (throwable) -> { })
            );
        }
    }

    /**
     * updateCount both picks the plural form of the snackbar text and is carried by the update
     * event.
     */
    private void onUpdateCompleteAction(int updateCount) {
        // 좋아요 캐시 갱신
        LikeItCacheLoader.clear();

        // 좋아요 데이터가 갱신되었음을 구독자에게 알린다.
        RxBus.post(ArtistLikeConfigUpdateEvent.create(updateCount));

        String message =
                AppResources.getQuantityString(R.plurals.library_artist_save_message_result, updateCount);
        RxActionBus.post(UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(message).build())
                .setOption(UserAction.Option.snackbar()
                        .setDuration(2000)
                        .setDelayTime(500L)
                        .build()
                ).build());
    }

    private Single<Integer> createSaveArtistDataStream() {
        // Lists.transform returns a lazy view, so the ids are read from mSelectedArtists when the
        // list is used, not copied here.
        List<String> artistIds = Lists.transform(mSelectedArtists, Artist::getArtistId);
        // The save runs on the io scheduler and its result is delivered on the main thread, where
        // the callbacks show toasts and post events; the loading-progress helper wraps the Single
        // with both request flags set to true.
        return getLoadingProgress().addTaskIn(
                InterestConfigRepository.saveLikeArtistSingle(artistIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , new LoadingProgressObservable.RequestParam(true, true));
    }

    /**
     * The only event type this view model adds; its payload is the title string sent by the
     * data-request listener.
     */
    public enum EventType implements ItemActionType {
        TITLE_TEXT;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }

    }
    //endregion
}
