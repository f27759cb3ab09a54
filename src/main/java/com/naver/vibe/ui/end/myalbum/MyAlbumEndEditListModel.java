/*
 * Holds the working track list for editing a my album and publishes it through
 * trackViewModelListSubject. Tracks come either from an id list (create mode) or from an existing
 * album (edit mode, capped at MAX_TRACK_COUNT). They can then be removed by id, appended by id,
 * reordered through onItemMove or cleared. Loads, additions, removals and clears republish the
 * same editableTracks instance. A reorder emits only on moveTrackEventSubject. setItemEventRelay
 * should be called before loading, because each view model gets the relay when it is created.
 */
package com.naver.vibe.ui.end.myalbum;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.touch.SimpleItemTouchListener;
import com.naver.vibe.view.recyclerview.touch.TouchItemMoveEvent;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MyAlbumEndEditListModel implements SimpleItemTouchListener {
    private TrackRepository trackRepository;

    private CompositeDisposable disposables;

    private Relay<RxAction> itemEventRelay;

    private List<EditableTrackItemViewModel> editableTracks = new ArrayList<>();
    /**
     * Edit mode stores the album as loaded here so isTrackListChanged can compare against it; in
     * create mode it stays empty.
     */
    private List<EditableTrackItemViewModel> originalTracks = new ArrayList<>();


    /**
     * A BehaviorSubject hands the latest list to late subscribers and to getEditedTrackIds.
     * Because it holds the live list, readers also see later in-place changes.
     */
    public Subject<List<EditableTrackItemViewModel>> trackViewModelListSubject = BehaviorSubject.create();
    /**
     * A PublishSubject, so only current subscribers receive move events.
     */
    public Subject<TouchItemMoveEvent> moveTrackEventSubject = PublishSubject.create();

    public MyAlbumEndEditListModel() {
        disposables = new CompositeDisposable();
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    public List<EditableTrackItemViewModel> getEditableTrackItemViewModels() {
        return editableTracks;
    }

    public Single<List<EditableTrackItemViewModel>> loadCreateModeTracks(String trackIds) {
        // This doOnError sits before flatMap, so it only sees failures of fromCallable itself. A
        // null id string fails there, republishes the current list, and the error still reaches
        // the caller.
        return Single.fromCallable(() -> trackIds)
                .doOnError(throwable -> this.publishOnCreateError(throwable))
                .flatMap(ids -> loadTracksByIds(ids));
    }

    private void publishOnCreateError(Throwable throwable) throws Exception {
        publishTrackList();
    }

    private SingleSource loadTracksByIds(String ids) throws Exception {
        // Subscribing clears the list, and success appends the loaded rows. doOnEvent then
        // republishes on success or failure, so a failed load publishes the emptied list.
        return fetchTracks(
                TrackRequestOptionProvider
                        .fromTrackIds(ids)
                        .build()
        )
                .doOnSubscribe(disposable -> clearOnCreateSubscribe(disposable))
                .doOnSuccess(editableTracks::addAll)
                .doOnEvent((editableTracks, throwable) -> publishOnCreateEvent(editableTracks, throwable));
    }

    private void clearOnCreateSubscribe(Disposable disposable) throws Exception {
        editableTracks.clear();
    }

    private void publishOnCreateEvent(List<EditableTrackItemViewModel> editableTracks, Throwable throwable) throws Exception {
        publishTrackList();
    }

    public Single<List<EditableTrackItemViewModel>> loadEditModeTracks(String myAlbumId) {
        return Single.fromCallable(() -> myAlbumId)
                .doOnError(throwable -> publishOnEditError(throwable))
                .flatMap(id -> loadMyAlbumTracks(id));
    }

    private void publishOnEditError(Throwable throwable) throws Exception {
        publishTrackList();
    }

    private SingleSource loadMyAlbumTracks(String id) throws Exception {
        // Same sequence as create mode, but the album is requested with a display count of
        // MAX_TRACK_COUNT and success also records originalTracks.
        return fetchTracks(TrackRequestOptionProvider
                .fromMyAlbum(id)
                .setDisplayCount(MyAlbumConstants.MAX_TRACK_COUNT)
                .build())
                .doOnSubscribe(disposable -> clearOnEditSubscribe(disposable))
                .doOnSuccess(editableTracks -> updateTracks(editableTracks))
                .doOnEvent((editableTracks, throwable) -> publishOnEditEvent(editableTracks, throwable));
    }

    private void clearOnEditSubscribe(Disposable disposable) throws Exception {
        editableTracks.clear();
    }

    private void updateTracks(List<EditableTrackItemViewModel> editableTracks) throws Exception {
        // originalTracks keeps the fetched list while editableTracks receives its elements. Later
        // edits to editableTracks therefore leave the snapshot unchanged.
        this.originalTracks = editableTracks;
        this.editableTracks.addAll(editableTracks);
    }

    private void publishOnEditEvent(List<EditableTrackItemViewModel> editableTracks, Throwable throwable) throws Exception {
        publishTrackList();
    }

    private Single<List<EditableTrackItemViewModel>> fetchTracks(TrackRequestOption option) {
        // Each fetched track is wrapped in a row view model, and toList collects them in the order
        // the repository returned.
        return trackRepository.getTracks(option)
                .flatMapPublisher(tracks -> Flowable.fromIterable(tracks))
                .map(track -> toViewModel(track))
                .toList();
    }

    public void unSelectAllItems() {
        // fromIterable walks the list synchronously, so every row is deselected in place before
        // this call returns.
        disposables.add(Flowable.fromIterable(editableTracks)
                .forEach(trackItem -> deselectTrack(trackItem)));
    }

    private static void deselectTrack(EditableTrackItemViewModel trackItemViewModel) throws Exception {
        trackItemViewModel.setSelected(false);
    }

    public boolean isTrackListChanged() {
        // List.equals compares element by element in order. Loading [A, B] and removing A gives
        // [B] against [A, B], a change, and a pure reorder also counts as a change.
        return !originalTracks.equals(editableTracks);
    }

    public Single<List<String>> getEditedTrackIds() {
        // firstElement yields the list currently held, or waits for the first publish if nothing
        // has been published yet.
        return trackViewModelListSubject.firstElement()
                .flatMapPublisher(tracks -> Flowable.fromIterable(tracks))
                .map(TrackItemViewModel::getId)
                .toList();
    }

    public void removeEditModeTracks(Set<String> trackIds) {
        // Matching rows are collected first and then removed in one removeAll, so the list is not
        // changed while it is being iterated. Ids not in the list are ignored.
        disposables.add(Flowable.fromIterable(editableTracks)
                .filter(track -> isTrackInSet(trackIds, track))
                .toList()
                .doOnSuccess(editableTracks::removeAll)
                .subscribe(removeTracks -> publishAfterRemove(removeTracks)));
    }

    private static boolean isTrackInSet(Set trackIds, EditableTrackItemViewModel track) throws Exception {
        return trackIds.contains(track.getId());
    }

    private void publishAfterRemove(List<EditableTrackItemViewModel> removeTracks) throws Exception {
        publishTrackList();
    }

    public void addEditModeTracks(String trackIds) {
        // Added rows go to the end of the list. A failed fetch republishes the list unchanged.
        TrackRequestOption option = TrackRequestOptionProvider.fromTrackIds(trackIds).build();

        disposables.add(trackRepository.getTracks(option)
                .flatMapPublisher(tracks -> Flowable.fromIterable(tracks))
                .map(track -> toViewModel(track))
                .toList()
                .doOnSuccess(editableTracks::addAll)
                .subscribe(addedTracks -> publishAfterAdd(addedTracks), throwable -> publishTrackList()));
    }

    private void publishAfterAdd(List<EditableTrackItemViewModel> addedTracks) throws Exception {
        publishTrackList();
    }

    public void clearEditModeTracks() {
        editableTracks.clear();
        publishTrackList();
    }

    public void clear() {
        // Disposes pending additions and removals; the track list itself is kept.
        disposables.clear();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The move removes and then inserts, so moving from 0 to 2 in [A, B, C] gives [B, C, A]. A
        // position outside the list throws.
        EditableTrackItemViewModel track = editableTracks.get(fromPosition);

        editableTracks.remove(fromPosition);
        editableTracks.add(toPosition, track);
        moveTrackEventSubject.onNext(new TouchItemMoveEvent(fromPosition, toPosition));

        return false;
    }

    public boolean isEmptyEditTracks() {
        return editableTracks.isEmpty();
    }

    private void publishTrackList() {
        // Emits the same list instance each time, not a copy.
        trackViewModelListSubject.onNext(editableTracks);
    }

    private EditableTrackItemViewModel toViewModel(Track track) {
        EditableTrackItemViewModel viewModel = new EditableTrackItemViewModel(track);
        // If no relay was set before loading, rows are created with a null relay.
        viewModel.setItemEventRelay(itemEventRelay);
        return viewModel;
    }

    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        this.itemEventRelay = itemEventRelay;
    }
}
