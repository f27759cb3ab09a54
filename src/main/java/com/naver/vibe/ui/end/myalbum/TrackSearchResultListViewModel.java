/*
 * Runs a track search and exposes the results as an observable list of row view models that the
 * layout binds. Each row is marked selected or already added by checking the id sets the activity
 * hands in, and it posts item events on this model's own relay. A new query cancels any previous
 * request, and an empty query empties the list.
 */
package com.naver.vibe.ui.end.myalbum;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.remote.SearchRepository;
import com.naver.vibe.repository.remote.SearchRepositoryImpl;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class TrackSearchResultListViewModel extends AndroidViewModel {

	/**
	 * Replaced in full only when a search succeeds; a failed search leaves it as it was.
	 */
	public final ObservableList<ItemViewModel> itemViewModels = new ObservableArrayList<>();

	/**
	 * The activity subscribes here for SELECTION events from result rows.
	 */
	public Relay<RxAction> itemEventRelay = PublishRelay.create();

	/**
	 * These are the activity's own set objects, read when each row is built, so rows reflect the
	 * selection at search time. While they are null, rows are marked neither selected nor added.
	 */
	private Set<String> mSelectedTrackIds;
	private Set<String> mAddedTrackIds;

	private final CompositeDisposable mDisposables = new CompositeDisposable();
	private final SearchRepository mSearchRepository = new SearchRepositoryImpl();

	public TrackSearchResultListViewModel(Application application) {
		super(application);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		mDisposables.clear();
	}

	public void queryTracks(String query) {
		// A new query or a clear cancels any pending request.
		mDisposables.clear();
		if (TextUtils.isEmpty(query)) {
			itemViewModels.clear();
			return;
		}
		SearchParameter searchParameter = SearchParameter.newInstance();
		searchParameter.setQuery(query);
		// Asks for up to 100 tracks in one request; there is no paging.
		searchParameter.setDisplay(100);
		mDisposables.add(
				mSearchRepository.getTrackList(searchParameter)
				                 .flatMapPublisher(Flowable::fromIterable)
				                 .map(this::convertToViewModel)
				                 .toList()
				                 .doOnSuccess(itemViewModels -> this.itemViewModels.clear())
				                 .doOnSuccess(this.itemViewModels::addAll)
				                 .subscribe(itemViewModels -> {}, throwable -> {})
		);
	}

	/**
	 * Reuses the empty-query path: it cancels any pending search and empties the list.
	 */
	public void clearTracks() {
		queryTracks("");
	}

	public void setSelectedTrackIds(Set<String> selectedTrackIds) {
		mSelectedTrackIds = selectedTrackIds;
	}

	public void setAddedTrackIds(Set<String> addedTrackIds) {
		mAddedTrackIds = addedTrackIds;
	}

	private MyAlbumAddableTrackItemViewModel convertToViewModel(Track track) {
		MyAlbumAddableTrackItemViewModel viewModel = new MyAlbumAddableTrackItemViewModel(track);
		viewModel.setItemEventRelay(itemEventRelay);
		// Both flags use the track id, and a null set counts as containing nothing.
		viewModel.setSelected(mSelectedTrackIds != null && mSelectedTrackIds.contains(track.getTrackId()));
		viewModel.setAdded(mAddedTrackIds != null && mAddedTrackIds.contains(track.getTrackId()));
		return viewModel;
	}
}
