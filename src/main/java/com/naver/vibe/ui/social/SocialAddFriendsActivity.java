/*
 * Screen for finding a friend by ID. onCreate gets the view model, binds the layout to it, and
 * wires the view model's follow button to a shared relay. It also subscribes to the search field's
 * text, focus, editor-action and click streams, and routes follow events from the relay to a
 * consumer. Text edits only toggle the view model's empty-query state; an actual search runs on
 * the done or enter key. All subscriptions go into one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.naver.vibe.ui.social;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivitySocialAddFriendsBinding;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class SocialAddFriendsActivity extends BaseActivity {

    private ActivitySocialAddFriendsBinding binding;

    private SocialAddFriendsViewModel viewModel;
    /**
     * Carries item actions from the follow button to subscribeFollowEvents; the button publishes
     * into it and the activity listens, so both binding methods must use this same instance.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    private CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes while the activity's subscriptions are rebuilt.
        viewModel = ViewModelProviders.of(this).get(SocialAddFriendsViewModel.class);
        // The view model must exist before binding, because setViewmodel hands it to the layout
        // expressions.
        binding = (ActivitySocialAddFriendsBinding) getDataBindingFactory().setContentView(this, R.layout.activity_social_add_friends);
        binding.setViewmodel(viewModel);

        bindFollowButton();
        bindSearchInput();
        subscribeFollowEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    private void bindFollowButton() {
        viewModel.followBtnViewModel.setItemEventRelay(itemEventRelay);
    }

    private void subscribeFollowEvents() {
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(SocialFollowActionEventConsumer.create(this)));
    }

    private void bindSearchInput() {
        // throttleLast keeps only the last text change in each 50 ms window. distinctUntilChanged
        // then drops a text equal to the previous one, for example after deleting and retyping the
        // same character. The argument-less subscribe only activates the chain; the work happens
        // in updateQueryEmpty.
        disposables.add(RxTextView.afterTextChangeEvents(binding.searchInputView.searchInput)
                .throttleLast(50L, TimeUnit.MILLISECONDS)
                .filter(SocialAddFriendsActivity::hasEditable)
                .map(SocialAddFriendsActivity::extractText)
                .distinctUntilChanged()
                .doOnNext(this::updateQueryEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());

        disposables.add(RxView.focusChanges(binding.searchInputView.searchInput)
                .subscribe(this::onSearchActivatedChanged));

        // Only editor actions accepted by RxUtils.actionDoneOrKeyEnter, the done action or the
        // enter key, start a search.
        disposables.add(RxTextView.editorActionEvents(binding.searchInputView.searchInput, RxUtils.actionDoneOrKeyEnter())
                .subscribe(this::onSearchSubmitted));

        disposables.add(RxView.clicks(binding.searchInputView.btnClear)
                .subscribe(this::onClearClicked));

        disposables.add(RxView.clicks(binding.searchInputView.searchIcon)
                .subscribe(this::onSearchIconClicked));

        disposables.add(RxView.clicks(binding.backBtn)
                .subscribe(this::onBackClicked));
    }

    /**
     * Filters out null editables so extractText can call toString without a null check.
     */
    private static boolean hasEditable(TextViewAfterTextChangeEvent event) throws Exception {
        return event.editable() != null;
    }

    private static String extractText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.editable().toString();
    }

    /**
     * setIsQueryEmpty inverts the flag, so an empty text such as "" makes the search inactive and
     * "a" makes it active.
     */
    private void updateQueryEmpty(String text) throws Exception {
        viewModel.setIsQueryEmpty(TextUtils.isEmpty(text));
    }

    /**
     * Focus drives both the view model's activated flag and the soft keyboard, keeping the two in
     * step.
     */
    private void onSearchActivatedChanged(Boolean hasFocus) throws Exception {
        viewModel.searchInputViewModel.setSearchActivated(hasFocus);

        if (hasFocus) {
            InputMethodHelper.showKeyboard(this, binding.searchInputView.searchInput);
        } else {
            InputMethodHelper.hideKeyboard(this, binding.searchInputView.searchInput, true);
        }
    }

    /**
     * Clearing focus first routes through onSearchActivatedChanged, which hides the keyboard. The
     * query is trimmed, so "  abc " searches "abc", and a blank query becomes empty, which the
     * view model's filter skips.
     */
    private void onSearchSubmitted(TextViewEditorActionEvent event) throws Exception {
        binding.searchInputView.searchInput.clearFocus();
        viewModel.search(binding.searchInputView.searchInput.getText().toString().trim());
    }

    private void onClearClicked(Object o) throws Exception {
        // Emptying the text also deactivates the search through the text-change stream, and
        // clearing focus hides the keyboard.
        binding.searchInputView.searchInput.setText("");
        binding.searchInputView.searchInput.clearFocus();
    }

    private void onSearchIconClicked(Object o) throws Exception {
        // Finishes the activity only while the search is activated; otherwise the click does
        // nothing.
        if (viewModel.searchInputViewModel.isSearchActivated()) {
            finish();
        }
    }

    private void onBackClicked(Object o) throws Exception {
        onBackPressed();
    }
}
