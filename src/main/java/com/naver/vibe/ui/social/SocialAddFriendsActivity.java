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

/**
 * Screen for finding a friend by ID. The search input, clear, back and follow events are all wired
 * as Rx subscriptions.
 */
public class SocialAddFriendsActivity extends BaseActivity {

    private ActivitySocialAddFriendsBinding a;

    private SocialAddFriendsViewModel b;
    private Relay<RxAction> c = PublishRelay.create();
    private CompositeDisposable d = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before the binding so setViewmodel can receive it. It must
        // also exist before the bind calls, which read its child view models.
        b = ViewModelProviders.of(this).get(SocialAddFriendsViewModel.class);
        a = (ActivitySocialAddFriendsBinding) getDataBindingFactory().setContentView(this, R.layout.activity_social_add_friends);
        a.setViewmodel(b);

        bindFollowButton();
        bindSearchInput();
        subscribeFollowEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added in onCreate so none outlives the activity.
        d.clear();
    }

    private void bindFollowButton() {
        b.followBtnViewModel.setItemEventRelay(c);
    }

    private void subscribeFollowEvents() {
        d.add(ItemEventRelay.of(c)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(SocialFollowActionEventConsumer.create(this)));
    }

    private void bindSearchInput() {
        // At most one text event per 50 ms window gets through. Only the empty or non-empty state
        // reaches the view model; the search itself runs on submit.
        d.add(RxTextView.afterTextChangeEvents(a.searchInputView.searchInput)
                .throttleLast(50L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(SocialAddFriendsActivity::hasEditable)
                .map(SocialAddFriendsActivity::extractText)
                .doOnNext(this::updateQueryEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());

        d.add(RxView.focusChanges(a.searchInputView.searchInput)
                .subscribe(this::onSearchActivatedChanged));

        d.add(RxTextView.editorActionEvents(a.searchInputView.searchInput, RxUtils.actionDoneOrKeyEnter())
                .subscribe(this::onSearchSubmitted));

        d.add(RxView.clicks(a.searchInputView.btnClear)
                .subscribe(this::onClearClicked));

        d.add(RxView.clicks(a.searchInputView.searchIcon)
                .subscribe(this::onSearchIconClicked));

        d.add(RxView.clicks(a.backBtn)
                .subscribe(this::onBackClicked));
    }

    /**
     * Events with a null editable are dropped here, so extractText can call toString without a
     * null check.
     */
    private static boolean hasEditable(TextViewAfterTextChangeEvent event) throws Exception {
        return event.editable() != null;
    }

    private static String extractText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.editable().toString();
    }

    private void updateQueryEmpty(String text) throws Exception {
        b.setIsQueryEmpty(TextUtils.isEmpty(text));
    }

    private void onSearchActivatedChanged(Boolean hasFocus) throws Exception {
        b.searchInputViewModel.setSearchActivated(hasFocus);

        if (hasFocus) {
            InputMethodHelper.showKeyboard(this, a.searchInputView.searchInput);
        } else {
            InputMethodHelper.hideKeyboard(this, a.searchInputView.searchInput, true);
        }
    }

    /**
     * Clearing focus first hides the keyboard through the focus listener. The query is trimmed,
     * and search ignores an empty one.
     */
    private void onSearchSubmitted(TextViewEditorActionEvent event) throws Exception {
        a.searchInputView.searchInput.clearFocus();
        b.search(a.searchInputView.searchInput.getText().toString().trim());
    }

    private void onClearClicked(Object o) throws Exception {
        a.searchInputView.searchInput.setText("");
        a.searchInputView.searchInput.clearFocus();
    }

    /**
     * While search is active, the icon closes the screen; otherwise the tap does nothing.
     */
    private void onSearchIconClicked(Object o) throws Exception {
        if (b.searchInputViewModel.isSearchActivated()) {
            finish();
        }
    }

    private void onBackClicked(Object o) throws Exception {
        onBackPressed();
    }
}
