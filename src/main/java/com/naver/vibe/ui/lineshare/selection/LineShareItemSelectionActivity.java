/*
 * Hosts a tabbed pager of selection fragments and sends the chosen items as messages to the
 * recipient id read from the intent. Fragments report their selection through setShareData, which
 * shows or hides the share button and stores a deferred Flowable of share data. Pressing share
 * maps each emitted item to a send Completable, runs them all together, and finishes the activity
 * once every send completes. Click and page subscriptions share one CompositeDisposable that is
 * cleared in onDestroy, and switching tabs clears the selection in every list fragment.
 */
package com.naver.vibe.ui.lineshare.selection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityLineShareItemSelectionBinding;
import com.naver.vibe.repository.model.lineshare.LineShareMessage;
import com.naver.vibe.repository.remote.LineShareRepository;
import com.naver.vibe.ui.lineshare.LineShareLauncher;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class LineShareItemSelectionActivity extends BaseActivity implements LineShareButtonHolder {
    private CompositeDisposable disposables = new CompositeDisposable();

    private ActivityLineShareItemSelectionBinding binding;
    private String encryptedMid;
    private Flowable<LineShareDataInternal> shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_share_item_selection);

        if (getIntent() != null) {
            // Stays null if there is no intent or no extra; the value is used both for the search
            // launch and as the message recipient.
            encryptedMid = getIntent().getStringExtra("EXTRA_SHARE_ENCRYPTED_MID");
        }
        setupViewPager();
        bindClicks();
    }

    @Override
    public void finish() {
        super.finish();
        // The task is moved to the background right after finishing.
        moveTaskToBack(true);
    }

    private void setupViewPager() {
        LineShareItemSelectionPagerAdapter adapter = new LineShareItemSelectionPagerAdapter(getSupportFragmentManager());
        binding.tabViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every tab fragment stays created, and
        // onPageSelected can reach all of them through the fragment manager.
        binding.tabViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.tabViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the click and page subscriptions along with any send still in flight.
        disposables.clear();
    }

    private void bindClicks() {
        disposables.add(
                RxView.clicks(binding.closeBtn)
                        .subscribe(this::onCloseClicked)
        );
        disposables.add(
                RxView.clicks(binding.searchBtn)
                        .subscribe(this::onSearchClicked)
        );
        disposables.add(
                RxView.clicks(binding.shareBtn)
                        .subscribe(this::onShareClicked)
        );
        disposables.add(
                RxViewPager.pageSelections(binding.tabViewPager)
                        .skipInitialValue()
                        .subscribe(this::onPageSelected)
        );
    }

    private void onCloseClicked(@NonNull Object event) throws Exception {
        finish();
    }

    private void onSearchClicked(@NonNull Object event) throws Exception {
        LineShareLauncher.startShareItemSearchActivity(this, encryptedMid);
    }

    private void onShareClicked(@NonNull Object event) throws Exception {
        // toList gathers one Completable per share item, and mergeDelayError runs all of them,
        // reporting an error only after every send has ended. For example, with three tracks
        // selected, three sends run; if one fails, the other two still finish, one toast is shown
        // and the activity stays open. The empty error consumer absorbs the error after doOnError
        // has shown the toast.
        disposables.add(shareData
                .map(this::buildShareMessage)
                .toList()
                .flatMapCompletable(Completable::mergeDelayError)
                .doOnError(LineShareItemSelectionActivity::showSendError)
                .subscribe(this::finish, throwable -> { })
        );
    }

    private static void showSendError(@NonNull Throwable throwable) throws Exception {
        VibeToastHelper.show("Send Message Error");
    }

    private void onPageSelected(@NonNull Integer index) throws Exception {
        // Calls clearSelectedItems on each list fragment the manager currently holds; non-list
        // fragments are filtered out by ofType.
        disposables.add(
                Observable.fromIterable(getSupportFragmentManager().getFragments())
                        .ofType(LineShareItemListFragment.class)
                        .subscribe(LineShareItemListFragment::clearSelectedItems)
        );
    }

    @Override
    public void setShareData(boolean enable, @Nullable Flowable<LineShareDataInternal> data) {
        // Each call replaces the stored data, so the most recent selection callback decides what a
        // share click sends.
        binding.shareBtn.setVisibility(enable ? View.VISIBLE : View.GONE);
        this.shareData = data;
    }

    @NonNull
    Completable buildShareMessage(@Nullable LineShareDataInternal lineShareData) {
        // Null data becomes a failed send, so it shows up as a send error through mergeDelayError.
        if (lineShareData == null) {
            return Completable.error(new Exception("messageMusic is null"));
        }

        // The message carries the item's title text and music payload and is addressed to
        // encryptedMid.
        LineShareMessage message = LineShareMessage.builder()
                .setMessageText(lineShareData.getTitleText())
                .setMusic(lineShareData.toShareMessageMusic())
                .setTo(encryptedMid)
                .build();

        return LineShareRepository.sendMessage(message);
    }
}
