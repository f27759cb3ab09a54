package com.naver.vibe.ui.end.myalbum;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentEndMyAlbumBinding;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.download.DownloadRequestPost;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.playlist.PlaylistUtils;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.MyAlbumModifySummary;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.repository.remote.MyAlbumRepository;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.LibraryPlaylistManageSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.MyAlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.common.SimpleItemDragTouchListener;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.EndMainInfoFullScreenLayoutFragment;
import com.naver.vibe.ui.end.EndTopLayerViewModel;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.multiselection.AppBarHelper;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.multiselection.MultiSelectionItemProvider;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuUseCase;
import com.naver.vibe.ui.multiselection.SelectablePagedListRecyclerAdapter;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.multiselection.event.SelectionInfo;
import com.naver.vibe.ui.review.AppReviewEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.TrackUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.fullscreen.WindowInsetsModel;
import com.naver.vibe.view.TooltipPopupWindow;
import com.naver.vibe.view.recyclerview.touch.SimpleItemTouchCallback;
import com.naver.vibe.view.recyclerview.touch.TouchItemMoveEvent;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Screen for one user album. In SHOW it lists the tracks. In CREATE and EDIT it shows an editable
 * list with title editing, adding, reordering and deleting tracks. Multi-selection and download
 * state are handled on top of both.
 */
public final class MyAlbumEndFragment extends MainHolderFragment
        implements EndMainInfoFullScreenLayoutFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentEndMyAlbumBinding binding;
    private MyAlbumEndPageViewModel viewModel;
    private Relay<RxAction> eventRelay = PublishRelay.create();
    private SelectablePagedListRecyclerAdapter<PlaylistTrackItemViewModel> adapter;
    private MyAlbumEditRecyclerAdapter editAdapter;
    private ItemTouchHelper itemTouchHelper;
    private MultiSelectionHandler<String> selectionHandler;
    private MyAlbumContentUri contentUri;

    public static MyAlbumEndFragment newInstance(MyAlbumContentUri contentUri) {
        Bundle args = new Bundle();
        // The uri is stored under its own extra key; onCreate reads it back with
        // MyAlbumContentUri.parse.
        args.putParcelable(contentUri.getExtraKey(), contentUri);

        MyAlbumEndFragment fragment = new MyAlbumEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentUri = MyAlbumContentUri.parse(getArguments());
        // Created here rather than with the view, so it outlives view recreation. It is given the
        // fragment's disposables, which onDestroyView clears.
        selectionHandler = new MultiSelectionHandler<>(getDataBindingFactory(), disposables);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // init runs on every view creation with the current contentUri. After a successful create,
        // that is the SHOW uri set by reloadAlbum.
        viewModel = ViewModelProviders.of(this).get(MyAlbumEndPageViewModel.class);
        viewModel.init(contentUri);

        binding = (FragmentEndMyAlbumBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_end_my_album, container, false);

        binding.setViewmodel(viewModel);
        binding.setMultiSelectionHandler(selectionHandler);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupMultiSelection();
        setupTrackList();
        setupClickListeners();

        observeMode();
        observeTrackList();
        observeMoveEvents();
        observeEvents();
        observeLibraryChanges();

        // The mode is set only after setupTrackList, because applyMode swaps in adapter or
        // editAdapter and needs both created.
        viewModel.setMode(contentUri.getMode());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the composite usable, so the next onViewCreated can add
        // its subscriptions again. Bottom navigation is restored because CREATE, EDIT and
        // selection mode hide it.
        disposables.clear();

        setBottomNavigationVisibility(true);
        InputMethodHelper.hideKeyboard(getContext(), binding.endMainInfo.endTitleEdit, true);
    }

    @Override
    public boolean onBackPressed() {
        // A running load or save swallows back presses, so the screen cannot be left mid-request.
        // An active multi-selection is closed before edit-mode handling is considered.
        if (viewModel.loadingProgress.getLoading()) {
            return true;
        }

        // 멀티 선택 모드인 경우 선택 모드 해제
        if (selectionHandler != null && selectionHandler.getActivated()) {
            selectionHandler.setActivated(false);
            return true;
        }

        // Only EDIT gets the save prompt; in CREATE mode a back press falls through to the default
        // handling. The prompt appears when the edited title differs from the shown one or the
        // track list changed; otherwise edit mode is left by returning to SHOW.
        if (viewModel.myAlbumMode.getValue() == MyAlbumMode.EDIT) {
            if (isTitleChanged() || viewModel.editListModel.isTrackListChanged()) {
                showSaveDialog();
            } else {
                viewModel.setMode(MyAlbumMode.SHOW);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Maybe.fromCallable completes without a value when data is null, so a result without an
        // intent adds nothing.
        disposables.add(Maybe.fromCallable(() -> data)
                .filter(intent -> isSearchResultOk(requestCode, resultCode, intent))
                .map(intent -> intent.getStringExtra("KEY_RESULT_SEARCH_TRACK_IDS"))
                .doOnSuccess(this::addSearchedTracks)
                .subscribe());
    }

    private void addSearchedTracks(String trackIds) throws Exception {
        MyAlbumMode mode = viewModel.myAlbumMode.getValue();
        // A null mode drops the result. Any mode other than EDIT, CREATE included, is switched to
        // EDIT first. That also changes back handling: onBackPressed then offers the save dialog
        // instead of leaving directly.
        if (mode != null) {
            if (!mode.equals(MyAlbumMode.EDIT)) {
                viewModel.setMode(MyAlbumMode.EDIT);
            }
            viewModel.editListModel.addEditModeTracks(trackIds);
        }
    }

    private void setupMultiSelection() {
        selectionHandler.bindView(binding.endCoordLayout);
        selectionHandler.subscribeEvent(eventRelay);
        selectionHandler.setMultiSelectionItemProvider(
                new MultiSelectionItemProvider<String>() {
                    @Override
                    public RecyclerView getRecyclerView() {
                        return binding.itemListRecyclerView;
                    }

                    @Override
                    public Collection<String> getItemKeys() {
                        return viewModel.trackListModel.getTrackIds();
                    }
                }
        );
    }

    private void setupTrackList() {
        adapter = new SelectablePagedListRecyclerAdapter<>(selectionHandler);
        adapter.setItemEventRelay(eventRelay);
        viewModel.editListModel.setItemEventRelay(eventRelay);

        binding.itemListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemListRecyclerView.setAdapter(adapter);

        disposables.add(
                viewModel.trackListModel.getPagedList()
                        .subscribe(adapter::submitList));

        SimpleItemTouchCallback callback = new SimpleItemTouchCallback();
        callback.setItemTouchListener(new SimpleItemDragTouchListener() {
            @Override
            public boolean onItemMoveStart(int fromPosition, int toPosition) {
                return viewModel.editListModel.onItemMove(fromPosition, toPosition);
            }

            @Override
            public boolean isDragItemEnabled() {

                // Dragging is allowed in CREATE and EDIT, and also while the mode is still null
                // before the first setMode.
                return viewModel.myAlbumMode.getValue() != MyAlbumMode.SHOW;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return isDragItemEnabled();
            }
        });
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.itemListRecyclerView);

        editAdapter = new MyAlbumEditRecyclerAdapter();
        editAdapter.setItemEventRelay(eventRelay);
        // Drag handles in edit rows start a drag directly through the same ItemTouchHelper. It
        // stays attached to the recycler view whichever adapter is swapped in.
        editAdapter.setViewHolderActionListener(this::startDrag);
    }

    private void startDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    private void observeTrackList() {
        disposables.add(viewModel.editListModel.trackViewModelListSubject
                .subscribe(this::updateTrackList));

    }

    private void updateTrackList(List<EditableTrackItemViewModel> items) throws Exception {
        editAdapter.replaceItems(items);
        editAdapter.notifyDataSetChanged();

        // The count in the info area follows the edit list; for example, three edit items give the
        // track_count plural for 3.
        viewModel.endMainInfoViewModel
                .setContentsInfo(
                        AppResources.getQuantityString(R.plurals.track_count, items.size()));
    }

    private void observeMoveEvents() {
        disposables.add(viewModel.editListModel.moveTrackEventSubject
                .subscribe(this::onTrackMoved));
    }

    private void onTrackMoved(TouchItemMoveEvent event) throws Exception {
        // The adapter is told of the move first, then given the model's reordered list, so
        // positions bound afterwards match the new order.
        editAdapter.notifyItemMoved(event.getFrom(), event.getTo());
        editAdapter.replaceItems(viewModel.editListModel.getEditableTrackItemViewModels());
    }

    private void onInfoAreaClicked(View view) {
        binding.endMainInfo.endTitleEdit.clearFocus();
    }

    private void setupClickListeners() {
        binding.endMainInfo.getRoot().setOnClickListener(this::onInfoAreaClicked);
        binding.getRoot().setOnClickListener(this::onBackgroundClicked);

        disposables.add(RxView.focusChanges(binding.endMainInfo.endTitleEdit).
                subscribe(this::onTitleFocusChanged));
    }

    private void onBackgroundClicked(View view) {
        binding.endMainInfo.endTitleEdit.clearFocus();
    }

    private void onTitleFocusChanged(Boolean hasFocus) throws Exception {
        EditText editText = binding.endMainInfo.endTitleEdit;
        if (hasFocus) {
            viewModel.prepareInputTitle();
            // The cursor goes to the end of the existing title, and the modify-title icon is
            // hidden while the field has focus.
            editText.setSelection(editText.getText().length());
            binding.endMainInfo.modifyTitleIcon.setVisibility(View.INVISIBLE);
            InputMethodHelper.showKeyboard(getContext(), editText);
        } else {
            binding.endMainInfo.modifyTitleIcon.setVisibility(View.VISIBLE);
            InputMethodHelper.hideKeyboard(getContext(), editText, true);
        }
    }

    private void observeMode() {
        viewModel.myAlbumMode.observe(this, this::applyMode);
    }

    private void applyMode(MyAlbumMode mode) {
        if (mode == null) {
            setBottomNavigationVisibility(true);
            return;
        }

        switch (mode) {
            case SHOW: {
                // SHOW uses the paged list adapter; CREATE and EDIT use the editable list and hide
                // bottom navigation. With false, RecyclerView does not remove and recycle the
                // current views before the swap.
                binding.itemListRecyclerView.swapAdapter(adapter, false);
                setBottomNavigationVisibility(true);
                break;
            }
            case CREATE: {
                binding.itemListRecyclerView.swapAdapter(editAdapter, false);
                setBottomNavigationVisibility(false);
                String title = contentUri.getTitle();
                // A title carried in the uri pre-fills the name of a new album.
                if (title != null) {
                    viewModel.endMainInfoViewModel.setTitle(title);
                }

                EditText editText = binding.endMainInfo.endTitleEdit;
                // Focus, and with it the keyboard through onTitleFocusChanged, comes 200 ms after
                // the mode switch.
                editText.postDelayed(editText::requestFocus, 200);

                // The OCR introduction appears on each CREATE until a popup is dismissed; only
                // dismissal records it as shown.
                if (!PreferenceManager.getInstance().isOcrTutorialShown()) {
                    TooltipPopupWindow ocrIntroButton = new TooltipPopupWindow.Builder()
                            .setAnchorView(binding.getRoot())
                            .setGravity(Gravity.TOP)
                            .setLayoutResId(R.layout.popup_ocr_introduce)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.PopupWindowFadeAnim)
                            .setClickToDismiss(true)
                            .create(binding.getRoot().getContext());

                    ocrIntroButton.setOnDismissListener(MyAlbumEndFragment::markOcrTutorialShown);

                    ocrIntroButton.showAtLocation();
                }
                break;
            }
            case EDIT: {
                binding.itemListRecyclerView.swapAdapter(editAdapter, false);
                setBottomNavigationVisibility(false);
                break;
            }
        }
    }

    private static void markOcrTutorialShown() {
        PreferenceManager.getInstance().setOcrTutorialShown();
    }

    private void observeEvents() {
        viewModel.playShuffleBtnViewModel.setItemEventRelay(eventRelay);
        viewModel.toolbarViewModel.setItemEventRelay(eventRelay);
        viewModel.endMainInfoViewModel.setItemEventRelay(eventRelay);

        disposables.add(
                ItemEventRelay.of(eventRelay)
                        .interceptAfterLoginEvent(LoginRequired.of(this), getActivity()));

        // A retry from the error view goes back to the mode of the current uri.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::resetMode);

        // PlayShuffleBtnViewModel events
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(PlayShuffleBtnViewModel.EventType.class)
                .map(PlayShuffleBtnViewModel.EventType::isShouldShuffle)
                .subscribe(this::playTracks));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(EndInfoItemViewModel.EndInfoItemActionType.EDIT_MODE)
                .subscribe(this::toggleTitleEdit));

        // Add track events
        viewModel.addTrackClickEvent.observe(this, this::onAddTrackClicked);
        viewModel.addTrackOcrClickEvent.observe(this, this::onAddTrackOcrClicked);

        viewModel.listDeleteInfoViewModel.deleteEvent.observe(this, this::onDeleteTracks);
        viewModel.listDeleteInfoViewModel.cancelEvent.observe(this, this::onCancelDelete);

        // Toolbar events
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(CommonToolbarEventType.COMPLETE)
                .subscribe(this::saveMyAlbum));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(CommonToolbarEventType.LIBRARY, AddToLibraryItemViewModel.AddBtnType.class)
                .subscribe(this::onAddToLibraryAction));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(CommonToolbarEventType.SELECTION_MODE)
                .subscribe(this::activateSelection));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(CommonToolbarEventType.BACK)
                .subscribe(this::handleBackAction));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(CommonToolbarEventType.MORE)
                .subscribe(this::showMoreActions));

        // Track item events
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.MORE, TrackItem.class)
                .subscribe(this::showTrackActions));

        // Taps on unplayable tracks are dropped. A playable one starts the whole album at its
        // position.
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.ITEM, Track.class)
                .filter(PlayableTrackValidator::isPlayable)
                .subscribe(this::playTrack));

        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::navigateToAlbum));

        // Library events
        disposables.add(viewModel.endLibraryStateProcessor.localTrackNoneSyncSnapBarEvent
                .subscribe(this::showPlaylistTopLayer));

        // Selection changes feed the delete bar only in EDIT and CREATE.
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.SELECTION, SelectionInfo.class)
                .filter(this::isEditOrCreateMode)
                .subscribe(this::onSelectionChanged));

        // Multi-selection events
        disposables.add(Observable.combineLatest(
                selectionHandler.getModeChangeEvent(),
                getLatestWindowInsetsObservable()
                        .map(WindowInsetsModel::getSystemWindowInsetTop)
                        .distinctUntilChanged(),
                Pair::create)
                .subscribe(this::onAppBarModeChanged));

        disposables.add(selectionHandler.getMenuItemEvent()
                .compose(new MultiSelectionMenuUseCase(getActivity()).getLoginRequiredMenuEventComposer())
                .subscribe(this::onMenuEvent));
    }

    private void resetMode(Void aVoid) {
        viewModel.setMode(contentUri.getMode());
    }

    private void playTracks(Boolean shouldShuffle) throws Exception {
        viewModel.playTracks(shouldShuffle);
    }

    private void toggleTitleEdit(Object event) throws Exception {
        EditText editText = binding.endMainInfo.endTitleEdit;
        if (editText.hasFocus()) {
            editText.clearFocus();
        } else {
            binding.endMainInfo.endTitleEdit.postDelayed(this::requestTitleFocus, 200);
        }

        // prepareInputTitle runs whether focus is gained or cleared; gaining focus runs it again
        // through onTitleFocusChanged.
        viewModel.prepareInputTitle();
    }

    private void requestTitleFocus() {
        binding.endMainInfo.endTitleEdit.requestFocus();
    }

    private void onAddTrackClicked(Void v) {
        disposables.add(viewModel.editListModel.getEditedTrackIds()
                .subscribe(this::openTrackSearch));
    }

    private void openTrackSearch(List<String> previouslyAddedTrackIds) throws Exception {
        Intent intent = new Intent(getActivity(), TrackSearchActivity.class);
        // The ids already in the edit list are passed to the next screen. putStringArrayListExtra
        // takes an ArrayList, hence the copy.
        intent.putStringArrayListExtra("KEY_PREVIOUSLY_ADDED_TRACK_IDS",
                new ArrayList<>(previouslyAddedTrackIds));

        startActivityForResult(intent, 3000);
    }

    private void onAddTrackOcrClicked(Void v) {
        disposables.add(viewModel.editListModel.getEditedTrackIds()
                .subscribe(this::openOcrUpload));
    }

    private void openOcrUpload(List<String> previouslyAddedTrackIds) throws Exception {
        AceUtils.event(R.string.screen_add_to_my_album,
                R.string.category_add_to_my_album_ocr, R.string.action_tap);

        Intent intent = new Intent(getActivity(), OcrImageUploadActivity.class);
        intent.putStringArrayListExtra("KEY_PREVIOUSLY_ADDED_TRACK_IDS",
                new ArrayList<>(previouslyAddedTrackIds));

        startActivityForResult(intent, 3000);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the list shows the removal and the cleared delete
     * state.
     */
    private void onDeleteTracks(Set<String> trackIds) {
        viewModel.editListModel.removeEditModeTracks(trackIds);
        viewModel.listDeleteInfoViewModel.clear();
        editAdapter.notifyDataSetChanged();
    }

    private void onCancelDelete(Void v) {
        viewModel.editListModel.unSelectAllItems();
        viewModel.listDeleteInfoViewModel.clear();
        editAdapter.notifyDataSetChanged();
    }

    private void saveMyAlbum(Object event) throws Exception {
        boolean loading = viewModel.loadingProgress.getLoading();
        MyAlbumMode mode = viewModel.myAlbumMode.getValue();
        // Saving applies only in CREATE and EDIT; a null mode counts as not editing.
        boolean editMode = mode != null && mode != MyAlbumMode.SHOW;
        if (loading || !editMode) {
            return;
        }
        
        // A title of only whitespace is refused before any request is made.
        if (StringUtils.isEmptyTrimmed(binding.endMainInfo.endTitleEdit.getText().toString())) {
            VibeToastHelper.show(R.string.msg_error_empty_playlist_title);
            return;
        }

        InputMethodHelper.hideKeyboard(getContext(), binding.endMainInfo.endTitleEdit, true);

        Single<String> trackModifySingle;
        // With no content id the album is created first. reloadAlbum then replaces contentUri with
        // a SHOW uri of the new id and re-initialises the view model before the tracks are
        // written.
        if (TextUtils.isEmpty(contentUri.getContentId())) {
            trackModifySingle = MyAlbumRepository.createMyAlbum(binding.endMainInfo.endTitleEdit.getText().toString())
                    .map(MyAlbum::getMyAlbumId)
                    .doOnSuccess(this::reloadAlbum);
        } else {
            // An existing album is renamed only when the edit text differs from the shown title.
            // Otherwise the current id passes straight to the track step.
            if (isTitleChanged()) {
                String title = binding.endMainInfo.endTitleEdit.getText().toString();
                trackModifySingle = MyAlbumRepository.modifyMyAlbumName(contentUri.getContentId(), title)
                        .map(this::extractContentId);
            } else {
                trackModifySingle = Single.fromCallable(this::getCurrentContentId);
            }
        }

        // The whole chain runs as one loading task. While the create or rename and the track
        // update are in flight, onBackPressed returns true and saveMyAlbum ignores further
        // COMPLETE events. The order matters: the first step yields the album id, the track list
        // is then written to that id, and only after both does the mode return to SHOW.
        Single<MyAlbumModifySummary> completeModifyMyAlbumSingle = withLoadingProgress(trackModifySingle
                .doOnError(MyAlbumModifyConsumerFactory.forCreateMyListError(binding.endMainInfo.endTitleEdit))
                .onErrorResumeNext(this::handleCreateError)
                .flatMap(this::saveTrackChanges)
                .doOnSuccess(this::finishEditing)
                .doAfterSuccess(this::promptReviewIfTitled)
                .doOnError(MyAlbumModifyConsumerFactory.onEditMyListError()));

        disposables.add(completeModifyMyAlbumSingle.subscribe(summary -> { }, error -> { }));
    }

    private void reloadAlbum(String contentId) throws Exception {
        contentUri = MyAlbumContentUri.create(contentId, MyAlbumMode.SHOW);
        viewModel.init(contentUri);
    }

    private String extractContentId(MyAlbum m) throws Exception {
        return contentUri.getContentId();
    }

    private String getCurrentContentId() throws Exception {
        return contentUri.getContentId();
    }

    /**
     * Resuming with a Single that never signals stops the save chain after a failed create or
     * rename. saveTrackChanges, finishEditing and the review prompt then never run, and the screen
     * stays in its edit mode. completeForce is needed because the loading tracker would otherwise
     * wait on that endless Single and keep back presses and further saves blocked.
     */
    private SingleSource<? extends String> handleCreateError(Throwable error) throws Exception {
        viewModel.loadingProgress.completeForce();
        return Single.never();
    }

    private SingleSource<MyAlbumModifySummary> saveTrackChanges(String contentId) throws Exception {
        // The track list is written only if it changed; otherwise an empty summary lets the chain
        // finish the same way.
        if (viewModel.editListModel.isTrackListChanged()) {
            return viewModel.editListModel.getEditedTrackIds()
                    .flatMap(trackIds -> MyAlbumEndFragment.modifyAlbumTracks(contentId, trackIds));
        } else {
            return Single.just(new MyAlbumModifySummary());
        }
    }

    private static SingleSource<? extends MyAlbumModifySummary> modifyAlbumTracks(String contentId, List<String> r) throws Exception {
        return MyAlbumRepository.modifyMyAlbumTrack(contentId, r);
    }

    private void finishEditing(MyAlbumModifySummary m) throws Exception {
        viewModel.editListModel.clearEditModeTracks();
        viewModel.setMode(MyAlbumMode.SHOW);
    }

    /**
     * The review event fires only when the current uri carries a non-empty title.
     */
    private void promptReviewIfTitled(MyAlbumModifySummary summary) throws Exception {
        Maybe.fromCallable(this::getCurrentTitle)
                .filter(MyAlbumEndFragment::isNotEmptyTitle)
                .doOnSuccess(MyAlbumEndFragment::requestAppReview)
                .subscribe();
    }

    private String getCurrentTitle() throws Exception {
        return contentUri.getTitle();
    }

    private static boolean isNotEmptyTitle(String title) throws Exception {
        return !TextUtils.isEmpty(title);
    }

    private static void requestAppReview(String unused) throws Exception {
        AppReviewEvent.event(3);
    }

    private void onAddToLibraryAction(AddToLibraryItemViewModel.AddBtnType addBtnType) throws Exception {
        switch (addBtnType) {
            case DOWNLOAD:
                disposables.add(viewModel.trackListModel.getDownloadableTrackItems()
                        .subscribe(this::downloadTracks));
                break;

            case DOWNLOADING:
                DownloadRequestHelper.of(this)
                        .cancel(DownloadRequestParameter.builder(viewModel.getMyAlbum()).build());
                break;

            case DOWNLOADED:
                // For a downloaded album, logged-out users can only delete the download. Logged-in
                // users choose between deleting only the download or removing the album from the
                // library.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    showDeleteDownloadDialog();
                } else {
                    showDeleteLibraryDialog();
                }
                break;
        }
    }

    private void downloadTracks(List<TrackItem> trackItems) throws Exception {
        DownloadRequestHelper.of(this)
                .request(DownloadRequestParameter
                        .builder(viewModel.getMyAlbum())
                        .setTrackItems(trackItems)
                        .build());
    }

    private void activateSelection(Object event) throws Exception {
        selectionHandler.setActivated(true);
    }

    private void handleBackAction(Object event) throws Exception {
        onBackPressed();
    }

    private void showMoreActions(Object event) throws Exception {
        MyAlbumActionSheetModel model = new MyAlbumActionSheetModel(viewModel.getMyAlbum(), contentUri);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.myList(viewModel.getMyAlbum()));
        model.setListener(new MyAlbumActionSheetCallback(this, disposables) {
            @Override
            public void onClickEditMyAlbum(MyAlbumContentUri contentUri) {
                viewModel.setMode(MyAlbumMode.EDIT);
            }
        });

        ActionSheetManager.getInstance().show(model);
    }

    private void showTrackActions(TrackItem item) throws Exception {
        TrackActionSheetModel model = new TrackActionSheetModel(item);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.myList(viewModel.getMyAlbum()));

        showTrackSheet(model);
    }

    private void playTrack(Track track) throws Exception {
        disposables.add(viewModel.trackListModel.getEntireTrackItems()
                .subscribe(r -> playFromList(track, r)));
    }

    /**
     * The play index is where the tapped track sits in the full list returned by
     * getEntireTrackItems.
     */
    private void playFromList(Track track, List<TrackItem> r) throws Exception {
        PlaylistChain.from(r)
                .source(PlaylistSourceUtils.myList(viewModel.getMyAlbum()))
                .playIndex(PlaylistUtils.getPlayIndex(r, track))
                .play();
    }

    private void navigateToAlbum(Track track) throws Exception {
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    private void showPlaylistTopLayer(DefaultItemActionType itemActionType) throws Exception {
        // The top layer is inflated from the stub at most once; later events do nothing while it
        // is inflated.
        if (!binding.headLayerStub.isInflated()) {
            EndTopLayerViewModel.of(this).playlist()
                    .setOnClickListener(this::onPlaylistClicked)
                    .show(binding.headLayerStub,
                            binding.endCoordLayout,
                            getDataBindingFactory()
                    );
        }
    }

    private void onPlaylistClicked(View view) {
        navigateFragment(this::navigateToMyListEnd);
    }

    private void navigateToMyListEnd(NavigationController controller) {
        controller.navigateMyListEnd(contentUri.getContentId());
    }

    private boolean isEditOrCreateMode(SelectionInfo selectionInfo) throws Exception {
        MyAlbumMode mode = viewModel.myAlbumMode.getValue();
        return mode == MyAlbumMode.EDIT || mode == MyAlbumMode.CREATE;
    }

    private void onSelectionChanged(SelectionInfo selectionInfo) throws Exception {
        String trackId = (String) selectionInfo.getKey();
        if (selectionInfo.isSelected()) {
            viewModel.listDeleteInfoViewModel.addSelectedTrackId(trackId);
        } else {
            viewModel.listDeleteInfoViewModel.removeSelectedTrackId(trackId);
        }
        viewModel.listDeleteInfoViewModel.refreshInfo();
    }

    /**
     * Called through combineLatest, so the first call waits until both the selection mode and the
     * top inset have emitted. The inset is reduced to distinct top values, so other inset changes
     * do not replay the animation.
     */
    private void onAppBarModeChanged(Pair<Boolean, Integer> modeChanged) throws Exception {
        Boolean selectionMode = modeChanged.first;
        Integer statusBarHeight = modeChanged.second;
        // If either value is missing, the app bar is left untouched.
        if (selectionMode == null || statusBarHeight == null) {
            return;
        }

        viewModel.endMainInfoViewModel.setEnabled(!selectionMode);
        viewModel.toolbarViewModel.setVisible(!selectionMode);
        viewModel.playShuffleBtnViewModel.setEnabled(!selectionMode);

        // Entering selection collapses the app bar and hides bottom navigation at the start.
        // Leaving it expands the bar and clears the selection only when the animation ends.
        if (selectionMode) {
            AppBarHelper.collapse(binding.appBar, statusBarHeight, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, true);
                    setBottomNavigationVisibility(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    selectionHandler.refreshItemSelectModeState();
                }
            });
        } else {
            AppBarHelper.expand(binding.appBar, statusBarHeight, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setBottomNavigationVisibility(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    selectionHandler.clearSelected();
                    selectionHandler.refreshItemSelectModeState();
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, false);
                    // Posted so the relayout runs after this animation callback has returned.
                    binding.itemListRecyclerView.post(this::refreshItemList);
                }

                private void refreshItemList() {
                    binding.itemListRecyclerView.requestLayout();
                    binding.itemListRecyclerView.invalidateOutline();
                }
            });
        }
    }

    private void onMenuEvent(MultiSelectionMenuEvent event) throws Exception {
        switch (event.getSelectedMenuItem()) {
            case PLAY:
                PlaylistChain.from(getSelectedTracks())
                        .source(PlaylistSourceUtils.myList(viewModel.getMyAlbum()))
                        .play();
                break;
            case PLAY_BELOW:
                PlaylistChain.from(getSelectedTracks())
                        .source(PlaylistSourceUtils.myList(viewModel.getMyAlbum()))
                        .below()
                        .add();
                break;
            case PLAY_LAST:
                PlaylistChain.from(getSelectedTracks())
                        .source(PlaylistSourceUtils.myList(viewModel.getMyAlbum()))
                        .tail()
                        .add();
                break;
            case ADD_TO_PLAYLIST:
                String contentIds = TrackUtils.toContentItemIds(getSelectedTracks());
                LibraryPlaylistManageSheetModel model = new LibraryPlaylistManageSheetModel(contentIds);
                model.setListener(new MyAlbumActionSheetCallback(this, disposables));
                ActionSheetManager.getInstance().show(model);
                break;
            case DOWNLOAD:
                DownloadRequestHelper.of(this)
                        .request(DownloadRequestParameter.trackItems(getSelectedTracks()).build());
                break;
            default:
                break;
        }

        // Selection mode is turned off after every menu event, handled or not.
        selectionHandler.setActivated(false);
    }

    private <T> Single<T> withLoadingProgress(Single<T> origin) {
        return viewModel.loadingProgress.addTaskIn(origin,
                new LoadingProgressObservable.RequestParam(true, true, true));
    }

    private List<TrackItem> getSelectedTracks() {
        // Selected items are picked from the shown track list by content item id, not from the
        // edit list.
        return selectionHandler.getSelectedItems(
                viewModel.trackListModel.getTrackItems(), ContentItem::getContentItemId);
    }

    private void showTrackSheet(TrackActionSheetModel model) {
        model.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    /**
     * The filters below read contentUri when an event arrives, so after a create they match the
     * new album id.
     */
    private void observeLibraryChanges() {

        // 현재 마이 앨범의 라이브러리 변경 시 다운로드 정보를 다시 불러옴
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .filter(this::isCurrentAlbumEvent)
                .map(LibraryDataChangedEvent::getLibraryType)
                .filter(MyAlbumEndFragment::isPlaylistType)
                .flatMapSingle(this::checkAddedToLibrary)
                .subscribe(this::refreshDownloadInfo));

        // track 다운로드 상태 변경에 따른 마이 앨범 트랙의 상태 변화 처리
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .filter(MyAlbumEndFragment::isDownloadTrackEvent)
                .filter(this::containsTrackEvent)
                .subscribe(this::onDownloadTrackEvent));

        // 현재 마이 앨범 삭제 이벤트 시 뒤로 이동
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .filter(this::isAlbumIdMatching)
                .filter(MyAlbumEndFragment::isPlaylistEvent)
                .filter(MyAlbumEndFragment::isDeleteAction)
                .subscribe(this::onAlbumDeleted));

        // These two subscriptions exist only when the uri was a downloaded one at view creation.
        // Their filters still read contentUri when each event arrives.
        if (contentUri.isDownloaded()) {
            // Download list 내용변경에 따른 마이 앨범 트랙를 업데이트 하기 위함
            disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                    .filter(this::isCurrentAlbumDownloadEvent)
                    .filter(MyAlbumEndFragment::isDownloadPlaylistEvent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::reloadTracks));

            // 현재 마이 앨범의 다운로드 요청 상태 변경 시 트랙 목록 갱신
            disposables.add(DownloadManager.getDownloadRequestChangedSubject()
                    .filter(MyAlbumEndFragment::isDownloadCompleted)
                    .filter(this::isAlbumDownloadRequest)
                    .map(MyAlbumEndFragment::getRequestSourceId)
                    .subscribe(this::onDownloadSourceChanged));
        }

    }

    private boolean isCurrentAlbumEvent(LibraryDataChangedEvent event) throws Exception {
        return TextUtils.equals(event.getId(), contentUri.getContentId());
    }

    private static boolean isPlaylistType(LibraryType libraryType) throws Exception {
        return EnumUtils.contains(libraryType, LibraryType.PLAYLIST, LibraryType.DOWNLOAD_PLAYLIST);
    }

    /**
     * The download info refresh runs after the library check completes, whatever value it returns.
     */
    private SingleSource<Boolean> checkAddedToLibrary(LibraryType event) throws Exception {
        return LibraryRepository.isMyAlbumAddedToLibrary(contentUri.getContentId());
    }

    private void refreshDownloadInfo(Boolean t) throws Exception {
        viewModel.loadMyAlbumDownloadInfo();
    }

    private static boolean isDownloadTrackEvent(LibraryDataChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLibraryType(), LibraryType.DOWNLOAD_TRACK);
    }

    private boolean containsTrackEvent(LibraryDataChangedEvent event) throws Exception {
        return viewModel.trackListModel.getTrackIds().contains(event.getId());
    }

    private void onDownloadTrackEvent(LibraryDataChangedEvent event) throws Exception {
        viewModel.loadMyAlbumDownloadInfo();

        // For a downloaded album, a track change also reloads the list and checks that the album
        // is still downloaded.
        if (contentUri.isDownloaded()) {
            viewModel.trackListModel.startLoadList();
            loadDownloadedStatus();
        }
    }

    private boolean isAlbumIdMatching(LibraryDataChangedEvent event) throws Exception {
        return TextUtils.equals(event.getId(), contentUri.getContentId());
    }

    private static boolean isPlaylistEvent(LibraryDataChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLibraryType(), LibraryType.PLAYLIST);
    }

    private static boolean isDeleteAction(LibraryDataChangedEvent event) throws Exception {
        return event.getAction() == LibraryDataChangedEvent.Action.DELETE;
    }

    private void onAlbumDeleted(LibraryDataChangedEvent event) throws Exception {
        // Leaving goes through this class's back handling. A running save, an open selection or
        // edit mode is therefore handled first instead of closing the screen.
        onBackPressed();
    }

    private boolean isCurrentAlbumDownloadEvent(LibraryDataChangedEvent event) throws Exception {
        return TextUtils.equals(event.getId(), contentUri.getContentId());
    }

    private static boolean isDownloadPlaylistEvent(LibraryDataChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLibraryType(), LibraryType.DOWNLOAD_PLAYLIST);
    }

    private void reloadTracks(LibraryDataChangedEvent event) throws Exception {
        viewModel.trackListModel.startLoadList();
        loadDownloadedStatus();
    }

    private static boolean isDownloadCompleted(DownloadRequestPost post) throws Exception {
        return DownloadRequestPost.State.FINISHED == post.getDownloadRequestState();
    }

    private boolean isAlbumDownloadRequest(DownloadRequestPost post) throws Exception {
        return TextUtils.equals(post.getDownloadRequest().getSourceId(), contentUri.getContentId());
    }

    private static String getRequestSourceId(DownloadRequestPost post) throws Exception {
        return post.getDownloadRequest().getSourceId();
    }

    private void onDownloadSourceChanged(String unused) throws Exception {
        viewModel.trackListModel.startLoadList();
    }

    /**
     * When the local repository reports nothing downloaded for this album, the screen is left
     * through onBackPressed.
     */
    private void loadDownloadedStatus() {
        disposables.add(DownloadManager.getLocalRepository()
                .isDownloadedSource(contentUri.getContentId())
                .isEmpty()
                .filter(MyAlbumEndFragment::isTrue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadStatusEmpty));
    }

    private static boolean isTrue(Boolean value) throws Exception {
        return value;
    }

    private void onDownloadStatusEmpty(Boolean unused) throws Exception {
        onBackPressed();
    }

    /**
     * Compares the shown title with the edit field. Both are on-screen text, so the check reflects
     * what is displayed.
     */
    private boolean isTitleChanged() {
        return !TextUtils.equals(binding.endMainInfo.endTitle.getText().toString(), binding.endMainInfo.endTitleEdit.getText().toString());
    }

    private void showSaveDialog() {
        UserActionLauncher.show(getActivity(), UserActionFactory.createDefaultYesOrNoDialog(
                R.string.confirm_my_album_save_current_state,
                new SimpleUserActionCallback() {
                    @Override
                    public void onPositive(String data) {
                        // Yes sends the same COMPLETE event as the toolbar button, so saving goes
                        // through saveMyAlbum with its guards.
                        eventRelay.accept(ItemActionEventFactory.create(CommonToolbarEventType.COMPLETE));
                    }

                    @Override
                    public void onNegative(String data) {
                        // Declining for a new album leaves through the parent's back handling,
                        // skipping this class's checks so the dialog is not shown again. For an
                        // existing album, edit mode is left by returning to SHOW.
                        boolean isCreation = contentUri.getMode() == MyAlbumMode.CREATE;
                        if (isCreation) {
                            MyAlbumEndFragment.super.onBackPressed();
                        } else {
                            viewModel.setMode(MyAlbumMode.SHOW);
                        }
                    }
                }).build());
    }

    private void showDeleteDownloadDialog() {
        UserActionLauncher.show(getActivity(), UserActionFactory.createDefaultYesOrNoDialog(
                R.string.confirm_mgs_delete_downloaded_album,
                new SimpleUserActionCallback() {
                    @Override
                    public void onPositive(String value) {
                        viewModel.deleteDownload();
                    }
                }).build());
    }

    private void showDeleteLibraryDialog() {
        UserAction action = UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(AppResources.getString(R.string.playlist_end_dialog_delete_library_files))
                        .setPositiveButtonText(AppResources.getString(R.string.playlist_end_dialog_btn_delete_only_album))
                        .setNeutralButtonText(AppResources.getString(R.string.playlist_end_dialog_btn_delete_library))
                        .setNegativeButtonText(AppResources.Buttons.cancel())
                        .build())
                .setOption(UserAction.Option.stacking().build())
                .setInterface(new SimpleUserActionCallback() {
                    @Override
                    public void onPositive(String value) {
                        viewModel.deleteDownload();
                    }

                    @Override
                    public void onNeutral(String value) {
                        viewModel.deleteLibrary();
                    }
                })
                .build();

        UserActionLauncher.show(getActivity(), action);
    }

    private static boolean isSearchResultOk(int requestCode, int resultCode, Intent intent) throws Exception {
        // Track search and OCR upload both start with request code 3000, so results from either
        // screen arrive here and go through addSearchedTracks. The intent itself is not checked; a
        // null one is already dropped by Maybe.fromCallable.
        return requestCode == 3000
                && resultCode == Activity.RESULT_OK;
    }
}
