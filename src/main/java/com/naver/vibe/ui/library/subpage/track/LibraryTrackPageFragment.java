/*
 * Shows the liked-tracks page by getting the page view model, binding the layout and setting up a
 * paged RecyclerView whose row events all pass through one relay. observeViewModel splits that
 * relay by event type to play a track, open the track or sort action sheet, open the album, or
 * confirm removing a like. It also refreshes the list when a track like changes on the bus. The
 * sort mode is read from saved settings both before the first load and after a sort is picked. All
 * subscriptions share one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.naver.vibe.ui.library.subpage.track;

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
import com.naver.vibe.databinding.LibraryTrackPageLayoutBinding;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.log.ndsapp.AceUtils;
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
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class LibraryTrackPageFragment extends MainHolderFragment implements LibrarySubPageExtension {

    private LibraryTrackPageViewModel pageViewModel;
    private LibraryTrackPageLayoutBinding binding;
    /**
     * The adapter pushes row events here and observeViewModel filters them by type; a relay cannot
     * signal completion or an error, so it stays open for the fragment's life.
     */
    private final Relay<RxAction> actionRelay =PublishRelay.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * After a sort is picked, the new type is read back from settings rather than taken from the
     * event, and then the list is refreshed.
     */
    private SortActionSheetModelCallback sortActionSheetCallback = new SortActionSheetModelCallback(this, disposables) {
        @Override
        public void onSortByType(SortActionSheetEventType type) {
            pageViewModel.setSortMode(getSortSettnigs()
                    .readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_TRACK));
            pageViewModel.refresh();
        }
    };

    public static LibraryTrackPageFragment newInstance() {
        return new LibraryTrackPageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it outlives a recreated view and keeps its
        // loaded data.
        this.pageViewModel = ViewModelProviders.of(this).get(LibraryTrackPageViewModel.class);
        this.binding = LibraryTrackPageLayoutBinding.inflate(inflater, container, false);
        this.binding.setViewmodel(pageViewModel);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sort mode is set before start because each track request reads the sort option.
        this.pageViewModel.setSortMode(getSortSettnigs()
                .readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_TRACK));

        // Sticky headers take their data from the list model's item list, drawn with the label
        // layout's title view and indented by the header padding.
        binding.libraryRecyclerView.initStickyHeaderItemDecoration(R.layout.view_list_label_item,
                R.id.title, pageViewModel.getListModel().getItemViewModelList(), (int) getResources().getDimension(R.dimen.header_padding_start));

        // The adapter and relay subscriptions are in place before start triggers the first load,
        // so no early page or event is missed.
        initView();
        setupAdapter();
        observeViewModel();

        pageViewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a recreated view can
        // add new subscriptions to it.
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
    }

    private void setupAdapter() {
        // Track rows count as the same item when their ids match, so a row whose content changed
        // is updated in place. Other rows, such as headers, count as the same only when fully
        // equal.
        DefaultPagedListAdapter adapter =
                new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback<ItemViewModel>() {
                    @Override
                    public boolean areItemsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                        if (oldItem instanceof LibraryTrackItemViewModel && newItem instanceof LibraryTrackItemViewModel) {
                            LibraryTrackItemViewModel oldTrackItemViewModel = (LibraryTrackItemViewModel) oldItem;
                            LibraryTrackItemViewModel newTrackItemViewModel = (LibraryTrackItemViewModel) newItem;
                            return Objects.equals(oldTrackItemViewModel.getId(), newTrackItemViewModel.getId());
                        }
                        return areContentsTheSame(oldItem, newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                        return oldItem.equals(newItem);
                    }
                });
        adapter.setItemEventRelay(actionRelay);
        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);
        // Each new PagedList from the list model is handed to the adapter, which diffs it against
        // the current list with the callback above.
        disposables.add(pageViewModel.getListModel().getPagedList()
                .subscribe(adapter::submitList));
    }

    /**
     * Each relay subscription matches an event type together with a payload class, so the class
     * given here must match what the row sends. Bus events arrive on an unknown thread and are
     * moved to the main thread before the list is refreshed.
     */
    protected void observeViewModel() {
        // 곡 재생
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.ITEM, Track.class)
                .filter(PlayableTrackValidator::isPlayable)
                .subscribe(this::playTrack));
        // 더 보기 (곡 액션시트)
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.MORE, TrackItem.class)
                .subscribe(this::showTrackActionSheet));
        // 앨범 커버 이동
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::openAlbum));
        // 좋아요 해제
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(LibraryTrackItemViewModel.EventType.CANCEL_LIKE, String.class)
                .subscribe(this::confirmUnlike));
        // 좋아요 변경
        disposables.add(RxBus.toObservable(LikeChangedEvent.class)
                .filter(LibraryTrackPageFragment::isTrackLikeChange)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLikeChanged));
        // 정렬 버튼 클릭 --> 정렬 변경 액션시트
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(this::showSortSheet));
    }

    private void playTrack(Track t) throws Exception {
        // Plays the whole held list starting at the tapped track; indexOf relies on Track equality
        // and returns -1 if the track is not held.
        List<Track> list = pageViewModel.getListModel().getTracks();
        PlaylistChain chain = PlaylistChain.from(list)
                .source(pageViewModel.getListModel().getPlaylistSource());

        int initialIndex = list.indexOf(t);

        chain.playIndex(initialIndex).play();

        AceUtils.event(R.string.screen_library_like, R.string.category_track_play, R.string.action_tap);
    }

    private void showTrackActionSheet(TrackItem trackItem) throws Exception {
        TrackActionSheetModel model = new TrackActionSheetModel(trackItem);
        model.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);

        AceUtils.event(R.string.screen_library_like, R.string.category_track_action_sheet, R.string.action_tap);
    }

    private void openAlbum(Track track) throws Exception {
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    /**
     * Only a positive answer toggles the like, on the io scheduler; both the result and any error
     * are dropped here.
     */
    private void confirmUnlike(String likeId) throws Exception {
        UserAction dialogRequest = UserActionFactory
                .createDefaultYesOrNoDialog(R.string.msg_ask_unlike_not_playable_track,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String input) {
                                pageViewModel.toggleLike(likeId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(likeIt -> { }, throwable -> { });
                            }
                        }).build();
        UserActionLauncher.show(getActivity(), dialogRequest);
    }

    /**
     * Keeps only events whose like action type is among TRACKS, so likes of other kinds do not
     * reload this list.
     */
    private static boolean isTrackLikeChange(LikeChangedEvent likeChangedEvent) throws Exception {
        return EnumUtils.contains(likeChangedEvent.getLikeIt()
                .getActionType(), LikeItActionType.TRACKS);
    }

    private void onLikeChanged(LikeChangedEvent likeChangedEvent) throws Exception {
        // Any track like change refreshes the whole list rather than editing one row.
        pageViewModel.getListModel().refreshList();
    }

    private void showSortSheet(Object o) throws Exception {
        // The sheet is titled with the track tab name, and the choice comes back through
        // sortActionSheetCallback.
        SortActionSheetModel model = new SortActionSheetModel(LibraryType.TRACK.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_TRACK);
        model.setListener(sortActionSheetCallback);
        ActionSheetManager.getInstance().show(model);
    }


}
