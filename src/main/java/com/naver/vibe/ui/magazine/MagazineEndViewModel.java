/*
 * Loads a magazine's elements off the main thread, turns them into a flat list of item view models
 * for data binding, and plays the magazine's playlist on request. load starts the request. On
 * success, updateData picks out the cover and playlist elements and rebuilds elementItems: cover
 * items first, then the other elements, then an optional related-magazines section; only after
 * that is the error view hidden. play and playStartFromSelectItem do nothing until a loaded
 * playlist with tracks is stored in mPlaylist.
 */
package com.naver.vibe.ui.magazine;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.magazine.CoverModel;
import com.naver.vibe.repository.model.magazine.Magazine;
import com.naver.vibe.repository.model.magazine.MagazineDetail;
import com.naver.vibe.repository.model.magazine.element.CoverElement;
import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.repository.model.magazine.element.PlaylistElement;
import com.naver.vibe.repository.remote.MagazineRepository;
import com.naver.vibe.ui.card.item.MagazineListItemViewModel;
import com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LayoutItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.magazine.strategy.MagazineTypeStrategy;
import com.naver.vibe.ui.magazine.strategy.MagazineTypeStrategyHelper;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class MagazineEndViewModel extends AndroidViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final MagazineTypeStrategyHelper mStrategyHelper = new MagazineTypeStrategyHelper();
    /**
     * Built with the same mStrategyHelper that updateCover, updatePlaylist and updateElements use.
     */
    private final MagazineRepository.MagazineElementParser mParser = new MagazineElementParserImpl(mStrategyHelper);

    /**
     * View models of the latest cover element; updateElements copies them to the front of
     * elementItems.
     */
    private final List<ItemViewModel> mCoverViewModels = new ArrayList<>();

    /**
     * Null until a loaded magazine contains a playlist element; both play methods check it first.
     */
    private Playlist mPlaylist;

    public final ObservableField<CoverModel> cover = new ObservableField<>();
    public final ObservableBoolean collapsedToolbar = new ObservableBoolean();
    public final ObservableBoolean coverDisplayed = new ObservableBoolean();
    public final ObservableBoolean blackStateToolbarButton = new ObservableBoolean();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    public final ObservableList<ItemViewModel> elementItems = new ObservableArrayList<>();

    public MagazineEndViewModel(Application application) {
        super(application);
        errorHandlingViewModel.setTheme(ErrorHandlingViewModel.Theme.LIGHT);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the pending load, so its callbacks no longer touch this view model after it is
        // cleared.
        mDisposables.clear();
    }

    public void load(String magazineId) {
        // Success runs updateData before hideErrorView, so the list is filled before the error
        // view goes away. The empty onError consumer keeps RxJava from rethrowing the error, which
        // doOnError has already turned into the error view.
        mDisposables.add(MagazineRepository.getMagazineElements(magazineId, mParser)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .doOnSuccess(this::updateData)
                               .doOnError(e -> showErrorView())
                               .doOnSuccess(e -> hideErrorView())
                               .subscribe(detail -> {}, e -> {}));
    }

    private void hideErrorView() {
        // After a successful load the button colour follows the toolbar collapse state again,
        // while showErrorView forces it black regardless of that state.
        blackStateToolbarButton.set(collapsedToolbar.get());
        errorHandlingViewModel.hideErrorView();
    }


    private void showErrorView() {
        blackStateToolbarButton.set(true);
        errorHandlingViewModel.showDataLoadError();
    }

    private void updateData(MagazineDetail detail) {
        // Every element is checked for both roles; if several covers or playlists appear, the last
        // one wins.
        for (Element element : detail.getElements()) {
            updateCover(element);
            updatePlaylist(element);
        }

        // Runs after the loop, so mCoverViewModels is already filled for the front of the list.
        updateElements(detail.getElements());
        List<Magazine> magazines = detail.getMagazines();
        if (magazines != null) {
            updateMagazines(magazines);
        }
    }

    private void updateCover(Element element) {
        MagazineTypeStrategy<CoverElement> coverStrategy = mStrategyHelper.getCoverStrategy();
        // upCast yields null for elements that are not covers, so only a cover element changes
        // cover and the cover items.
        CoverElement coverElement = coverStrategy.upCast(element);
        if (coverElement != null) {
            cover.set(CoverModel.fromCoverElement(coverElement));

            // Cleared first, so a later cover replaces the earlier cover items instead of adding
            // to them.
            mCoverViewModels.clear();
            mCoverViewModels.addAll(coverStrategy.createViewModels(coverElement));
        }
    }

    private void updatePlaylist(Element element) {
        PlaylistElement playlistElement = (PlaylistElement) mStrategyHelper.getPlaylistStrategy().upCast(element);
        if (playlistElement != null) {
            mPlaylist = playlistElement.getPlaylist();
        }
    }

    private void updateElements(List<Element> elements) {
        // Starting from the cover items keeps them first; the remaining items follow in the
        // element order of the response.
        List<ItemViewModel> items = new ArrayList<>(mCoverViewModels);

        for (Element element : elements) {
            MagazineTypeStrategy magazineTypeStrategy = mStrategyHelper.getStrategy(element);
            boolean hasStrategy = magazineTypeStrategy != null;
            // Cover elements are skipped here because their view models were already added from
            // mCoverViewModels, and elements with no strategy produce no item.
            boolean notCoverType = !mStrategyHelper.getCoverStrategy().isEqualsType(element);
            if (hasStrategy && notCoverType) {
                items.addAll(magazineTypeStrategy.createViewModels(element));
            }
        }

        // Replacing the whole content keeps a repeated load from duplicating items;
        // updateMagazines appends after this.
        elementItems.clear();
        elementItems.addAll(items);
    }

    private void updateMagazines(List<Magazine> magazines) {
        String titleDesc = AppResources.getStringWithAppName(R.string.magazine_end_title);
        String moreTitleDesc = AppResources.getString(R.string.end_desc_read_more);
        List<ItemViewModel> magazineItems = new ArrayList<>();
        for (Magazine magazine : magazines) {
            magazineItems.add(new MagazineListItemViewModel(magazine, true));
        }
        // Divider and title are added only when at least one magazine exists: an empty list adds
        // nothing, while two magazines add four items (divider, title and two entries).
        if (!magazineItems.isEmpty()) {
            elementItems.add(
                    LayoutItemViewModel.from(R.layout.view_magazine_end_divider_line));
            elementItems.add(new MagazineListTitleItemViewModel(titleDesc, moreTitleDesc,
                                                                MagazineActionType.MAGAZINE_ITEM_MORE));
            elementItems.addAll(magazineItems);
        }
    }

    public void play(boolean shuffle) {
        // No-op when nothing has loaded yet or the playlist has no tracks.
        boolean canPlay = mPlaylist != null && !ListUtils.isEmpty(mPlaylist.getTracks());

        if (canPlay) {
            PlaylistChain.from(mPlaylist.getTracks())
                    .source(PlaylistSourceUtils.playlist(mPlaylist))
                    .shuffle(shuffle)
                    .play();
        }
    }

    public void playStartFromSelectItem(Track track) {
        boolean canPlay = mPlaylist != null && !ListUtils.isEmpty(mPlaylist.getTracks());
        if (canPlay) {
            List<Track> tracks = mPlaylist.getTracks();
            // Index of the first track whose id matches the tapped track, or -1 if none does; for
            // ids [a, b, c] and a tap on b this yields 1. Observable.range emits synchronously, so
            // blockingFirst does not wait on another thread.
            int startIndex = Observable.range(0, tracks.size())
                    .filter(index -> tracks.get(index).getTrackId().equals(track.getTrackId()))
                    .blockingFirst(-1);

            // A track not found in the playlist is played on its own, still tagged with the
            // playlist as its source.
            if (startIndex == -1) {
                //play Single Track
                PlaylistChain.from(track)
                        .source(PlaylistSourceUtils.playlist(mPlaylist))
                        .play();
            } else {
                PlaylistChain.from(mPlaylist.getTracks())
                        .source(PlaylistSourceUtils.playlist(mPlaylist))
                        .playIndex(startIndex)
                        .play();
            }
            // The tap is logged whenever playback starts, whichever branch ran.
            AceUtils.event(R.string.screen_vibe_mag, R.string.category_track_article, R.string.action_tap);
        }
    }
}
