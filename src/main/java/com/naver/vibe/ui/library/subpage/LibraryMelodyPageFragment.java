/*
 * Shows the melody library tab: a RecyclerView of paged track rows with sticky section labels,
 * pull-to-refresh and a sort sheet. The view model is created in onCreateView. onViewCreated then
 * applies the stored sort type, sets up the sticky header, the adapter and the event
 * subscriptions, and only after that starts loading. Row events go from the adapter through
 * actionRelay to handlers that play a track, open its album, show a track action sheet or open the
 * sort sheet. All subscriptions are kept in disposables and cleared in onDestroyView.
 */
package com.naver.vibe.ui.library.subpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryMelodyPageLayoutBinding;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

public class LibraryMelodyPageFragment extends MainHolderFragment implements LibrarySubPageExtension {

	private LibraryMelodyPageViewModel viewModel;
	private LibraryMelodyPageLayoutBinding binding;
	private final CompositeDisposable disposables = new CompositeDisposable();
	private final Relay<RxAction> actionRelay = PublishRelay.create();

	public static LibraryMelodyPageFragment newInstance() {
		return new LibraryMelodyPageFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// ViewModelProviders.of(this) keeps one instance for each fragment across configuration
		// changes, so the loaded list survives when the view is rebuilt.
		viewModel = ViewModelProviders.of(this).get(LibraryMelodyPageViewModel.class);
		binding = LibraryMelodyPageLayoutBinding.inflate(inflater, container, false);
		binding.setViewmodel(viewModel);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The sort must be set before start(), so that the first page is requested in this order.
		viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MELODY));
		// The sticky labels are read from the list model's item list. They are inflated from
		// view_list_label_item and inset by header_padding_start.
		binding.libraryRecyclerView.initStickyHeaderItemDecoration(
				R.layout.view_list_label_item,
				R.id.title,
				viewModel.getListModel().getItemViewModelList(),
				(int) getResources().getDimension(R.dimen.header_padding_start)
		);

		initView();
		setupAdapter();
		observeViewModel();

		// Called last, after the adapter has subscribed to the paged list.
		viewModel.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resume and pause are passed on to the loading progress model as a visibility flag.
		viewModel.setUserVisibleHint(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		viewModel.setUserVisibleHint(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// clear() keeps the CompositeDisposable usable, so the same instance can hold new
		// subscriptions if the view is created again.
		disposables.clear();
	}

	@Override
	public RecyclerView getAdapterView() {
		return binding.libraryRecyclerView;
	}

	@Override
	public ErrorHandlingViewModel getErrorViewModel() {
		return viewModel.getErrorHandlingViewModel();
	}

	protected void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh);
	}

	private void setupAdapter() {
		// Identifiable rows are matched by id, so a row whose content changed but whose id stayed
		// the same is updated in place. Other rows fall back to equals.
		DefaultPagedListAdapter<ItemViewModel> adapter = new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback<ItemViewModel>() {
			@Override
			public boolean areItemsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
				if (oldItem instanceof Identifiable && newItem instanceof Identifiable) {
					return Objects.equals(((Identifiable)oldItem).getId(), ((Identifiable)newItem).getId());
				}

				return areContentsTheSame(oldItem, newItem);
			}

			@Override
			public boolean areContentsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
				return oldItem.equals(newItem);
			}
		});

		// Every row event from the adapter goes into actionRelay, and observeViewModel splits
		// those events by type.
		adapter.setItemEventRelay(actionRelay);

		binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.libraryRecyclerView.setAdapter(adapter);

		// Each new paged list from the list model is diffed into the adapter.
		disposables.add(viewModel.getListModel().getPagedList().subscribe(adapter::submitList));
	}

	protected void observeViewModel() {
		// A row tap plays only tracks that pass PlayableTrackValidator. Other taps are dropped
		// silently.
		disposables.add(ItemEventRelay.of(actionRelay)
				.get(TrackItemViewModel.EventType.ITEM, Track.class)
				.filter(PlayableTrackValidator::isPlayable)
				.subscribe(this::playFromTrack));

		disposables.add(ItemEventRelay.of(actionRelay)
				.get(TrackItemViewModel.EventType.MORE, TrackItem.class)
				.subscribe(this::showTrackActionSheet));

		disposables.add(ItemEventRelay.of(actionRelay)
				.get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
				.subscribe(this::openAlbumEnd));

		disposables.add(ItemEventRelay.of(actionRelay)
				.get(ListSortViewModel.EventType.ON_SORT)
				.subscribe(this::showSortSheet)
		);
	}

	/**
	 * Plays the stored tracks starting at the tapped track's index. indexOf uses equals, so the
	 * tapped track must equal its stored entry; a miss gives -1.
	 */
	private void playFromTrack(Track track) throws Exception {
		final List<? extends Track> trackList = viewModel.getListModel().getTracks();
		PlaylistChain.from(trackList)
				.source(viewModel.getListModel().getPlaylistSource())
				.playIndex(trackList.indexOf(track))
				.play();
	}

	private void showTrackActionSheet(TrackItem trackItem) throws Exception {
		TrackActionSheetModel sheetModel = new TrackActionSheetModel(trackItem);
		// The callback shares disposables, so its work is cleared together with the view.
		sheetModel.setListener(new TrackItemActionSheetCallback(this, disposables));
		ActionSheetManager.getInstance().show(sheetModel);
	}

	private void openAlbumEnd(Track track) throws Exception {
		getNavigationController().navigateAlbumEnd(track.getAlbum());
	}

	/**
	 * Created once with the fragment. On a sort choice it rereads the stored sort type instead of
	 * using sortType, then refreshes so the list reloads in that order.
	 */
	private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, disposables) {
		@Override
		public void onSortByType(SortActionSheetEventType sortType) {
			viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MELODY));
			viewModel.refresh();
		}
	};

	private void showSortSheet(Object v) throws Exception {
		// The sheet is titled with the melody tab name and targets the LIBRARY_MELODY sort
		// setting, the same key that onViewCreated reads.
		SortActionSheetModel sheetModel = new SortActionSheetModel(LibraryType.MELODY.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_MELODY);
		sheetModel.setListener(sortCallback);
		ActionSheetManager.getInstance().show(sheetModel);
	}

}
