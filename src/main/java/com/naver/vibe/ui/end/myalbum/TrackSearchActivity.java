/*
 * Lets the user pick tracks for an album from two sources, a paged list of liked tracks and a
 * keyword search, and returns the chosen ids to the caller as one comma-separated string. The page
 * moves between three search modes held in the page view model's searchMode LiveData, and
 * applySearchMode reacts to each change by showing one of three RecyclerViews and animating
 * between two ConstraintSets. Focus changes, typed text, the clear and search-icon buttons, the
 * keyboard action and assistant item clicks all drive that mode and the two search view models.
 * Selection events from both lists update the single selectedTrackIds set, which is also handed to
 * the list view models so rows can show their state.
 */
package com.naver.vibe.ui.end.myalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.common.base.Joiner;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityTrackSearchBinding;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.GenericBindingAdapter;
import com.naver.vibe.ui.common.GenericBindingAdapterFactory;
import com.naver.vibe.ui.common.GenericBindingItemViewHolderCreatorFactory;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.ui.multiselection.event.SelectionInfo;
import com.naver.vibe.ui.search.SearchAssistantItem;
import com.naver.vibe.ui.search.SearchAssistantItemClickListener;
import com.naver.vibe.ui.search.SearchInputViewModel;
import com.naver.vibe.util.DecimalUtils;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.rx.RxUtils;
import com.naver.vibe.view.recyclerview.decoration.BindableItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.MarginValue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TrackSearchActivity extends BaseActivity {

	/**
	 * Intent extra holding an ArrayList<String> of ids already in the album, read in onCreate.
	 */
	public static final String KEY_PREVIOUSLY_ADDED_TRACK_IDS = "KEY_PREVIOUSLY_ADDED_TRACK_IDS";
	/**
	 * Result extra; its value is a single comma-joined string, not a list.
	 */
	public static final String KEY_RESULT_SEARCH_TRACK_IDS = "KEY_RESULT_SEARCH_TRACK_IDS";

	/**
	 * Replaced in onCreate before any view model receives it; reassigning it later would leave the
	 * view models holding the old set. Stays empty when the extra is missing or empty.
	 */
	private Set<String> addedTrackIds = new HashSet<>();
	/**
	 * Insertion order is kept, so the result string lists ids in the order they were first
	 * selected; reselecting an id does not move it.
	 */
	private Set<String> selectedTrackIds = new LinkedHashSet<>();

	private TrackSearchPageViewModel pageViewModel;
	private TrackLikePagedListViewModel likeTrackViewModel;
	private TrackSearchResultListViewModel searchResultViewModel;
	private TrackSearchAssistantViewModel searchAssistantViewModel;

	private SearchInputViewModel searchInputViewModel;

	/**
	 * Given to both list adapters; SELECTION events arriving here go to onLikeTrackSelection.
	 */
	private Relay<RxAction> itemEventRelay = PublishRelay.create();
	private CompositeDisposable disposables = new CompositeDisposable();

	private ActivityTrackSearchBinding binding;

	/**
	 * The normal set is cloned from the inflated layout and used in NORMAL mode; the transition
	 * set comes from a separate layout and is used in ASSISTANT and RESULT modes.
	 */
	private ConstraintSet normalConstraintSet;
	private ConstraintSet transitionConstraintSet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ArrayList<String> addedIds = getIntent().getStringArrayListExtra(KEY_PREVIOUSLY_ADDED_TRACK_IDS);
		if (addedIds != null && addedIds.size() > 0) {
			addedTrackIds = new HashSet<>(addedIds);
		}

		// These come from ViewModelProviders and so outlive a configuration change; the two
		// created directly below are rebuilt on every onCreate.
		pageViewModel = ViewModelProviders.of(this).get(TrackSearchPageViewModel.class);
		searchAssistantViewModel = ViewModelProviders.of(this).get(TrackSearchAssistantViewModel.class);
		searchResultViewModel = ViewModelProviders.of(this).get(TrackSearchResultListViewModel.class);

		likeTrackViewModel = new TrackLikePagedListViewModel();
		searchInputViewModel = new SearchInputViewModel();

		binding = DataBindingUtil.setContentView(this, R.layout.activity_track_search);
		binding.setPageViewModel(pageViewModel);
		binding.setLikeTracksViewModel(likeTrackViewModel);
		binding.setSearchAssistantViewModel(searchAssistantViewModel);
		binding.setSearchTracksViewModel(searchResultViewModel);
		binding.setSearchInputViewModel(searchInputViewModel);

		// The init steps must run after the binding exists, because initSearchInput clones the
		// constraint sets from it and applySearchMode needs those sets. The page view model
		// already holds NORMAL, which the observer receives once the activity is started.
		initSearchInput();
		initLikeTracks();
		initSearchAssistant();
		initSearchTracks();

		observeSearchMode();
		observeButtonEvents();

		bindSelectionEvents();
		observeItemActions();

		// Subscribed last; focusChanges emits the current focus state at once, so
		// onSearchFocusChanged also runs once during setup.
		observeSearchInput();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		disposables.clear();
		// likeTrackViewModel is not lifecycle-managed, so its subscriptions are cleared here by
		// hand.
		likeTrackViewModel.clearDisposables();
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while no mode is set.
		if (pageViewModel.searchMode.getValue() == null) {
			return;
		}
		// From ASSISTANT or RESULT, back returns to NORMAL instead of closing. Only from NORMAL
		// does the activity finish, and since setResult is never called on that path the caller
		// gets RESULT_CANCELED.
		if (pageViewModel.searchMode.getValue() != TrackSearchPageViewModel.SearchMode.NORMAL) {
			pageViewModel.searchMode.setValue(TrackSearchPageViewModel.SearchMode.NORMAL);
			return;
		}
		super.onBackPressed();
	}

	private void initSearchInput() {
		searchInputViewModel.setHintString(getApplication().getString(R.string.my_album_edit_search_track));
		searchInputViewModel.setHintColorAttr(R.attr.searchInputHintTextColor);
		// Matches NORMAL mode with an empty query, the page view model's starting state.
		searchInputViewModel.setQueryEmpty(true);
		searchInputViewModel.setSearchActivated(false);

		normalConstraintSet = new ConstraintSet();
		transitionConstraintSet = new ConstraintSet();
		// Must run after setContentView so that it captures the inflated layout as the normal
		// state.
		normalConstraintSet.clone(binding.trackSearchLayout);
		transitionConstraintSet.clone(this, (R.layout.activity_track_search_transition));
	}

	private void initLikeTracks() {
		// getDimension returns a float in pixels, and the cast truncates it.
		int sidePadding = (int) getResources().getDimension(R.dimen.default_side_padding);
		BindableItemDecoration decoration = new BindableItemDecoration();
		// Side margins apply only to rows inflated from this layout.
		decoration.addMarginValue(R.layout.view_my_album_addable_track_item, new MarginValue(sidePadding, 0, sidePadding, 0));

		DefaultPagedListAdapter<MyAlbumAddableTrackItemViewModel> adapter = new DefaultPagedListAdapter<>();
		adapter.setItemEventRelay(itemEventRelay);

		binding.likeTrackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.likeTrackRecyclerView.addItemDecoration(decoration);
		binding.likeTrackRecyclerView.setAdapter(adapter);
		// Each emitted paged list replaces the adapter contents; the subscription is disposed in
		// onDestroy.
		disposables.add(likeTrackViewModel.getPagedList().subscribe(adapter::submitList));

		// The id sets are set before startLoadList so that they are in place when the first page
		// loads.
		likeTrackViewModel.setSelectedTrackIds(selectedTrackIds);
		likeTrackViewModel.setAddedTrackIds(addedTrackIds);

		likeTrackViewModel.startLoadList();
	}

	private void initSearchAssistant() {
		// The listener is tagged MY_ALBUM, the only action type that observeItemActions lets
		// through.
		GenericBindingAdapter adapters = new GenericBindingAdapterFactory(
				new GenericBindingItemViewHolderCreatorFactory(R.layout.view_search_assistant_item, BR.item,
				                                               new SearchAssistantItemClickListener(SearchAssistantItemClickListener.ItemClickType.MY_ALBUM))
						.create()).create();

		binding.searchAssistantRecyclerView.setAdapter(adapters);
		binding.searchAssistantRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		// Each new suggestion list replaces every row and triggers a full rebind.
		searchAssistantViewModel.searchAssistantList.observe(this, list -> updateAssistantList(adapters, list));
	}

	private static void updateAssistantList(GenericBindingAdapter adapter, List<SearchAssistantItem> list) {
		adapter.replaceItems(list);
		adapter.notifyDataSetChanged();
	}

	private void initSearchTracks() {
		int sidePadding = (int) getResources().getDimension(R.dimen.default_side_padding);
		BindableItemDecoration decoration = new BindableItemDecoration();
		decoration.addMarginValue(R.layout.view_my_album_addable_track_item, new MarginValue(sidePadding, 0, sidePadding, 0));

		BindableItemListAdapter<TrackItemViewModel> adapter = new BindableItemListAdapter<>();
		adapter.setItemEventRelay(itemEventRelay);

		binding.searchTrackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.searchTrackRecyclerView.addItemDecoration(decoration);
		binding.searchTrackRecyclerView.setAdapter(adapter);

		// The result view model keeps these same set objects and reads them when it builds rows,
		// so a later search marks tracks selected here.
		searchResultViewModel.setSelectedTrackIds(selectedTrackIds);
		searchResultViewModel.setAddedTrackIds(addedTrackIds);
	}

	private void bindSelectionEvents() {
		disposables.add(ItemEventRelay.of(itemEventRelay)
		                              .get(TrackItemViewModel.EventType.SELECTION, SelectionInfo.class)
		                              .subscribe(this::onLikeTrackSelection));

		// Result rows post to the view model's own relay, which convertToViewModel sets on each
		// row, so the two lists report through separate streams.
		disposables.add(ItemEventRelay.of(searchResultViewModel.itemEventRelay)
		                              .get(TrackItemViewModel.EventType.SELECTION, SelectionInfo.class)
		                              .subscribe(this::onSearchTrackSelection));
	}

	/**
	 * The key is cast to String, which assumes the track id type. Because selection is kept as a
	 * set, a track picked in both lists counts once: selecting tracks A and B and then deselecting
	 * A leaves size 1 for the header.
	 */
	private void onLikeTrackSelection(SelectionInfo selectionInfo) throws Exception {
		String trackId = (String) selectionInfo.getKey();
		if (selectionInfo.isSelected()) {
			selectedTrackIds.add(trackId);
		} else {
			selectedTrackIds.remove(trackId);
		}
		pageViewModel.setPageHeaderText(selectedTrackIds.size());
	}

	private void onSearchTrackSelection(SelectionInfo selectionInfo) throws Exception {
		String trackId = (String) selectionInfo.getKey();

		if (selectionInfo.isSelected()) {
			selectedTrackIds.add(trackId);
		} else {
			selectedTrackIds.remove(trackId);
		}
		pageViewModel.setPageHeaderText(selectedTrackIds.size());
	}

	private void observeSearchMode() {
		pageViewModel.searchMode.observe(this, this::applySearchMode);
	}

	private void applySearchMode(@Nullable Integer searchMode) {
		if (searchMode == null) {
			return;
		}

		// Exactly one list is visible per mode. For example, ASSISTANT gives likes GONE, assistant
		// VISIBLE and results GONE.
		int likeTrackVisibility = TrackSearchPageViewModel.SearchMode.NORMAL == searchMode ? View.VISIBLE : View.GONE;
		int assistantVisibility = TrackSearchPageViewModel.SearchMode.ASSISTANT == searchMode ? View.VISIBLE : View.GONE;
		int searchTrackVisibility = TrackSearchPageViewModel.SearchMode.RESULT == searchMode ? View.VISIBLE : View.GONE;

		// Visibility is written into both sets because applyTo also applies the stored visibility,
		// and either set may be the one applied below.
		normalConstraintSet.setVisibility(binding.likeTrackRecyclerView.getId(), likeTrackVisibility);
		normalConstraintSet.setVisibility(binding.searchAssistantRecyclerView.getId(), assistantVisibility);
		normalConstraintSet.setVisibility(binding.searchTrackRecyclerView.getId(), searchTrackVisibility);

		transitionConstraintSet.setVisibility(binding.likeTrackRecyclerView.getId(), likeTrackVisibility);
		transitionConstraintSet.setVisibility(binding.searchAssistantRecyclerView.getId(), assistantVisibility);
		transitionConstraintSet.setVisibility(binding.searchTrackRecyclerView.getId(), searchTrackVisibility);

		searchInputViewModel.setSearchActivated(searchMode != TrackSearchPageViewModel.SearchMode.NORMAL);

		// RecyclerViews and the list header are excluded from the transition, so their changes
		// happen at once while the other views animate.
		TransitionSet transitionSet = new TransitionSet();
		transitionSet.addTransition(new AutoTransition());
		transitionSet.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
		transitionSet.excludeTarget(RecyclerView.class, true);
		transitionSet.excludeTarget(binding.listHeaderText.getId(), true);

		// This must come before applyTo so that the constraint change is recorded and animated.
		TransitionManager.beginDelayedTransition(binding.trackSearchLayout, transitionSet);

		switch (searchMode) {
			case TrackSearchPageViewModel.SearchMode.RESULT:
				// Losing focus in RESULT mode leaves the mode unchanged in onSearchFocusChanged,
				// so this only hides the keyboard.
				binding.searchInputView.searchInput.clearFocus();
				searchAssistantViewModel.clearAssistantQuery();

				String query = binding.searchInputView.searchInput.getText().toString();
				pageViewModel.listHeaderText.set(getString(R.string.my_album_edit_search_result, query));

				transitionConstraintSet.applyTo(binding.trackSearchLayout);
				break;
			case TrackSearchPageViewModel.SearchMode.ASSISTANT:
				pageViewModel.listHeaderText.set("");
				searchResultViewModel.clearTracks();

				// Focus is requested 200 ms later rather than immediately; gaining focus while in
				// ASSISTANT keeps the mode and shows the keyboard.
				binding.searchInputView.searchInput.postDelayed(this::focusSearchInput, 200);

				transitionConstraintSet.applyTo(binding.trackSearchLayout);
				break;
			case TrackSearchPageViewModel.SearchMode.NORMAL:
				pageViewModel.listHeaderText.set(getString(R.string.my_album_edit_search_like_track));
				searchResultViewModel.clearTracks();
				searchAssistantViewModel.clearAssistantQuery();

				// Emptying the text also fires afterTextChangeEvents, which passes an empty query
				// to requestAssistant after the 50 ms throttle.
				binding.searchInputView.searchInput.setText("");
				binding.searchInputView.searchInput.clearFocus();

				normalConstraintSet.applyTo(binding.trackSearchLayout);
				break;
		}
	}

	private void focusSearchInput() {
		binding.searchInputView.searchInput.requestFocus();
	}

	private void observeButtonEvents() {
		pageViewModel.backBtnEvent.observe(this, this::onBackButtonEvent);
		pageViewModel.completeBtnEvent.observe(this, this::onCompleteButtonEvent);
	}

	/**
	 * Routed through onBackPressed so the on-screen button follows the same mode rules as the
	 * system back key.
	 */
	private void onBackButtonEvent(Void whatever) {
		onBackPressed();
	}

	private void onCompleteButtonEvent(Void whatever) {
		// Counts tracks already in the album plus new picks; reaching exactly MAX_TRACK_COUNT is
		// allowed, and one more is refused with a toast while the activity stays open.
		if (addedTrackIds.size() + selectedTrackIds.size() > MyAlbumConstants.MAX_TRACK_COUNT) {
			VibeToastHelper.show(AppResources.getString(R.string.popop_add_mylist_limit,
			                                            DecimalUtils.format(MyAlbumConstants.MAX_TRACK_COUNT)));
			return;
		}

		Intent data = new Intent();
		// For example, a selection of "12" then "7" gives "12,7", and an empty selection gives an
		// empty string with RESULT_OK.
		data.putExtra(KEY_RESULT_SEARCH_TRACK_IDS, Joiner.on(",")
		                                                 .skipNulls()
		                                                 .join(selectedTrackIds));
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	// 검색 어시스턴스 item click 이벤트
	private void observeItemActions() {
		// RxActionBus carries events from the whole app, so the filter keeps only those fired by
		// this screen's assistant listener.
		disposables.add(RxActionBus.toObservable(ItemActionEvent.class)
		                           .filter(TrackSearchActivity::isMyAlbumAction)
		                           .subscribe(this::onItemAction));
	}

	private static boolean isMyAlbumAction(ItemActionEvent event) throws Exception {
		return event.getActionType() == SearchAssistantItemClickListener.ItemClickType.MY_ALBUM;
	}

	private void onItemAction(ItemActionEvent event) throws Exception {
		// Events that arrive after finish() has begun are dropped.
		if (isFinishing()) {
			return;
		}

		// Values of other types are ignored; the title is a CharSequence and is turned into the
		// query string.
		if (event.getValue() instanceof SearchAssistantItem) {
			searchTracks(((SearchAssistantItem) event.getValue()).getTitle().toString());
		}
	}

	private void observeSearchInput() {
		// The filter keeps onSearchFocusChanged from unboxing a null mode in its switch.
		disposables.add(RxView.focusChanges(binding.searchInputView.searchInput)
		                      .filter(focused -> pageViewModel.searchMode.getValue() != null)
		                      .subscribe(this::onSearchFocusChanged));

		// throttleLast emits only the newest event in each 50 ms window, on RxJava's computation
		// scheduler. observeOn brings requestAssistant back to the main thread, which
		// LiveData.setValue needs; updateQueryEmpty runs before that hop.
		disposables.add(RxTextView.afterTextChangeEvents(binding.searchInputView.searchInput)
		                          .throttleLast(50, TimeUnit.MILLISECONDS) // 입력을 딜레이 시킴 50ms
		                          .distinctUntilChanged() // 딜레이된 입력 사이에서 중복된 문자열을 걸러냄.
		                          .filter(TrackSearchActivity::hasEditable)
		                          .map(TrackSearchActivity::extractText)
		                          .doOnNext(this::updateQueryEmpty)
		                          .observeOn(AndroidSchedulers.mainThread()) // subscribe 안에살 실행하게 될 스레드 설정. 여기선 ui thread
		                          .subscribe(this::requestAssistant));

		// A doOnNext with an empty subscribe has the same effect as subscribing onClearClicked
		// directly.
		disposables.add(RxView.clicks(binding.searchInputView.btnClear)
		                      .doOnNext(this::onClearClicked)
		                      .subscribe());

		disposables.add(RxView.clicks(binding.searchInputView.searchIcon)
		                      .subscribe(this::onSearchIconClicked));

		// Only editor actions that pass RxUtils.actionDoneOrKeyEnter start a search.
		disposables.add(RxTextView.editorActionEvents(binding.searchInputView.searchInput, RxUtils.actionDoneOrKeyEnter())
		                          .subscribe(this::onEditorAction));
	}

	/**
	 * Mode rules: NORMAL plus focus gives ASSISTANT, ASSISTANT plus blur gives NORMAL, RESULT plus
	 * focus gives ASSISTANT, and RESULT plus blur stays in RESULT. The keyboard follows focus in
	 * every mode.
	 */
	private void onSearchFocusChanged(Boolean focused) throws Exception {
		switch (pageViewModel.searchMode.getValue()) {
			case TrackSearchPageViewModel.SearchMode.NORMAL:
				if (focused) {
					pageViewModel.setSearchMode(TrackSearchPageViewModel.SearchMode.ASSISTANT);
				}
				break;
			case TrackSearchPageViewModel.SearchMode.ASSISTANT:
				if (!focused) {
					pageViewModel.setSearchMode(TrackSearchPageViewModel.SearchMode.NORMAL);
				}
				break;
			case TrackSearchPageViewModel.SearchMode.RESULT:
				if (focused) {
					pageViewModel.setSearchMode(TrackSearchPageViewModel.SearchMode.ASSISTANT);
				}
				break;
		}

		if (focused) {
			InputMethodHelper.showKeyboard(this, binding.searchInputView.searchInput);
		} else {
			InputMethodHelper.hideKeyboard(this, binding.searchInputView.searchInput, true);
		}
	}

	private static boolean hasEditable(TextViewAfterTextChangeEvent e) throws Exception {
		return e.editable() != null;
	}

	private static String extractText(TextViewAfterTextChangeEvent e) throws Exception {
		return e.editable().toString();
	}

	private void updateQueryEmpty(String query) throws Exception {
		searchInputViewModel.setQueryEmpty(TextUtils.isEmpty(query));
	}

	private void requestAssistant(String query) throws Exception {
		searchAssistantViewModel.assistantSearchByQuery(query);
	}

	/**
	 * requestFocus after clearing moves a NORMAL page into ASSISTANT through the focus observer,
	 * and both result and suggestion lists are emptied.
	 */
	private void onClearClicked(Object whatever) throws Exception {
		binding.searchInputView.searchInput.setText("");
		binding.searchInputView.searchInput.requestFocus();
		searchResultViewModel.clearTracks();
		searchAssistantViewModel.clearAssistantQuery();
	}

	/**
	 * Going to NORMAL also empties the query and both search lists inside applySearchMode.
	 */
	private void onSearchIconClicked(Object whatever) throws Exception {
		pageViewModel.setSearchMode(TrackSearchPageViewModel.SearchMode.NORMAL);
	}

	private void onEditorAction(TextViewEditorActionEvent event) throws Exception {
		searchTracks(binding.searchInputView.searchInput.getText().toString());
	}

	// 검색어 입력하고 done키 누르면 검색
	private void searchTracks(String query) {
		// In ASSISTANT mode, clearFocus synchronously sets NORMAL, and applySearchMode(NORMAL)
		// then empties the input. The text is therefore set again afterwards, so that
		// applySearchMode(RESULT) can read the query for the list header.
		binding.searchInputView.searchInput.clearFocus();
		binding.searchInputView.searchInput.setText("");
		binding.searchInputView.searchInput.append(query);
		pageViewModel.setSearchMode(TrackSearchPageViewModel.SearchMode.RESULT);
		searchResultViewModel.queryTracks(query);
	}

}
