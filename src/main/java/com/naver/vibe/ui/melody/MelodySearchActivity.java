/*
 * Runs a search screen for picking a melody track. The user types in a search box and sees recent
 * keywords, live suggestions or paged track results, all in one RecyclerView, then picks a track
 * to preview it and save or edit it as a melody. The view model owns the state and sends item
 * lists and mode changes through relays. This activity subscribes to those relays and swaps the
 * list's adapter to match each mode. All three adapters push item events into one shared
 * actionRelay, and bindEvents splits that relay by event type. On save, the rights and user-status
 * requests are combined to choose between a toast, a confirm dialog and a promotion popup.
 */
package com.naver.vibe.ui.melody;

import android.os.Bundle;
import android.util.Pair;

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
import com.naver.vibe.databinding.ActivityMelodySearchBinding;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyPopup;
import com.naver.vibe.repository.model.MelodyRights;
import com.naver.vibe.repository.model.MelodySettingRequest;
import com.naver.vibe.repository.model.MelodySettingResult;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.dialog.ConfirmCheckDialogFragment;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.ui.melody.list.MelodyTrackItemListAdapter;
import com.naver.vibe.ui.melody.player.PlayState;
import com.naver.vibe.ui.promotion.TicketPromotionOptions;
import com.naver.vibe.ui.promotion.TicketPromotionPopup;
import com.naver.vibe.ui.promotion.TicketPromotionPopupViewModel;
import com.naver.vibe.ui.search.RecentlySearchEvent;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MelodySearchActivity extends BaseActivity {

    private ActivityMelodySearchBinding binding;

    private MelodySearchViewModel viewModel;

    private BindableItemListAdapter<ItemViewModel> assistantAdapter;
    private BindableItemListAdapter<ItemViewModel> recentlySearchAdapter;
    private MelodyTrackItemListAdapter trackAdapter;

    private MelodyIntentExtra intentExtra;

    /**
     * Shared sink for item events from all three adapters. Because it is a PublishRelay, a
     * subscriber sees only events fired after it subscribes, so bindEvents subscribes in onCreate
     * before any tap can arrive.
     */
    private Relay<RxAction> actionRelay = PublishRelay.create();

    /**
     * Holds every subscription this activity makes. It is cleared in onDestroy so that relays,
     * clicks and the player's state stream stop calling into a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders keeps the same view model across configuration changes, so the search
        // state and the preview player survive rotation. The player is released only in the view
        // model's onCleared.
        viewModel = ViewModelProviders.of(this).get(MelodySearchViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_melody_search);
        binding.setViewModel(viewModel);

        intentExtra = MelodyIntentExtra.parse(getIntent());
        // Must run before any track is selected, because the view model's rights requests read the
        // melody type stored here.
        viewModel.start(intentExtra.getMelodyType());

        initAdapters();
        bindEvents();

        // Must follow initAdapters. modeChangeEvent is a BehaviorRelay and replays its current
        // mode as soon as it is subscribed, and applyMode then swaps in adapters that must already
        // exist.
        observeModeChange();
        observePlayState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses rather than releases the preview when the screen is no longer visible, so the
        // same player can resume if the view model is reused.
        viewModel.getMelodyPlayer().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    private void initAdapters() {
        assistantAdapter = new BindableItemListAdapter<>();
        recentlySearchAdapter = new BindableItemListAdapter<>();
        trackAdapter = new MelodyTrackItemListAdapter();

        assistantAdapter.setItemEventRelay(actionRelay);
        recentlySearchAdapter.setItemEventRelay(actionRelay);
        trackAdapter.setEventConsumer(actionRelay);

        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        // The recent-search adapter is attached first to match the view model's starting mode,
        // SEARCH_RECENTLY.
        binding.searchList.setAdapter(recentlySearchAdapter);

        // These relays are PublishRelays, so the subscriptions must exist before
        // showRecentlySearch below emits. Otherwise the first list would be dropped.
        disposables.add(viewModel.mRecentlySearchItemsRelay
                .subscribe(this::showRecentlySearchItems));
        disposables.add(viewModel.mSearchAssistantItemsRelay
                .subscribe(this::showAssistantItems));
        disposables.add(viewModel.melodyTrackListViewModel.getPagedList()
                .subscribe(this::submitTrackList));

        viewModel.showRecentlySearch();
    }

    private void showRecentlySearchItems(List<ItemViewModel> models) throws Exception {
        // Replaces the whole item list and redraws every row, with no per-item diffing.
        recentlySearchAdapter.replaceItems(models);
        recentlySearchAdapter.notifyDataSetChanged();
    }

    private void showAssistantItems(List<ItemViewModel> models) throws Exception{
        assistantAdapter.replaceItems(models);
        assistantAdapter.notifyDataSetChanged();
    }

    private void submitTrackList(PagedList models) throws Exception{
        // A PagedList adapter diffs the new list and loads further pages itself, so no manual
        // notify call is needed here.
        trackAdapter.submitList(models);
    }

    private void bindEvents() {

        disposables.add(RxView.clicks(binding.cancelBtn).subscribe(this::onCancelClick));

        disposables.add(RxView.clicks(binding.settingActionPanel.saveBtn)
                .subscribe(this::onSaveClick));

        disposables.add(RxView.clicks(binding.settingActionPanel.customizedBtn)
                .subscribe(this::onCustomizedClick));

        // Gaining focus switches to assistant mode and opens the keyboard. Losing focus only hides
        // the keyboard and leaves the mode unchanged, so the clearFocus calls in applyMode do not
        // trigger another mode switch.
        disposables.add(RxView.focusChanges(binding.searchInputView.searchInput)
                .subscribe(this::onSearchFocusChanged));

        // After the input is cleared, focus is requested again; the Boolean that is emitted is
        // ignored.
        disposables.add(viewModel.searchInputViewModel.isClearedEvent
                .subscribe(this::requestFocusAfterClear));

        // RxUtils.actionDoneOrKeyEnter is the predicate that limits which editor actions count.
        // Only those actions run a full search.
        disposables.add(RxTextView.editorActionEvents(binding.searchInputView.searchInput,
                RxUtils.actionDoneOrKeyEnter())
                .subscribe(this::onSearchActionDone));

        // This button empties the stored recent-keyword list, the same as the DELETE_ALL item
        // event below.
        disposables.add(RxView.clicks(binding.searchInputView.btnClear)
                .subscribe(this::onClearRecentlyClick));

        // Text changes made while the screen is in recent or result mode are dropped, so only
        // typing in assistant mode fetches suggestions.
        disposables.add(RxTextView.afterTextChangeEvents(binding.searchInputView.searchInput)
                .filter(MelodySearchActivity::hasEditableText)
                .filter(this::isAssistantMode)
                .subscribe(this::onTextChangedShowAssistant));

        // The recent-keyword item event carries the keyword as a String payload.
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(RecentlySearchEvent.RECENTLY_SEARCHED_ITEM, String.class)
                .subscribe(this::onRecentKeywordSelected)
        );

        disposables.add(ItemEventRelay.of(actionRelay)
                .get(RecentlySearchEvent.DELETE_ALL)
                .subscribe(this::onDeleteAllRecently)
        );

        // The track adapter's SELECT event carries the Track that was tapped.
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(MelodyItemEventType.SELECT, Track.class)
                .subscribe(this::onTrackSelected)
        );
    }

    private void onCancelClick(Object o) throws Exception{
        finish();
    }

    private void onSaveClick(Object o) throws Exception{
        requestSettingCheck();
    }

    private void onCustomizedClick(Object o) throws Exception {
        checkRightsForEdit();
    }

    private void onSearchFocusChanged(Boolean focused) throws Exception {
        if (focused) {
            viewModel.setMode(MelodySearchMode.SEARCH_ASSISTANT);
            InputMethodHelper.showKeyboard(this, binding.searchInputView.searchInput);
        } else {
            InputMethodHelper.hideKeyboard(this, binding.searchInputView.searchInput, true);
        }
    }

    private void requestFocusAfterClear(Boolean cleared) throws Exception {
        // Focus is requested 200 ms later, posted on the input view itself rather than taken at
        // once.
        binding.searchInputView.searchInput.postDelayed(this::focusSearchInput,200);
    }

    private void focusSearchInput() {
        binding.searchInputView.searchInput.requestFocus();
    }

    private void onSearchActionDone(TextViewEditorActionEvent event) throws Exception {
        viewModel.showSearchResults();
    }

    private void onClearRecentlyClick(Object o) throws Exception {
        viewModel.clearRecentlySearch();
    }

    private static boolean hasEditableText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.editable() != null;
    }

    private boolean isAssistantMode(TextViewAfterTextChangeEvent event) throws Exception {
        // Ignores the event and checks only the view model's current mode at the moment the text
        // changes.
        return viewModel.getCurrentMode() == MelodySearchMode.SEARCH_ASSISTANT;
    }

    private void onTextChangedShowAssistant(TextViewAfterTextChangeEvent event) throws Exception {
        viewModel.showAssistantResult();
    }

    private void onRecentKeywordSelected(String keyword) throws Exception {
        // The keyword is written into the input view model first, because showSearchResults reads
        // the query from there.
        viewModel.searchInputViewModel.setInputText(keyword);
        viewModel.showSearchResults();
    }

    private void onDeleteAllRecently(Object o) throws Exception {
        viewModel.clearRecentlySearch();
    }

    private void onTrackSelected(Track track) throws Exception {
        // Tapping the same track again toggles play/pause instead of starting a new preview. The
        // action panel is shown on every selection and is not hidden anywhere in this class.
        viewModel.selectTrack(track);
        viewModel.melodySettingActionPanelViewModel.setVisible(true);
    }

    private void observeModeChange() {
        disposables.add(viewModel.modeChangeEvent.subscribe(this::applyMode));
    }

    private void applyMode(MelodySearchMode searchMode) throws Exception {
        // SEARCH_RECENTLY and SEARCH_RESULT clear focus, and onSearchFocusChanged then hides the
        // keyboard. SEARCH_ASSISTANT takes focus back 200 ms after the swap.
        switch (searchMode) {
            case SEARCH_RECENTLY:
                binding.searchList.swapAdapter(recentlySearchAdapter,false);
                binding.searchInputView.searchInput.clearFocus();
                break;

            case SEARCH_ASSISTANT:
                binding.searchList.swapAdapter(assistantAdapter,false);
                binding.searchInputView.searchInput.postDelayed(this::focusSearchInputAfterSwap,200);
                break;

            case SEARCH_RESULT:
                binding.searchList.swapAdapter(trackAdapter,false);
                binding.searchInputView.searchInput.clearFocus();
                break;
        }
    }

    private void focusSearchInputAfterSwap() {
        binding.searchInputView.searchInput.requestFocus();
    }

    private void observePlayState() {
        disposables.add(viewModel.getMelodyPlayer().getPlayStateObservable()
                .onErrorReturn(e -> PlayState.IDLE)
                .subscribe(this::onPlayStateChanged));
    }

    private void onPlayStateChanged(Integer playState) throws Exception {
        // Guards against a play-state value arriving before initAdapters has built the adapter.
        if(trackAdapter != null) {
            trackAdapter.setRingTonePlayState(playState);
        }
    }

    private void requestSettingCheck() {
        // Save does nothing until a track has been selected.
        if(viewModel.getSelectedTrack() == null) {
            return;
        }

        // getUserStatus turns its own failure into an empty UserStatus, so only a rights failure
        // can reach onRightsRequestError.
        Single<UserStatus> userStatus = viewModel.getUserStatus(
                viewModel.getSelectedTrack().getTrackId());

        Single<MelodyRights> trackRights = MelodyRepository
                .getMelodyRights(viewModel.getSelectedTrack().getTrackId(),intentExtra.getMelodyType());

        // zip waits for both Singles and pairs them with user status first and rights second,
        // which is the order onRightsAndStatusLoaded unpacks them in.
        disposables.add(Single.zip(userStatus, trackRights, Pair::create)
                .subscribe(this::onRightsAndStatusLoaded, this::onRightsRequestError));
    }

    private void onRightsRequestError(Throwable throwable) throws Exception {
        // The request failed, so nothing is shown and the screen stays as it is.
    }

    private void onRightsAndStatusLoaded(Pair<UserStatus, MelodyRights> pair) throws Exception {
        UserStatus userStatus = pair.first;
        MelodyRights rights = pair.second;

        // Rights are checked before availability. Without rights, a toast chosen by melody type
        // (BGM or otherwise) is shown and nothing else happens.
        if (!rights.isRightsStatus()) {
            if (intentExtra.getMelodyType() == MelodyType.BGM) {
                VibeToastHelper.show(R.string.popup_melody_menu_unable_bgm);
            } else {
                VibeToastHelper.show(R.string.popup_melody_menu_unable_mymelody);
            }
            return;
        }

        // The user may use the melody: a setting request is confirmed and saved. Otherwise a
        // ticket promotion popup is built from the melody popup that the user status carries.
        if (MelodyUtils.isMelodyAvailable(userStatus, intentExtra.getMelodyType(), false)) {
            // Built once and captured by the dialog callbacks below, so the checkbox value can be
            // written into it before it is saved.
            MelodySettingRequest request = MelodySettingRequest.create(
                    intentExtra.getMelodyType(),
                    viewModel.getSelectedTrack().getTrackId());

            // The dialog title resource depends on whether the screen was opened with the fromLine
            // flag.
            int title = MelodyUtils.getLineSettingTitleRes(intentExtra.isFromLine());
            if (intentExtra.getMelodyType() == MelodyType.BGM) {
                // For BGM, saving runs from onCheckBoxClick, with the checkbox state as the
                // story-share flag. Both button callbacks do nothing.
                ConfirmCheckDialogFragment.Companion.show(getSupportFragmentManager(),
                    title, new ConfirmCheckDialogFragment.ConfirmCheckDialogListener() {

                    @Override
                    public void onPositiveButtonClick() {
                        //NONE
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        //NONE
                    }

                    @Override
                    public void onCheckBoxClick(boolean checked) {
                        request.setStoryShare(checked);
                        saveMelodySetting(request);
                    }
                });

            } else {
                // Other melody types use a plain confirm dialog, and the positive button saves the
                // request without touching story share.
                UserActionLauncher.show(this,
                        UserActionFactory.createDefaultConfirmDialog(title, new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String extra) {
                                saveMelodySetting(request);
                            }
                        }).build());
            }
        } else {
            MelodyPopup popup = userStatus.getMelodyPopup();
            TicketPromotionPopupViewModel options = TicketPromotionOptions
                    .from(this, intentExtra.getMelodyType(), popup);
            TicketPromotionPopup.show(getSupportFragmentManager(), options);
        }
    }

    private void saveMelodySetting(MelodySettingRequest request) {

        // doOnSubscribe shows the progress indicator before the request goes out. Both the success
        // path and the error path hide it again.
        disposables.add(MelodyRepository
                .setMelodyInfo(request)
                .doOnSubscribe(disposable -> onSaveStart(disposable))
                .subscribe(this::onSaveSuccess, this::onSaveError));
    }

    private void onSaveStart(Disposable disposable) throws Exception {
        viewModel.showLoadingProgress.set(true);
    }

    private void onSaveSuccess(MelodySettingResult result) throws Exception {
        viewModel.showLoadingProgress.set(false);
        // Passes the saved result to MelodyUtils.openLineAppSetting once progress is hidden.
        MelodyUtils.openLineAppSetting(this,result);
    }

    private void onSaveError(Throwable throwable) throws Exception {
        viewModel.showLoadingProgress.set(false);
    }

    /**
     * The edit path checks only track rights and does not fetch user status, unlike save.
     */
    private void checkRightsForEdit() {
        if(viewModel.getSelectedTrack() == null) {
            return;
        }
        disposables.add(MelodyRepository.getMelodyRights(
                viewModel.getSelectedTrack().getTrackId(),
                intentExtra.getMelodyType())
        .subscribe(this::onRightsForEditLoaded, this::onRightsRequestError)
        );
    }

    private void onRightsForEditLoaded(MelodyRights melodyRights) throws Exception {
        // Uses the same rights toasts as save, then also requires the track to be editable before
        // the editor opens.
        if (!melodyRights.isRightsStatus()) {
            if (intentExtra.getMelodyType() == MelodyType.BGM) {
                VibeToastHelper.show(R.string.popup_melody_menu_unable_bgm);
            } else {
                VibeToastHelper.show(R.string.popup_melody_menu_unable_mymelody);
            }
            return;
        }

        if (!melodyRights.isEditable()) {
            VibeToastHelper.show(R.string.popup_melody_menu_unable_edit);
            return;
        }

        // Opens the editor with customized and fromLine both set to true, whatever this screen's
        // own intent extra held.
        MelodySettingLauncher.startMelodyEditActivity(this,
                MelodyIntentExtra.builder()
                        .setMelodyType(intentExtra.getMelodyType())
                        .setTrack(viewModel.getSelectedTrack())
                        .setCustomized(true)
                        .setFromLine(true)
                        .build());
    }
}
