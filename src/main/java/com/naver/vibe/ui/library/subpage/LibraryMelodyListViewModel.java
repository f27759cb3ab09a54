/*
 * Loads the melody history as a sortable paged list of track rows and keeps the flat track list
 * for playback. loadInitial asks for one page in the current sort and records the total count. It
 * flattens the tracks of each history entry into trackItemList, turns them into row view models
 * keyed by the sort, and registers the likable rows. Their like state is fetched once the stream
 * completes. getTracks, getPlaylistSource and playTracks let callers play from that same stored
 * list.
 */
package com.naver.vibe.ui.library.subpage;

import androidx.paging.PagedList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyHistoryResponse;
import com.naver.vibe.repository.model.MelodyTrack;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LikableViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;

import java.util.List;

public class LibraryMelodyListViewModel extends SortPagedListViewModel<ItemViewModel> {
	/**
	 * The flat tracks from the last load. This list is the source for getTracks and playTracks.
	 */
	private ItemList<MelodyTrack> trackItemList = new SimpleItemList<>();
	private PlaylistSource playlistSource = PlaylistSource.library(LibraryType.MELODY, AppResources.getString(R.string.title_library));
	/**
	 * Built on getCompositeDisposable(), so the like-info subscriptions are collected with the
	 * rest of this model's subscriptions.
	 */
	private LikableViewModelManager likableManager = new LikableViewModelManager(getCompositeDisposable());

	@Override
	public Flowable<ItemViewModel> getHeaders() {
		// When library sorting is supported, the header is the sort control row. Otherwise a blank
		// spacer takes its place.
		if (UiFeatures.isSupportedLibrarySort()) {
			return Flowable.fromArray(getListSortViewModel());
		}

		return Flowable.fromArray(new VerticalEmptySpaceItemViewModel());
	}

	public List<? extends Track> getTracks() {
		return trackItemList.getItems();
	}

	public PlaylistSource getPlaylistSource() {
		return playlistSource;
	}

	@Override
	public Flowable<ItemViewModel> loadInitial(int position, int count) {
		// Cleared first, so a failed request leaves an empty track list rather than the tracks of
		// an earlier load.
		trackItemList.clear();

		ListPagingParameter parameters = ListPagingParameter.newInstance();
		parameters.setStart(position);
		parameters.setDisplay(count);
		parameters.setSortType(getSortOption().getSortType());
		parameters.setSortOrder(getSortOption().getSortOrder());

		// Every history entry updates the count. The tracks of all entries are then gathered into
		// one list and stored before conversion. Any error ends the stream as empty, and that
		// completion still triggers loadLikeInfo.
		return MelodyRepository.getMelodyHistory(parameters)
				.map(MelodyHistoryResponse::getHistoryList)
				.flatMapPublisher(Flowable::fromIterable)
				.doOnNext(this::applyHistoryCount)
				.map(MelodyHistoryResponse.MelodyHistory::getMelodyTracks)
				.flatMap(Flowable::fromIterable)
				.toList()
				.doOnSuccess(trackItemList::replaceItems)
				.map(this::toItemViewModelsInCurrentSort)
				.flatMapPublisher(Flowable::fromIterable)
				.onErrorResumeNext(Flowable.empty())
				.doOnNext(this::addLikableModel)
				.doOnComplete(this::loadLikeInfo);
	}

	/**
	 * Runs once for each history entry, so when there are several entries the last one's count is
	 * the one that remains.
	 */
	private void applyHistoryCount(MelodyHistoryResponse.MelodyHistory history) throws Exception {
		setItemTotalCount(history.getTrackTotalCount());
		getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(R.plurals.library_num_song, history.getTrackTotalCount()));
	}

	private List<ItemViewModel> toItemViewModelsInCurrentSort(List<MelodyTrack> list) throws Exception {
		return toItemViewModels(list, getSortOption());
	}

	/**
	 * Only rows that implement LikableViewModel are tracked. All other rows pass through
	 * unchanged.
	 */
	private void addLikableModel(ItemViewModel itemViewModel) throws Exception {
		if (itemViewModel instanceof LikableViewModel) {
			likableManager.add((LikableViewModel)itemViewModel);
		}
	}

	private void loadLikeInfo() throws Exception {
		likableManager.loadLikeItInfo();
	}

	@Override
	public PagedList.Config getPagingConfig() {
		// A prefetch distance of 1000 items makes the paged list ask for further pages long before
		// the user reaches the end.
		return getDefaultPagingConfig()
				.setPrefetchDistance(1000)
				.build();
	}

	/**
	 * Each track's sort key goes through SoundInitialConverter. The converter builds
	 * LibraryTrackItemViewModel rows for the given sort option.
	 */
	private List<ItemViewModel> toItemViewModels(List<MelodyTrack> tracks, SortOptionCriteria sortOption) {
		return new SortItemViewModelConverter<MelodyTrack>(this, sortOption,
				new SoundInitialConverter<>(track -> getSortKey(sortOption, track)), LibraryTrackItemViewModel::new)
				.convert(tracks);
	}

	/**
	 * The artist-name sort keys on the joined artist names. Every other option keys on the track
	 * title.
	 */
	private static String getSortKey(SortOptionCriteria sortOption, Track track) {
		return sortOption == SortOptionCriteria.SORT_ARTIST_NAME ? ArtistItemUtils.concatArtistsNames(track) : track.getTrackTitle();
	}

	/**
	 * Plays the whole stored list, either in order or shuffled. It then logs a tap event whose
	 * category shows which of the two was chosen.
	 */
	public void playTracks(boolean shuffle) {
		PlaylistChain.from(trackItemList.getItems())
				.source(playlistSource)
				.shuffle(shuffle)
				.play();
		if (shuffle) {
			AceUtils.event(R.string.screen_library_like, R.string.category_shuffle_play, R.string.action_tap);
		} else {
			AceUtils.event(R.string.screen_library_like, R.string.category_track_play_all, R.string.action_tap);
		}
	}
}
