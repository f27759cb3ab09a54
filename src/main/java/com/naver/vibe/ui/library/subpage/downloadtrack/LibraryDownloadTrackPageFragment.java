/*
 * Hosts the downloaded-tracks page. It gets the page view model, binds the layout, sets up a paged
 * RecyclerView adapter and a sticky header decoration, and starts loading once the view exists.
 * Row events go from the item view models through eventRelay and are sent by type to play a track,
 * open the track action sheet, open the album or show the sort sheet. A finished download or a new
 * sort choice reloads the list. All subscriptions share one CompositeDisposable that is cleared
 * when the view is destroyed, and visibility is passed on in onResume and onPause.
 */
package com.naver.vibe.ui.library.subpage.downloadtrack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryDownloadTrackPageLayoutBinding;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadRequestPost;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LibraryDownloadTrackPageFragment extends MainHolderFragment implements LibrarySubPageExtension {
    /**
     * Shared event channel: the adapter pushes row events into it, and observeViewModel subscribes
     * to each event type separately.
     */
    private final Relay<RxAction> eventRelay = PublishRelay.create();

    /**
     * Also passed to the sort and track action sheet callbacks, so their work is cleared together
     * with the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private LibraryDownloadTrackPageViewModel pageViewModel;
    private LibraryDownloadTrackPageLayoutBinding binding;

    /**
     * When a sort type is chosen, the saved sort type is read back from settings instead of being
     * taken from the event, then it is applied and the list is reloaded.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, disposables) {
        @Override
        public void onSortByType(SortActionSheetEventType eventType) {
            pageViewModel.setSortMode(LibraryDownloadTrackPageFragment.this.getSortSettnigs()
                    .readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_TRACK));
            pageViewModel.refresh();
        }
    };

    public static LibraryDownloadTrackPageFragment newInstance() {
        return new LibraryDownloadTrackPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it and its loaded list last through view
        // recreation.
        pageViewModel = ViewModelProviders.of(this).get(LibraryDownloadTrackPageViewModel.class);
        binding = LibraryDownloadTrackPageLayoutBinding.inflate(inflater, container, false);
        binding.setViewmodel(pageViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sort mode has to be set before start(), so that the first query uses the saved
        // order.
        pageViewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_TRACK));
        // The decoration reads the list model's item view model list and uses the label layout and
        // its title view as the pinned header.
        binding.libraryRecyclerView.initStickyHeaderItemDecoration(
                R.layout.view_list_label_item,
                R.id.title,
                pageViewModel.getListModel().getItemViewModelList(),
                (int) getResources().getDimension(R.dimen.header_padding_start));
        initView();
        observeViewModel();
        // Called after the adapter subscription and the event observers are in place, so the first
        // page reaches them.
        pageViewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility goes to the loading progress model; onPause sets it back to false.
        pageViewModel.setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        pageViewModel.setUserVisibleHint(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() is used instead of dispose(), so the same container still accepts subscriptions
        // when this fragment instance creates its view again.
        disposables.clear();
    }

    @Override
    public RecyclerView getAdapterView() {
        return binding.libraryRecyclerView;
    }

    @Override
    public ErrorHandlingViewModel getErrorViewModel() {
        return pageViewModel.getErrorHandlingViewModel();
    }

    protected void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(pageViewModel::refresh);
        initAdapter();
    }

    private void initAdapter() {
        DiffUtil.ItemCallback<ItemViewModel> diffCallback = new DiffUtil.ItemCallback<ItemViewModel>() {
            @Override
            public boolean areItemsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                // Download rows are matched by id, so a moved or refreshed row counts as the same
                // item; any other pair, such as header rows, falls back to equality.
                if (oldItem instanceof LibraryDownloadTrackItemViewModel
                        && newItem instanceof LibraryDownloadTrackItemViewModel) {
                    LibraryDownloadTrackItemViewModel oldItem_cast = (LibraryDownloadTrackItemViewModel) oldItem;
                    LibraryDownloadTrackItemViewModel newItem_cast = (LibraryDownloadTrackItemViewModel) newItem;
                    return TextUtils.equals(oldItem_cast.getId(), newItem_cast.getId());
                }
                return areContentsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(ItemViewModel oldItem,
                    ItemViewModel newItem) {
                return oldItem.equals(newItem);
            }
        };

        DefaultPagedListAdapter adapter = new DefaultPagedListAdapter<>(diffCallback);
        adapter.setItemEventRelay(eventRelay);
        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);

        // Every new paged list is handed to the adapter, which diffs it against the old one using
        // the callback above.
        disposables.add(pageViewModel.getListModel().getPagedList().subscribe(adapter::submitList));
    }

    protected void observeViewModel() {
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.ITEM, Track.class)
                .subscribe(this::playFromTrack));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.MORE, TrackItem.class)
                .subscribe(this::showTrackActionSheet));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::openAlbum));

        disposables.add(DownloadManager.getDownloadRequestChangedSubject()
                .filter(LibraryDownloadTrackPageFragment::isDownloadFinished)
                .subscribe(this::onDownloadRequestChanged));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(this::showSortSheet));
    }

    private void playFromTrack(Track track) throws Exception {
        // Builds the Track list on the io scheduler and then plays at the tapped track's position
        // in it.
        disposables.add(Observable.fromIterable(pageViewModel.getListModel().getTracks())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(TrackItem::getTrack)
                .toList()
                .doOnSuccess(tracks -> playAtTrackIndex(track, tracks))
                .subscribe());
    }

    /**
     * The playlist is built from the TrackItem list, and the index comes from Track equality; if
     * the track is not found, indexOf returns -1, and that value is passed to playIndex as it is.
     */
    private void playAtTrackIndex(Track track, List<Track> tracks) throws Exception {
        PlaylistChain.from(pageViewModel.getListModel().getTracks())
                .source(PlaylistSource.library(LibraryType.DOWNLOAD_TRACK))
                .playIndex(tracks.indexOf(track))
                .play();
    }

    private void showTrackActionSheet(TrackItem trackItem) throws Exception {
        TrackActionSheetModel sheet = new TrackActionSheetModel(trackItem);
        sheet.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(sheet);
    }

    private void openAlbum(Track track) throws Exception {
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    /**
     * Only FINISHED posts pass this filter, so progress updates do not reload the list.
     */
    private static boolean isDownloadFinished(DownloadRequestPost post) throws Exception {
        return post.getDownloadRequestState() == DownloadRequestPost.State.FINISHED;
    }

    private void onDownloadRequestChanged(DownloadRequestPost post) throws Exception {
        // Each finished download reloads the list, so the new track appears.
        pageViewModel.refresh();
    }

    private void showSortSheet(Object o) throws Exception {
        // The sheet uses the track tab name as its title and is tied to the download-track sort
        // option, the same one the sort callback reads back.
        SortActionSheetModel sortActionSheetModel = new SortActionSheetModel(
                LibraryType.TRACK.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_TRACK);
        sortActionSheetModel.setListener(sortCallback);
        ActionSheetManager.getInstance().show(sortActionSheetModel);
    }
}
