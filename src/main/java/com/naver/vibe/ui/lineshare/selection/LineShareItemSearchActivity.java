/*
 * Search screen for choosing tracks and sending each one as a share message to a single recipient
 * id taken from the intent. One list swaps between three adapters (recent keywords, keyword
 * suggestions and paged track results), driven by the view model's mode stream. Focusing the input
 * switches to suggestions, and an editor action or a tapped recent keyword runs a search. Every
 * adapter posts item events into one relay; track taps go from there to a multiple-item selector
 * whose state shows or hides the share button. Sharing turns the selected tracks into messages,
 * sends them together, and finishes the activity only if all of them succeed.
 */
package com.naver.vibe.ui.lineshare.selection;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityLineShareItemSearchBinding;
import com.naver.vibe.repository.model.lineshare.LineShareMessage;
import com.naver.vibe.repository.remote.LineShareRepository;
import com.naver.vibe.ui.actionsheet.item.LineShareItemFactory;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.lineshare.selection.item.LineShareSelectionActionType;
import com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel;
import com.naver.vibe.ui.lineshare.selection.selector.LineShareItemSelector;
import com.naver.vibe.ui.lineshare.selection.selector.LineShareMultipleItemSelector;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.ui.multiselection.SelectableViewModel;
import com.naver.vibe.ui.search.RecentlySearchEvent;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.reactivestreams.Publisher;

public class LineShareItemSearchActivity extends BaseActivity {

    /**
     * This relay is shared by all three adapters, so recent-keyword, delete-all and
     * track-selection events from any list arrive here.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    private CompositeDisposable disposables = new CompositeDisposable();
    private LineShareItemSearchViewModel viewModel;
    private ActivityLineShareItemSearchBinding binding;
    private BindableItemListAdapter<ItemViewModel> recentlyAdapter;
    private BindableItemListAdapter<ItemViewModel> assistantAdapter;
    private DefaultPagedListAdapter<LineShareTrackItemViewModel> resultAdapter;
    private LineShareItemSelector<SelectableViewModel> itemSelector;
    /**
     * getStringExtra returns null when the extra is absent. This value becomes the recipient of
     * every message sent from this screen.
     */
    private String encryptedMid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(LineShareItemSearchViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_share_item_search);
        binding.setViewModel(viewModel);

        if (getIntent() != null) {
            encryptedMid = getIntent().getStringExtra("EXTRA_SHARE_ENCRYPTED_MID");
        }

        itemSelector = new LineShareMultipleItemSelector(5);

        // The adapters must exist before observeModeChanges. modeChangeEvent is a BehaviorRelay,
        // so it emits the current mode at once on subscription, and applyMode then swaps in one of
        // these adapters.
        setupAdapters();
        bindEvents();
        observeModeChanges();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the subscriptions, including any share requests still in flight.
        disposables.clear();
    }

    private void setupAdapters() {
        assistantAdapter = new BindableItemListAdapter<>();
        recentlyAdapter = new BindableItemListAdapter<>();
        resultAdapter = new DefaultPagedListAdapter<>();

        assistantAdapter.setItemEventRelay(itemEventRelay);
        recentlyAdapter.setItemEventRelay(itemEventRelay);
        resultAdapter.setItemEventRelay(itemEventRelay);

        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        // The recent-keyword adapter is attached first to match the view model's default
        // SEARCH_RECENTLY mode.
        binding.searchList.setAdapter(recentlyAdapter);

        disposables.add(viewModel.mRecentlySearchItemsRelay.subscribe(this::showRecentlySearchResults));
        disposables.add(viewModel.mSearchAssistantItemsRelay.subscribe(this::showAssistantResults));
        disposables.add(viewModel.mLineShareLikedTrackListViewModel.getPagedList().subscribe(this::showSearchResults));
        // This call runs only after the relay subscriptions above exist, because the relays are
        // PublishRelays and a list emitted earlier would be lost.
        viewModel.showRecentlySearch();
    }

    private void showRecentlySearchResults(List<ItemViewModel> viewModels) throws Exception {
        recentlyAdapter.replaceItems(viewModels);
        // The items are replaced in place, so the whole list is redrawn.
        recentlyAdapter.notifyDataSetChanged();
    }

    private void showAssistantResults(List<ItemViewModel> viewModels) throws Exception {
        assistantAdapter.replaceItems(viewModels);
        assistantAdapter.notifyDataSetChanged();
    }

    private void showSearchResults(PagedList<LineShareTrackItemViewModel> items) throws Exception {
        resultAdapter.submitList(items);
    }

    private void bindEvents() {
        disposables.add(RxView.clicks(binding.cancelBtn).subscribe(this::onCancelClicked));
        disposables.add(RxView.focusChanges(binding.searchInputView.searchInput).subscribe(this::onFocusChanged));
        // Any emission from this event schedules a focus request, whatever its boolean value.
        disposables.add(viewModel.searchInputViewModel.isClearedEvent.subscribe(this::onFocusRequestScheduled));
        disposables.add(RxTextView.editorActionEvents(binding.searchInputView.searchInput, RxUtils.actionDoneOrKeyEnter()).subscribe(this::onEditorAction));
        disposables.add(ItemEventRelay.of(itemEventRelay).get(RecentlySearchEvent.RECENTLY_SEARCHED_ITEM, String.class).subscribe(this::onRecentlySearchItemSelected));
        disposables.add(ItemEventRelay.of(itemEventRelay).get(RecentlySearchEvent.DELETE_ALL).subscribe(this::onDeleteAllClicked));
        disposables.add(RxView.clicks(binding.searchInputView.btnClear).subscribe(this::onClearClicked));
        // Suggestions are requested only while in assistant mode. Typing in recent or result mode
        // therefore sends no suggestion request.
        disposables.add(RxTextView.afterTextChangeEvents(binding.searchInputView.searchInput)
                .filter(LineShareItemSearchActivity::hasText)
                .filter(this::isAssistantMode)
                .subscribe(this::onTextChangedForAssistant));
        disposables.add(ItemEventRelay.of(itemEventRelay).get(LineShareSelectionActionType.TRACK_SELECTION, LineShareTrackItemViewModel.class)
                .subscribe(this::onTrackSelected));
        // The selector reports whether anything is selected, and that state toggles the share
        // button.
        disposables.add(itemSelector.getSelectionStateChangedObservable().subscribe(this::updateShareButton));
        disposables.add(RxView.clicks(binding.shareBtn).subscribe(this::onShareClicked));
    }

    private void onCancelClicked(Object unit) throws Exception {
        finish();
    }

    private void onFocusChanged(Boolean hasFocus) throws Exception {
        // Gaining focus switches to assistant mode. applyMode then swaps in the suggestion adapter
        // and schedules another focus request.
        if (hasFocus) {
            viewModel.setMode(LineShareItemSearchMode.SEARCH_ASSISTANT);
            InputMethodHelper.showKeyboard(this, binding.searchInputView.searchInput);
        } else {
            InputMethodHelper.hideKeyboard(this, binding.searchInputView.searchInput, true);
        }
    }

    private void onFocusRequestScheduled(Boolean isCleared) throws Exception {
        // The input is focused after a 200 ms delay instead of immediately.
        binding.searchInputView.searchInput.postDelayed(this::focusSearchInput, 200L);
    }

    private void focusSearchInput() {
        binding.searchInputView.searchInput.requestFocus();
    }

    private void onEditorAction(TextViewEditorActionEvent event) throws Exception {
        viewModel.showSearchResults();
    }

    private void onRecentlySearchItemSelected(String keyword) throws Exception {
        // The text is set first because showSearchResults reads the query from the input view
        // model.
        viewModel.searchInputViewModel.setInputText(keyword);
        viewModel.showSearchResults();
    }

    private void onDeleteAllClicked(Object o) throws Exception {
        viewModel.clearRecentlySearch();
    }

    private void onClearClicked(Object o) throws Exception {
        // Clearing the text fires an after-text-change event. In assistant mode that reaches
        // showAssistantResult with an empty query, which empties the suggestions.
        viewModel.searchInputViewModel.setInputText("");
    }

    /**
     * Passes whenever an Editable exists, including empty text, so an empty input still reaches
     * the suggestion step.
     */
    private static boolean hasText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.editable() != null;
    }

    private boolean isAssistantMode(TextViewAfterTextChangeEvent event) throws Exception {
        return viewModel.getCurrentMode() == LineShareItemSearchMode.SEARCH_ASSISTANT;
    }

    private void onTextChangedForAssistant(TextViewAfterTextChangeEvent event) throws Exception {
        viewModel.showAssistantResult();
    }

    private void onTrackSelected(LineShareTrackItemViewModel viewModel) throws Exception {
        // The selector decides whether a tap adds or removes the track.
        itemSelector.onSelectItem(viewModel);
    }

    private void updateShareButton(Boolean isSelected) throws Exception {
        binding.shareBtn.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    private void onShareClicked(Object o) throws Exception {
        // Each selected track becomes one send Completable, and mergeDelayError runs them all and
        // reports a failure only after every send has ended. For example, with three tracks where
        // one fails, two messages are sent, the error toast appears and the activity stays open.
        // Only full success calls finish.
        disposables.add(getSelectedTracksFlowable()
                .map(this::sendShareMessage)
                .toList()
                .flatMapCompletable(Completable::mergeDelayError)
                .doOnError(LineShareItemSearchActivity::showSendError)
                .subscribe(this::finish, throwable -> { }));
    }

    private static void showSendError(Throwable throwable) throws Exception {
        // The toast text is a fixed string and does not include the error detail.
        VibeToastHelper.show("Send Message Error");
    }

    private void observeModeChanges() {
        disposables.add(viewModel.modeChangeEvent.subscribe(this::applyMode));
    }

    private void applyMode(LineShareItemSearchMode mode) throws Exception {
        switch (mode) {
            case SEARCH_RECENTLY:
                // Passing false to swapAdapter keeps the existing item views for recycling.
                // Clearing focus in the recent and result modes fires onFocusChanged, which hides
                // the keyboard.
                binding.searchList.swapAdapter(recentlyAdapter, false);
                binding.searchInputView.searchInput.clearFocus();
                break;
            case SEARCH_ASSISTANT:
                binding.searchList.swapAdapter(assistantAdapter, false);
                // The assistant mode refocuses the input after the same 200 ms delay used after
                // clearing.
                binding.searchInputView.searchInput.postDelayed(this::refocusSearchInput, 200L);
                break;
            case SEARCH_RESULT:
                binding.searchList.swapAdapter(resultAdapter, false);
                binding.searchInputView.searchInput.clearFocus();
                break;
        }
    }

    private void refocusSearchInput() {
        binding.searchInputView.searchInput.requestFocus();
    }

    private Flowable<LineShareDataInternal> getSelectedTracksFlowable() {
        // Deferring the call means the selected items are read when the share subscription starts,
        // not when this Flowable is built.
        return Flowable.defer(this::getSelectedTrackItems);
    }

    private Publisher getSelectedTrackItems() throws Exception {
        // ofType drops any selected item that is not a track. Each track then goes through the
        // factory's publisher, so one track can produce share data asynchronously.
        return Flowable.fromIterable(itemSelector.getSelectedItems())
                .ofType(LineShareTrackItemViewModel.class)
                .map(TrackItemViewModel::getTrack)
                .flatMap(LineShareItemFactory.Companion::create);
    }

    /**
     * Builds one message from the share data's title text and music, always addressed to
     * encryptedMid.
     */
    Completable sendShareMessage(LineShareDataInternal messageMusic) {
        // A null input returns a failed Completable rather than throwing, so the merge reports it
        // like any other send failure.
        if (messageMusic == null) {
            return Completable.error(new Exception("messageMusic is null"));
        }

        return LineShareRepository.sendMessage(LineShareMessage.builder()
                .setMessageText(messageMusic.getTitleText())
                .setMusic(messageMusic.toShareMessageMusic())
                .setTo(encryptedMid)
                .build());
    }
}
