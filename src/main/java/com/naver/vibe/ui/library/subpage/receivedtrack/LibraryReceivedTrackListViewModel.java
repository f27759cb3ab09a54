/*
 * Loads received-track messages page by page from SocialRepository and turns each into a row view
 * model. Every page request also pushes the server's total message count into the paging total and
 * into the sort header's count label. Alongside the rows it keeps a flat Track list in arrival
 * order, which is reset when an initial load is subscribed and extended by later ranges; playback
 * reads that list. Every created row is registered with the like manager, whose like info is
 * reloaded after each page completes.
 */
package com.naver.vibe.ui.library.subpage.receivedtrack;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.network.api.response.SocialReceivedTrackResponse;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.Message;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LibraryReceivedTrackListViewModel extends SortPagedListViewModel<ItemViewModel> {
    /**
     * Tracks of every page loaded so far, in arrival order; the fragment looks up a tapped track's
     * play index here.
     */
    private List<Track> tracks = new ArrayList<>();
    private LikableViewModelManager likeManager;

    public LibraryReceivedTrackListViewModel() {
        // Shares the list's composite disposable, so like requests are released together with the
        // list's own subscriptions.
        likeManager = new LikableViewModelManager(getCompositeDisposable());

        // Sorting is switched off for this list, although the sort header is still shown when the
        // library sort feature is on.
        getListSortViewModel().setSortOptionEnable(false);
    }

    public List<Track> getTracks() {
        return tracks;
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // With sort support the header is the sort row; otherwise a spacer row takes its place.
        if (UiFeatures.isSupportedLibrarySort()) {
            return Flowable.fromArray(new ItemViewModel[]{getListSortViewModel()});
        } else {
            return Flowable.fromArray(new ItemViewModel[]{new VerticalEmptySpaceItemViewModel()});
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int page, int size) {
        // Tracks are cleared on subscribe so a refresh does not append onto the previous pages; a
        // failed request ends as an empty stream, and because onErrorResumeNext completes
        // normally, doOnComplete still reloads like info.
        return requestMessages(page, size)
                .doOnSubscribe(disposable -> this.clearTracks(disposable))
                .flatMapPublisher(Flowable::fromIterable)
                .doOnNext(message -> this.addTrack(message))
                .onErrorResumeNext(Flowable.empty())
                .doOnComplete(() -> this.refreshInitialLikeInfo())
                .map(message -> this.createItemViewModel(message));
    }

    private void clearTracks(Disposable disposable) throws Exception {
        tracks.clear();
    }

    private void addTrack(Message message) throws Exception {
        tracks.add(message.getTrack());
    }

    private void refreshInitialLikeInfo() throws Exception {
        likeManager.loadLikeItInfo();
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int page, int size) {
        // Unlike loadInitial this never clears, so each later page appends its tracks after the
        // ones already held.
        return requestMessages(page, size)
                .flatMapPublisher(Flowable::fromIterable)
                .doOnNext(message -> this.addLoadedTrack(message))
                .onErrorResumeNext(Flowable.empty())
                .doOnComplete(() -> this.refreshLikeInfo())
                .map(message -> this.createItemViewModel(message));
    }

    private void addLoadedTrack(Message message) throws Exception {
        tracks.add(message.getTrack());
    }

    private void refreshLikeInfo() throws Exception {
        likeManager.loadLikeItInfo();
    }

    private Single<List<Message>> requestMessages(int page, int size) {
        // doOnSuccess runs before the messages are extracted, so the totals update even when a
        // page holds no messages.
        return SocialRepository.getReceivedMessages(page, size)
                .doOnSuccess(result -> this.applyResultTotals(result))
                .map(SocialReceivedTrackResponse.SocialReceivedMessageResult::getMessages);
    }

    private void applyResultTotals(SocialReceivedTrackResponse.SocialReceivedMessageResult result) throws Exception {
        setItemTotalCount(result.getTotalMessageCount());
        // The count picks the plural form of the song label, for example a total of 1 against a
        // total of 5.
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(R.plurals.library_num_song, result.getTotalMessageCount()));
    }

    private LibraryReceivedTrackItemViewModel createItemViewModel(Message message) {
        LibraryReceivedTrackItemViewModel result = new LibraryReceivedTrackItemViewModel(message);
        // Registering each row lets the next loadLikeItInfo call fill in its like state.
        likeManager.add(result);
        return result;
    }

    public void playTracks(boolean shuffle) {
        // Plays all loaded tracks, not only those on screen, tagged as coming from the
        // received-track library.
        PlaylistChain.from(tracks)
                .source(PlaylistSource.library(LibraryType.RECEIVED_TRACK))
                .shuffle(shuffle)
                .play();

        if (shuffle) {
            AceUtils.event(R.string.screen_library_like, R.string.category_shuffle_play, R.string.action_tap);
            AnalyticsUtil.logEvent("My_Received_Song_Shuffle");
        } else {
            AceUtils.event(R.string.screen_library_like, R.string.category_track_play_all, R.string.action_tap);
            AnalyticsUtil.logEvent("My_Received_Song_Play");
        }
    }
}
