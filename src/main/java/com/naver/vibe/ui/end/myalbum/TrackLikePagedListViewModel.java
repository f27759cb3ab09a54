/*
 * Pages through the user's liked tracks and wraps each one as a MyAlbumAddableTrackItemViewModel
 * flagged as selected or already added. loadInitial and loadRange both go through requestTracks.
 * requestTracks asks the repository for a page by start index, length and the id of the last track
 * held so far, and it records the reported total count. trackItems is replaced on the first load
 * and appended on later ones, so each request's cursor follows the previous page. A failed request
 * yields an empty page instead of an error.
 */
package com.naver.vibe.ui.end.myalbum;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

/**
 * selectedTrackIds 목록에 있는 트랙은 체크 상태로 보여야 한다.
 */
public class TrackLikePagedListViewModel extends PagedListViewModel<MyAlbumAddableTrackItemViewModel> {

	private TrackRepository trackRepository;
	private ItemList<Track> trackItems;
	private Set<String> selectedTrackIds;
	private Set<String> addedTrackIds;

	public TrackLikePagedListViewModel() {
		this.trackItems = new SimpleItemList<>();
		this.trackRepository = TrackRepositoryProvider.getDefaultRepository();
	}

	@Override
	public Flowable<MyAlbumAddableTrackItemViewModel> loadInitial(int startIndex, int length) {
		// Clearing happens before requestTracks reads getLastTrackId, so the first page is
		// requested with a null cursor.
		trackItems.clear();
		return requestTracks(startIndex, length)
			.doOnSuccess(trackItems::replaceItems)
			.flatMapPublisher(Flowable::fromIterable)
			.onErrorResumeNext(Flowable.empty())
			.map(this::createItemViewModel);
	}

	@Override
	public Flowable<MyAlbumAddableTrackItemViewModel> loadRange(int startIndex, int length) {
		return requestTracks(startIndex, length)
			.doOnSuccess(trackItems::addItems)
			.flatMapPublisher(Flowable::fromIterable)
			.onErrorResumeNext(Flowable.empty())
			.map(this::createItemViewModel);
	}

	/**
	 * Both sets are read only when an item view model is built, so they must be set before
	 * loading; later changes do not update items already created. A null set leaves every item
	 * unflagged.
	 */
	public void setSelectedTrackIds(Set<String> selectedTrackIds) {
		this.selectedTrackIds = selectedTrackIds;
	}

	public void setAddedTrackIds(Set<String> addedTrackIds) {
		this.addedTrackIds = addedTrackIds;
	}

	private String getLastTrackId() {
		Track last = trackItems.getLastItem();
		return last != null ? last.getTrackId() : null;
	}

	private Single<List<Track>> requestTracks(int startIndex, int length) {
		TrackRequestOption option = TrackRequestOptionProvider.fromLikeIt()
															  .setStartIndex(startIndex)
															  .setDisplayCount(length)
															  .setLastItemId(getLastTrackId())
															  .build();
		return trackRepository.getCountableTrackList(option)
							  .doOnSuccess(this::applyTotalCount)
							  .map(CountableList::getItems);
	}

	private void applyTotalCount(CountableList countableList) throws Exception {
		setItemTotalCount(countableList.getItemTotalCount());
	}

	private MyAlbumAddableTrackItemViewModel createItemViewModel(Track track) {
		MyAlbumAddableTrackItemViewModel viewModel = new MyAlbumAddableTrackItemViewModel(track);
		viewModel.setSelected(selectedTrackIds != null && selectedTrackIds.contains(track.getTrackId()));
		viewModel.setAdded(addedTrackIds != null && addedTrackIds.contains(track.getTrackId()));
		return viewModel;
	}

}
