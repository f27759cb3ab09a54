/*
 * Runs the search tab: it moves between three search modes (normal front page, assistant
 * suggestions, full results) and routes taps on search items to playback, navigation and action
 * sheets. applySearchMode changes the visibility of the four recycler areas inside one
 * ConstraintLayout transition and sets up the input field when the transition ends. The shared
 * transitioning flag blocks overlapping mode changes and stops text events from reaching the
 * assistant lookup. onCreate builds the network monitor, onCreateView must set viewModel and
 * binding before onViewCreated subscribes to input events, and onDestroyView disposes those
 * subscriptions.
 */
package com.naver.vibe.ui.search;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.SlidePanelController;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.ContainerFragment;
import com.naver.vibe.base.ContainerFragmentDelegate;
import com.naver.vibe.databinding.FragmentSearchPageBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;
import com.naver.vibe.player.VideoPlayHelper;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.repository.model.ThemeGenre;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.scheme.AppSchemeActivity;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.common.ContainerWindowConfigUseCase;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.PageTopBannerViewModel;
import com.naver.vibe.ui.common.SimpleTransitionListener;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.search.recognition.RecognitionActivity;
import com.naver.vibe.ui.transition.FadeInOutTransition;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBusEventDispatcher;
import com.naver.vibe.util.fragment.analytics.ContainerFragmentScreenNameApplier;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fragment.child.ChildManageFragment;
import com.naver.vibe.util.fragment.child.ChildManageFragmentImpl;
import com.naver.vibe.util.fragment.event.hidden.CompositeOnHiddenChangedListener;
import com.naver.vibe.util.fragment.event.hidden.OnHiddenChangedListener;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.rx.DisposableUtils;
import com.naver.vibe.util.rx.RxUtils;
import com.naver.vibe.util.rx.SingleDisposable;
import com.naver.vibe.util.webview.WebViewHelper;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * As the app bar's offset listener it hides the bar once collapsed outside normal mode; the
 * ContainerFragment calls are forwarded to childFragmentDelegate.
 */
public final class SearchPageFragment extends MainHolderFragment implements AppBarLayout.OnOffsetChangedListener,
    ContainerFragment,
    SearchFragmentContract, SearchFullScreenLayoutFragment {

    /**
     * Inflated in onCreateView; every input subscription and mode transition reads views from it,
     * so none of them may run before onCreateView.
     */
    private FragmentSearchPageBinding binding;
    private SearchPageViewModel viewModel;
    private ContainerFragmentScreenNameApplier screenNameApplier;
    /**
     * Built in onCreate, registered in onViewCreated and unregistered in onDestroyView, so reload
     * callbacks arrive only while a view exists.
     */
    private NetworkStateMonitor networkStateMonitor;
    private ContainerWindowConfigUseCase windowConfigUseCase;

    // transitioning 중에는 중복 transition 을 방지하기 위해 search 입력을 받지 않도록 한다.
    private boolean transitioning;

    /**
     * Starts as ContainerFragment.EMPTY so forwarded calls made before onCreateView never hit
     * null; initChildFragmentDelegate replaces it.
     */
    private ContainerFragment childFragmentDelegate = ContainerFragment.EMPTY;

    /**
     * Handed to the header and top banner view models; registerActionListeners reads their
     * ACTION_SCHEME events from it.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * Holds the view's input subscriptions and is also given to the action sheet callbacks, so
     * their work is disposed together in onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the pending work started by resetSearchDelayed.
     */
    private final SingleDisposable singleDisposable = new SingleDisposable();
    /**
     * Carries raw input text from the text-change subscription to the throttled assistant lookup.
     */
    private final Subject<String> querySubject = PublishSubject.create();

    public static SearchPageFragment newInstance() {
        return new SearchPageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentScreenNameApplier(
            screenNameApplier = FragmentScreenNameApplierFactory.createContainerType(this, "Search"));
        networkStateMonitor = new NetworkStateMonitorFactory().build(VibeApplication.getContext(), state -> onNetworkStateChanged(state));
        windowConfigUseCase = new ContainerWindowConfigUseCase(this);
    }

    private void onNetworkStateChanged(NetworkStateMonitor.State state) {
        // Reloads only when the device is connected and the error view is showing; viewModel is
        // already set because register() is called only in onViewCreated.
        if (NetworkStateMonitor.Utils.isConnected(getContext()) && viewModel.errorHandlingViewModel.isShown()) {
            viewModel.loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this fragment, so a recreated view gets the
        // same instance and its state.
        viewModel = ViewModelProviders.of(this).get(SearchPageViewModel.class);
        viewModel.setSearchInputViewModel();
        viewModel.setSearchFragmentContract(this);
        viewModel.headerViewModel.setItemEventRelay(actionRelay);
        viewModel.topBannerViewModel.setItemEventRelay(actionRelay);
        binding = (FragmentSearchPageBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_search_page, container, false);
        // TYPE_NULL keeps the soft keyboard from opening in normal mode; applySearchMode switches
        // to TYPE_CLASS_TEXT for the assistant and result modes.
        binding.searchInputView.searchInput.setInputType(InputType.TYPE_NULL);

        // Must run after inflation because the delegate uses childFragmentContainer, appBar and
        // frontRecyclerView from the binding.
        initChildFragmentDelegate();
        setupRecyclerComponents();

        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initChildFragmentDelegate() {
        ChildManageFragment childFragmentManager = new ChildManageFragmentImpl(this, binding.childFragmentContainer);
        // The reselect handler receives changeSearchMode and resetSearchDelayed, so reselecting
        // the tab can change or reset this page's mode.
        SearchReselectFragment fragmentHandler = new SearchReselectFragment(viewModel, binding.appBar, binding.frontRecyclerView, this::changeSearchMode,
            () -> resetSearchDelayed());

        childFragmentDelegate = new ContainerFragmentDelegate(
            childFragmentManager,
            fragmentHandler,
            windowConfigUseCase
        );
    }

    // 0: front, 1: recently, 2: assistant, 3: result
    private void setupRecyclerComponents() {
        SearchFragmentComponent.combineComponent(SearchFragmentComponent.FRONT, binding.frontRecyclerView);
        SearchFragmentComponent.combineComponent(SearchFragmentComponent.RECENTLY, binding.recentlyRecyclerView);
        SearchFragmentComponent.combineComponent(SearchFragmentComponent.ASSISTANT, binding.assistantRecyclerView);
        SearchFragmentComponent.combineComponent(SearchFragmentComponent.RESULT, binding.resultRecyclerView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeHiddenChanges();
        // Paired with unregister in onDestroyView, once per created view.
        networkStateMonitor.register();
        // Forwards text only in assistant mode and outside transitions, so the setText calls made
        // during transitions (performSearch's start, the NORMAL reset at transition end) never
        // start an assistant lookup.
        disposables.add(RxTextView.afterTextChangeEvents(binding.searchInputView.searchInput)
            .filter(afterTextChangeEvent -> afterTextChangeEvent.editable() != null)
            .filter(afterTextChangeEvent -> viewModel.isAssistantMode())
            .filter(afterTextChangeEvent -> !transitioning)
            .map(afterTextChangeEvent -> afterTextChangeEvent.editable() != null ? afterTextChangeEvent.editable().toString() : "")
            .subscribe(query -> querySubject.onNext(query)));

        disposables.add(RxView.clicks(binding.searchInputView.searchInput)
            .subscribe(o -> {
                // The lookup runs after the mode change because applySearchMode synchronously
                // clears assistantObservables; calling it first would let that clear wipe what it
                // adds.
                if (viewModel.isResultMode()) {
                    changeSearchMode(SearchMode.ASSISTANT);
                    // 검색 결과 화면에서 검색 화면으로 넘어갈 때 연관 검색어를 보여준다.
                    String query = binding.searchInputView.searchInput.getEditableText().toString();

                    if (!StringUtils.isEmptyTrimmed(query)) {
                        viewModel.assistantSearchByQuery(query);
                    }
                }
            }));

        // Done or Enter submits the current text; blank text is dropped inside performSearch.
        disposables.add(RxTextView.editorActionEvents(binding.searchInputView.searchInput, RxUtils.actionDoneOrKeyEnter())
            .subscribe(textViewEditorActionEvent -> {
                String query = binding.searchInputView.searchInput.getText().toString();
                performSearch(query);
            }));

        // doOnNext empties the field and takes focus before the subscriber switches to assistant
        // mode.
        disposables.add(RxView.clicks(binding.searchInputView.btnClear)
            .doOnNext(aVoid -> {
                resetSearchInput(true);
            })
            .subscribe(aVoid -> {
                // clear button 클릭 시 검색모드 변경
                changeSearchMode(SearchMode.ASSISTANT);
            }));

        // throttleFirst passes the first tap and drops further taps within 500 ms, so two quick
        // taps start the recognition screen once; the launch is moved to the main thread.
        disposables.add(RxView.clicks(binding.searchInputView.btnRecognition)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> launchRecognition()));

        // Focus changes are ignored while a child page is on the back stack or the slide panel is
        // open, so those screens keep the current mode.
        disposables.add(RxView.focusChanges(binding.searchInputView.searchInput)
            .filter(bool -> {
                NavigationController navigationController = getChildNavigationController();
                return navigationController != null && navigationController.getBackStackEntryCount() == 0;
            })
            .filter(bool -> !getSlidePanelController().map(SlidePanelController::isOpenedPanel).blockingGet())
            .subscribe(bool -> {
                // 0: normal, 1: searching, 2: result
                switch (viewModel.getSearchMode()) {
                    case SearchMode.RESULT:
                        if (bool) {
                            // performClick sends the click to the input's click subscription,
                            // which moves result mode back to assistant and reruns the lookup.
                            binding.searchInputView.searchInput.performClick();
                        }
                        break;
                    case SearchMode.ASSISTANT:
                        if (!bool) {
                            changeSearchMode(SearchMode.NORMAL);
                        }
                        break;
                    case SearchMode.NORMAL:
                        if (bool) {
                            changeSearchMode(SearchMode.ASSISTANT);
                        }
                        break;
                }
            }));

        disposables.add(RxView.clicks(binding.searchInputView.searchIcon)
            .subscribe(aVoid -> resetSearchDelayed()));

        disposables.add(RxView.clicks(binding.btnRecentlyKeywordDelete)
            .subscribe(aVoid -> {
                // Recent keywords are cleared only on the dialog's positive action; cancelling
                // leaves them unchanged.
                UserAction action = UserActionFactory.createDefaultConfirmDialog(R.string.search_fragment_recently_delete_confirm_text,
                    new SimpleUserActionCallback() {
                        @Override
                        public void onPositive(String tag) {
                            viewModel.clearRecentlySearchKeywords();
                        }
                    }).build();
                UserActionLauncher.show(getActivity(), action);
            }));
        // throttleLast emits the latest query at the end of each 50 ms window, so typing "a",
        // "ab", "abc" within one window gives one lookup for "abc". The mode is checked again
        // because it may change during the wait.
        disposables.add(querySubject
            .throttleLast(50, TimeUnit.MILLISECONDS)
            .filter(query -> viewModel.isAssistantMode())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(query -> viewModel.assistantSearchByQuery(query)));

        registerActionListeners();
    }

    private void observeHiddenChanges() {
        OnHiddenChangedListener onHiddenChangedListener =
            new CompositeOnHiddenChangedListener(screenNameApplier, windowConfigUseCase, hidden -> {
                if (!hidden) {
                    transitioning = false;
                }
            });
        disposables.add(getOnHiddenChangedObservable()
            .doOnNext(onHiddenChangedListener::onHiddenChanged)
            .subscribe());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the EditText has restored its own text, so the page always comes back in mode
        // 0 with an empty field. It sets the mode field directly, so no transition runs.
        viewModel.searchMode.set(0);
        resetSearchInput(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads the page data once the activity exists; network reconnects reload it again through
        // onNetworkStateChanged.
        viewModel.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The offset listener is attached only while resumed and removed in onPause.
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        networkStateMonitor.unregister();
        // Detaches this fragment from the view model, which outlives the view, so the view model
        // stops calling into a destroyed view.
        viewModel.setSearchFragmentContract(null);
        viewModel.clearDisposables();
        DisposableUtils.dispose(disposables, singleDisposable);
    }

    private void resetSearchInput(boolean requestFocus) {
        // Clearing the text fires afterTextChange, but that subscription ignores it unless
        // assistant mode is active and no transition is running.
        binding.searchInputView.searchInput.setText("");
        if (requestFocus) {
            binding.searchInputView.searchInput.requestFocus();
        }
        // Keeps the view model's bound query in step with the cleared field.
        viewModel.inputQuery.set("");
    }

    private void hideKeyboard(final boolean hideCallInput) {
        InputMethodHelper.hideKeyboard(getContext(), binding.searchInputView.searchInput, hideCallInput);
    }

    private void showKeyboard() {
        InputMethodHelper.showKeyboard(getContext(), binding.searchInputView.searchInput);
    }

    @Override
    public void changeSearchMode(final int mode) {
        applySearchMode(mode, null);
    }

    /**
     * Any call made while a transition is running returns without effect, including its listener,
     * so a request made during a transition is dropped rather than queued.
     */
    private void applySearchMode(final int mode, final SimpleTransitionListener transitionListener) {
        if (transitioning) {
            return;
        }
        transitioning = true;
        // Old assistant and result rows are removed before the new layout fades in.
        clearSearchResults();

        boolean isSearching = SearchMode.Utils.isSearching(mode);
        boolean isResult = SearchMode.Utils.isResult(mode);
        boolean hasRecommend = viewModel.frontObservables.size() > 0;
        // The front list shows only in normal mode and only when frontObservables has items; with
        // an empty list, normal mode shows none of the four areas.
        final boolean isNormal = SearchMode.Utils.isNormal(mode) && hasRecommend;

        // The mode is stored before the transition, so the isAssistantMode filters on the input
        // streams already see the new mode.
        viewModel.setSearchMode(mode);

        Transition transition = new FadeInOutTransition();
        // At transition end, the per-mode input setup runs first, then the caller's listener, and
        // only then is the flag cleared, so the caller's onTransitionEnd still runs with
        // transitioning true.
        transition.addListener(new SimpleTransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                if (transitionListener != null) transitionListener.onTransitionStart(transition);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // 0: normal, 1: searching, 2: result
                switch (mode) {
                    // Normal mode turns typing off again, hides the keyboard and empties the
                    // field. Assistant mode allows typing with a cursor and keyboard. Result mode
                    // allows typing but hides the cursor.
                    case SearchMode.NORMAL:
                        binding.searchInputView.searchInput.setInputType(InputType.TYPE_NULL);
                        binding.searchInputView.searchInput.setCursorVisible(false);
                        hideKeyboard(true);
                        resetSearchInput(false);
                        break;
                    case SearchMode.ASSISTANT:
                        binding.searchInputView.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                        binding.searchInputView.searchInput.setCursorVisible(true);
                        showKeyboard();
                        break;
                    case SearchMode.RESULT:
                        binding.searchInputView.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                        binding.searchInputView.searchInput.setCursorVisible(false);
                        break;
                }
                if (transitionListener != null) transitionListener.onTransitionEnd(transition);
                transitioning = false;
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                // Cancel clears the flag but skips the input setup and the caller's
                // onTransitionEnd, so a cancelled performSearch transition never runs its search.
                transitioning = false;
            }
        });

        ConstraintLayout constraintLayout = binding.layoutContent;
        // beginDelayedTransition records the current layout first, so the ConstraintSet changes
        // applied after it are animated with the fade.
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setVisibility(R.id.front_recycler_view, isNormal ? View.VISIBLE : View.GONE);
        constraintSet.setVisibility(R.id.recently_view, isSearching ? View.VISIBLE : View.GONE);
        constraintSet.setVisibility(R.id.assistant_recycler_view, isSearching ? View.VISIBLE : View.GONE);
        constraintSet.setVisibility(R.id.result_recycler_view, isResult ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(constraintLayout);

        // The bar collapses while searching and expands otherwise, and is made visible again
        // because onOffsetChanged may have hidden it.
        binding.appBar.setExpanded(!isSearching, true);
        if (!isSearching) {
            binding.appBar.setVisibility(View.VISIBLE);
        }
    }

    private void performSearch(@NonNull final String text) {
        // Blank or whitespace-only text starts no transition.
        if (StringUtils.isEmptyTrimmed(text)) {
            return;
        }
        hideKeyboard(false);
        // If a transition is already running, applySearchMode returns and this search never
        // happens.
        applySearchMode(SearchMode.RESULT, new SimpleTransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // The text is set while transitioning is true, so it does not reach the assistant
                // lookup; clearing focus keeps the focus handler from reacting.
                binding.searchInputView.searchInput.setText(text);
                binding.searchInputView.searchInput.clearFocus();
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The search starts only after the layout has switched to result mode.
                viewModel.search(text);
            }
        });
    }

    private void clearSearchResults() {
        viewModel.assistantObservables.clear();
        viewModel.resultObservables.clear();
        // Removing child views empties the lists on screen immediately, without waiting for the
        // adapters to update.
        binding.assistantRecyclerView.removeAllViews();
        binding.resultRecyclerView.removeAllViews();
    }

    private void resetSearchDelayed() {
        // fromAction clears the field as soon as this is subscribed; only the completion is
        // delayed by 200 ms and moved to the main thread, so normal mode follows 200 ms later.
        singleDisposable.add(
            Completable.fromAction(() -> resetSearchInput(false))
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> changeSearchMode(SearchMode.NORMAL))
                .subscribe()
        );
    }

    @Nullable
    @Override
    public NavigationController getChildNavigationController() {
        return childFragmentDelegate.getChildNavigationController();
    }

    @Override
    public void clearChildFragment(boolean shouldNavigateToTopID) {
        childFragmentDelegate.clearChildFragment(shouldNavigateToTopID);
    }

    @Override
    public void onChangeThemeTopLayer() {
        childFragmentDelegate.onChangeThemeTopLayer();
    }

    @Override
    public void onReselectFragment() {
        childFragmentDelegate.onReselectFragment();
    }

    @Override
    public boolean onBackPressed() {
        // Back first pops a child page, then leaves assistant or result mode and consumes the
        // press, and only in normal mode with no children falls through to the parent.
        NavigationController childNavigationController = getChildNavigationController();
        if (childNavigationController != null && childNavigationController.getBackStackEntryCount() > 0) {
            return childNavigationController.popBackStack();
        } else if (!viewModel.isNormalMode()) {
            resetSearchDelayed();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    private void registerActionListeners() {
        // The dispatcher is bound to this fragment's destroy lifecycle, so the handlers live as
        // long as the fragment, not just its view.
        RxActionBusEventDispatcher dispatcher = RxActionBusEventDispatcher.get(LifecycleDestroyDisposable.of(this));

        dispatcher.dispatch(TrackItem.class, SearchItemClickListener.Type.MORE,
            item -> onTrackMoreClicked(item));

        dispatcher.dispatch(TrackItem.class, SearchItemClickListener.Type.ITEM,
            trackItem -> onTrackPlayClicked(trackItem));

        dispatcher.dispatch(TrackItem.class, SearchItemClickListener.Type.THUMBNAIL,
            trackItem -> onTrackThumbnailClicked(trackItem));

        // The overloads with the extra argument 1 register a second handler for the same class and
        // click type: TrackItem ITEM goes to onTrackPlayClicked or onTrackItemClicked, Album and
        // Artist ITEM to their end page or their action sheet.
        dispatcher.dispatch(TrackItem.class, 1, SearchItemClickListener.Type.ITEM,
            item -> onTrackItemClicked(item));

        dispatcher.dispatch(Album.class, SearchItemClickListener.Type.ITEM,
            album -> onAlbumClicked(album));

        dispatcher.dispatch(Album.class, 1, SearchItemClickListener.Type.ITEM,
            album -> onAlbumMoreClicked(album));

        dispatcher.dispatch(Artist.class, SearchItemClickListener.Type.ITEM,
            artist -> onArtistClicked(artist));

        dispatcher.dispatch(Artist.class, 1, SearchItemClickListener.Type.ITEM,
            artist -> onArtistMoreClicked(artist));

        dispatcher.dispatch(Video.class, SearchItemClickListener.Type.ITEM, this::onVideoClicked);

        dispatcher.dispatch(NewsCard.class, SearchNewsItemClickListener.Type.ITEM,
            this::onNewsCardClicked);

        dispatcher.dispatch(NewsCard.class, SearchNewsItemClickListener.Type.END,
            this::onNewsCardEnd);

        dispatcher.dispatch(NewsCard.class, SearchNewsItemClickListener.Type.CONTENT,
            this::onNewsCardContent);

        dispatcher.dispatch(SearchAssistantItem.class, SearchAssistantItemClickListener.ItemClickType.SEARCH,
            this::onAssistantItemSearch);

        dispatcher.dispatch(SearchItemContainerViewModel.class, DefaultItemActionType.ITEM,
            this::onItemContainerAction);

        dispatcher.dispatch(Genre.class, this::onGenreClicked);
        dispatcher.dispatch(ThemeGenre.class, this::onThemeGenreClicked);
        dispatcher.dispatch(String.class, this::onRecentKeywordClicked);

        // Top banner scheme events are executed as app schemes through the hosting activity.
        LifecycleDestroyDisposable.of(this).add(ItemEventRelay.of(actionRelay)
            .get(PageTopBannerViewModel.EventType.ACTION_SCHEME, String.class)
            .doOnNext(scheme -> openScheme(scheme))
            .subscribe());
    }

    private void openScheme(@Nullable String scheme) throws Exception {
        // The hosting activity must implement AppSchemeNavigationController, otherwise the cast
        // throws.
        AppSchemeExecutor.execute(Uri.parse(scheme), (AppSchemeNavigationController) getActivity());
    }

    private void launchRecognition() {
        // Maybe.fromCallable treats a null activity as empty, so when the fragment is detached
        // neither the launch nor the log happens; the log runs only after the start succeeds.
        Maybe.fromCallable(this::getActivity)
            .doOnSuccess(activity -> startRecognitionActivity(activity))
            .doAfterSuccess(activity -> logRecognitionEvent(activity))
            .subscribe();
    }

    private static void startRecognitionActivity(Activity activity) throws Exception {
        // Started from the activity, so the result is delivered to the activity's onActivityResult
        // with REQUEST_CODE_RECOGNITION.
        activity.startActivityForResult(IntentUtils.createActivityIntent(activity, RecognitionActivity.class), RecognitionActivity.REQUEST_CODE_RECOGNITION);
    }

    private static void logRecognitionEvent(Activity activity) throws Exception {
        AceUtils.event(R.string.screen_search, R.string.category_search_recognition, R.string.action_tap);
    }

    private void onNewsCardClicked(NewsCard newsCard) {
        // Cards without a link action do nothing; the link opens through AppSchemeActivity, with
        // the same null-activity guard as launchRecognition.
        if (!TextUtils.isEmpty(newsCard.getLinkAction())) {
            Maybe.fromCallable(this::getActivity)
                .doOnSuccess(activity -> openNewsCardLink(newsCard, activity))
                .doAfterSuccess(activity -> logNewsAlbumEvent(activity))
                .subscribe();
        }
    }

    private static void openNewsCardLink(NewsCard newsCard, Activity activity) throws Exception {
        AppSchemeActivity.startAppSchemeActivity(activity, Uri.parse(newsCard.getLinkAction()));
    }

    private static void logNewsAlbumEvent(Activity activity) throws Exception {
        AceUtils.event(R.string.screen_search, R.string.category_search_news_card_album, R.string.action_tap);
    }

    private void onNewsCardEnd(NewsCard newsCard) {
        // Uses the right button's action instead of the card link, and logs the same album
        // category.
        if (!TextUtils.isEmpty(newsCard.getRightButton().getAction())) {
            Maybe.fromCallable(this::getActivity)
                .doOnSuccess(activity -> openRightButtonLink(newsCard, activity))
                .doAfterSuccess(activity -> logNewsCardAlbumEvent(activity))
                .subscribe();
        }
    }

    private static void openRightButtonLink(NewsCard newsCard, Activity activity) throws Exception {
        AppSchemeActivity.startAppSchemeActivity(activity, Uri.parse(newsCard.getRightButton().getAction()));
    }

    private static void logNewsCardAlbumEvent(Activity activity) throws Exception {
        AceUtils.event(R.string.screen_search, R.string.category_search_news_card_album, R.string.action_tap);
    }

    private void onNewsCardContent(NewsCard newsCard) {
        // The left button opens its action in a web view and logs the web category, using
        // getActivity directly without the Maybe guard.
        if (!TextUtils.isEmpty(newsCard.getLeftButton().getAction())) {
            WebViewHelper.start(getActivity(), newsCard.getLeftButton().getAction());
            AceUtils.event(R.string.screen_search, R.string.category_search_news_card_web, R.string.action_tap);
        }
    }

    private void onAssistantItemSearch(SearchAssistantItem item) {
        // Picking a suggestion submits its title as a full search, like pressing Done.
        performSearch(item.getTitle().toString());
    }

    private void onRecentKeywordClicked(String keyword) {
        performSearch(keyword);
        AceUtils.event(R.string.screen_search, R.string.category_search_recently_keyword, R.string.action_tap);
    }

    private void onTrackItemClicked(TrackItem trackItem) {
        // Shows the same action sheet as onTrackMoreClicked but logs no event.
        showTrackActionSheet(trackItem.getTrack());
    }

    private static void openTrackAlbum(TrackItem trackItem, NavigationController controller) {
        controller.navigateAlbumEnd(trackItem.getAlbumId());
    }

    private void onTrackThumbnailClicked(TrackItem trackItem) {
        // The thumbnail opens the track's album page using only the album id.
        navigateFragment(controller -> openTrackAlbum(trackItem, controller));
    }

    private void onTrackPlayClicked(TrackItem trackItem) {
        // Tracks that fail the playable check are ignored with no feedback or log.
        if (!PlayableTrackValidator.isPlayable(trackItem.getTrack())) {
            return;
        }
        PlaylistChain.from(trackItem).play();
        AceUtils.event(R.string.screen_search_result, R.string.category_track_play, R.string.action_tap);
    }

    private void onTrackMoreClicked(TrackItem trackItem) {
        showTrackActionSheet(trackItem.getTrack());
        AceUtils.event(R.string.screen_search_result, R.string.category_track_action_sheet, R.string.action_tap);
    }

    private void onAlbumClicked(final Album album) {
        navigateFragment(controller -> openAlbumEnd(album, controller));
        AceUtils.event(R.string.screen_search_result, R.string.category_album_each, R.string.action_tap);
    }

    private static void openAlbumEnd(final Album album, NavigationController controller) {
        controller.navigateAlbumEnd(album);
    }

    private void onAlbumMoreClicked(Album album) {
        showAlbumActionSheet(album);
    }

    private void onArtistClicked(final Artist artist) {
        navigateFragment(controller -> openArtistEnd(artist, controller));
        AceUtils.event(R.string.screen_search_result, R.string.category_artist_each, R.string.action_tap);
    }

    private static void openArtistEnd(final Artist artist, NavigationController controller) {
        controller.navigateArtistEnd(artist);
    }

    private void onArtistMoreClicked(Artist artist) {
        showArtistActionSheet(artist);
    }

    private void onGenreClicked(Genre genre) {
        navigateFragment(controller -> openGenreEnd(genre, controller));
    }

    private static void openGenreEnd(Genre genre, NavigationController controller) {
        controller.navigateToGenreEnd(genre);
    }

    private void onThemeGenreClicked(final ThemeGenre themeGenre) {
        final String genreCode = themeGenre.getGenreCode();
        final String subTitle = themeGenre.getStableGenreName();
        // Navigates only when a stable genre name exists; it becomes the page title, with an empty
        // initial list and a request option built from the genre code.
        if (subTitle != null) {
            final PlaylistRequestOption playlistRequestOption = PlaylistRequestOptionProvider.fromGenre(genreCode).build();
            final PlaylistListEndData playlistListEndData = new PlaylistListEndData(subTitle, new ArrayList<>(), playlistRequestOption);
            navigateFragment(controller -> openPlaylistListEnd(playlistListEndData, controller));
        }
    }

    private static void openPlaylistListEnd(final PlaylistListEndData playlistListEndData, NavigationController controller) {
        controller.navigatePlaylistListEnd(playlistListEndData);
    }

    private void onVideoClicked(Video video) {
        VideoPlayHelper.playVideo(getActivity(), video);
        AceUtils.event(R.string.screen_search_result, R.string.category_video_play, R.string.action_tap);
    }

    private void onItemContainerAction(SearchItemContainerViewModel containerViewModel) {
        // Each "see all" container type asks the view model to open its full list; lyrics logs no
        // event and unknown types do nothing.
        switch (containerViewModel.getItemViewType()) {
            case SearchItemComponent.RESULT_TRACK_ITEM:
                viewModel.navigateTrackListEnd();
                AceUtils.event(R.string.screen_search_result, R.string.category_track_all, R.string.action_tap);
                break;
            case SearchItemComponent.RESULT_ALBUM_ITEM:
                viewModel.navigateAlbumListEnd();
                AceUtils.event(R.string.screen_search_result, R.string.category_album_all, R.string.action_tap);
                break;
            case SearchItemComponent.RESULT_ARTIST_ITEM:
                viewModel.navigateArtistListEnd();
                AceUtils.event(R.string.screen_search_result, R.string.category_artist_all, R.string.action_tap);
                break;
            case SearchItemComponent.RESULT_VIDEO_ITEM:
                viewModel.navigateVideoListEnd();
                AceUtils.event(R.string.screen_search_result, R.string.category_video_all, R.string.action_tap);
                break;
            case SearchItemComponent.RESULT_LYRICS_ITEM:
                viewModel.navigateTrackLyricListEnd();
                break;
        }
    }

    private static void openTrackListEnd(TrackListEndData trackListEndData, NavigationController controller) {
        controller.navigateTrackListEnd(trackListEndData);
    }

    /**
     * The SearchFragmentContract navigation callbacks each wrap their end-page data in a
     * navigateFragment call.
     */
    @Override
    public void navigateTrackListEnd(TrackListEndData trackListEndData) {
        navigateFragment(controller -> openTrackListEnd(trackListEndData, controller));
    }

    private static void openAlbumListEnd(AlbumListEndData albumListEndData, @NonNull NavigationController controller) {
        controller.navigateAlbumListEnd(albumListEndData);
    }

    @Override
    public void navigateAlbumListEnd(AlbumListEndData albumListEndData) {
        navigateFragment(controller -> openAlbumListEnd(albumListEndData, controller));
    }

    private static void openArtistListEnd(ArtistListEndData artistListEndData, @NonNull NavigationController controller) {
        controller.navigateArtistListEnd(artistListEndData);
    }

    @Override
    public void navigateArtistListEnd(ArtistListEndData artistListEndData) {
        navigateFragment(controller -> openArtistListEnd(artistListEndData, controller));
    }

    private static void openVideoListEnd(VideoListEndData videoListEndData, @NonNull NavigationController controller) {
        controller.navigateVideoListEnd(videoListEndData);
    }

    @Override
    public void navigateVideoListEnd(VideoListEndData videoListEndData) {
        navigateFragment(controller -> openVideoListEnd(videoListEndData, controller));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // True when the bar has scrolled by its whole height, e.g. height 200 with offset -200; in
        // that case the bar is hidden in every mode except normal.
        final boolean appBarLayoutHeightFullyExpanded = appBarLayout.getHeight() == Math.abs(verticalOffset);
        if (appBarLayoutHeightFullyExpanded) {
            int visibility = !viewModel.isNormalMode() ? View.GONE : View.VISIBLE;
            binding.appBar.setVisibility(visibility);
        }
    }

    private void showTrackActionSheet(Track track) {
        final TrackActionSheetModel model = new TrackActionSheetModel(track);
        // Sharing disposables with the callback ties the sheet's async work to this view's
        // lifetime.
        model.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showAlbumActionSheet(Album album) {
        final AlbumActionSheetModel model = new AlbumActionSheetModel(album, false);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        model.setListener(new AlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showArtistActionSheet(Artist artist) {
        final ArtistActionSheetModel model = new ArtistActionSheetModel(artist);
        model.setListener(new ArtistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }
}
