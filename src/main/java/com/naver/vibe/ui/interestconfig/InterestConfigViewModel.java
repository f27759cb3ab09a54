/*
 * Tracks which artists the user has liked during interest setup and turns that count into a
 * progress value, a toolbar label and a complete-button color for data binding. Each like change
 * reported through the base class listener updates the selection list, then recomputes progress,
 * label and color in that order, because both updaters read likeProgress. Completion needs at
 * least five artists. It emits a request event, fetches welcome mix tapes for the selected ids,
 * and then emits a response event carrying the playlists or an error event.
 */
package com.naver.vibe.ui.interestconfig;

import android.app.Application;
import android.text.Spanned;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.common.collect.Lists;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.remote.InterestConfigRepository;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActionType;
import com.naver.vibe.ui.artistlike.DefaultArtistLikeConfigViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.util.ResourceAttribute;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class InterestConfigViewModel extends DefaultArtistLikeConfigViewModel {

    /**
     * 원픽 가수 목록
     */
    private final List<Artist> mSelectedArtists = new ArrayList<>();

    /**
     * 완료버튼 텍스트 색상
     * 전체 진행상황에 따라 색상을 변경
     */
    public final ObservableField<ResourceAttribute> completeLabelTextColorAttrs = new ObservableField<>();

    /**
     * Progress out of 100: each selected artist adds mLikeProgressStep, so five selections reach
     * 100 and further selections go past it.
     */
    public final ObservableInt likeProgress = new ObservableInt();

    private final int mLikeProgressStep = 20;

    public final ObservableField<Spanned> toolbarLabel = new ObservableField<>();

    public InterestConfigViewModel(Application application) {
        super(application);
        // Runs before any selection, so progress is 0 and the initial label and color show the
        // empty state.
        updateToolbarLabel();
        updateCompleteButtonTextColor();
        observeEvent();
    }

    private void observeEvent() {
        mOnArtistSelectedChangeListener = ((changedArtist, like) -> {
            if (like) {
                // add appends without a duplicate check and remove drops one entry matching by
                // equals, so the list counts every like or unlike notification as reported.
                mSelectedArtists.add(changedArtist);
            } else {
                mSelectedArtists.remove(changedArtist);
            }
            // For example, three selections give 3 * 20 = 60, which updateToolbarLabel maps to the
            // five-singer hint and updateCompleteButtonTextColor maps to
            // interestSettingCompleteColor.
            likeProgress.set(mSelectedArtists.size() * mLikeProgressStep);
            updateToolbarLabel();
            updateCompleteButtonTextColor();
        });
    }

    /**
     * likeProgress에 따라 상단 타이틀 텍스트를 변경한다.
     */
    private void updateToolbarLabel() {
        int likeProgress = this.likeProgress.get();
        int stringRes;
        if (likeProgress >= 100) { // 완료처리
            stringRes = R.string.interest_setting_select_complete_description;
        } else if (likeProgress > 0) { // 1명이상 5명미만 선택상태
            stringRes = R.string.interest_setting_select_five_singer_description;
        } else {// 좋아하는 뮤지션을 선택해주세요.
            stringRes = R.string.interest_setting_select_your_favorite_description;
        }
        this.toolbarLabel.set(StringUtils.fromHtml(AppResources.getString(stringRes)));
    }

    /**
     * 완료버튼 텍스트 색상을 변경한다.
     */
    private void updateCompleteButtonTextColor() {
        if (likeProgress.get() >= 100) {
            completeLabelTextColorAttrs.set(new ResourceAttribute(R.attr.interestSettingActiveColor));
        } else {
            completeLabelTextColorAttrs.set(new ResourceAttribute(R.attr.interestSettingCompleteColor));
        }
    }

    public void onBackPressed() {
        invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.BACK));
    }

    /**
     * 완료버튼 클릭시
     */
    public void complete() {
        // Checks the list size directly rather than likeProgress; with five or more it proceeds,
        // otherwise only an error toast is shown.
        boolean hasFiveArtist = mSelectedArtists.size() >= 5;
        if (hasFiveArtist) {
            invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.COMPLETE_REQUEST));
            // Lists.transform returns a lazy view over mSelectedArtists, so ids are read from the
            // list as it is when the repository iterates them.
            List<String> selectedArtistIds = Lists.transform(mSelectedArtists, Artist::getArtistId);
            // The side effects live in doOnSuccess and doOnError; the empty consumers only end the
            // chain, and the empty error handler keeps errors away from RxJava's global handler.
            getDisposables().add(
                    InterestConfigRepository.getWelcomeMixTapes(selectedArtistIds)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(mixTapesResponse -> {
                                // This callback runs on the main thread because of observeOn, so
                                // the toast and the event dispatch happen there.
                                String eventMessage = mixTapesResponse.getEventMessage();
                                if (eventMessage != null) {
                                    VibeToastHelper.show(eventMessage);
                                }
                                // Maybe.fromCallable completes empty when the callable returns
                                // null, so a missing result or a missing playlist list falls back
                                // to the empty-list default instead of throwing.
                                List<Playlist> playlists = Maybe.fromCallable(mixTapesResponse::getPlaylistResultResult)
                                        .flatMap(playlistResult -> Maybe.fromCallable(playlistResult::getPlaylists))
                                        .blockingGet(Collections.emptyList());
                                invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.COMPLETE_RESPONSE, playlists));
                            })
                            .doOnError(throwable -> {
                                // Listeners receive COMPLETE_ERROR after the COMPLETE_REQUEST sent
                                // before the call, and the user sees a generic error toast.
                                Timber.e(throwable);
                                VibeToastHelper.show(R.string.msg_error_default);
                                invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.COMPLETE_ERROR));
                            })
                            .subscribe(mixTapesResponse -> { }, throwable -> { })
            );
        } else {
            // Shown for zero to four selections.
            VibeToastHelper.show(R.string.interest_setting_msg_complete_error_by_none_five);
        }
    }
}
