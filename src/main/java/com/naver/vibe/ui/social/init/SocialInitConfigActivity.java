/*
 * Middle page of the social setup flow: it shows the profile visibility settings and opens
 * SocialInitCompleteActivity once they are saved. The activity creates itemEventRelay and hands it
 * to both the view model and the list adapter, so item actions and the view model's SAVE event
 * reach bindListeners over one relay. Result codes from the next page are passed back unchanged,
 * closing this page as well.
 */
package com.naver.vibe.ui.social.init;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.SocialInitConfigPageBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 소셜 초기 설정 Page
 */
public class SocialInitConfigActivity extends BaseActivity {
    /**
     * Made anew with each activity instance. The view model outlives recreation, so onCreate
     * re-sets the relay every time to keep it pointed at the current activity.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    private SocialInitConfigPageBinding binding;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SocialInitConfigPageViewModel viewModel =
                ViewModelProviders.of(this).get(SocialInitConfigPageViewModel.class);
        // The relay has to be set before the view model can announce a finished save; until then
        // saveAndContinue skips the event.
        viewModel.setItemEventRelay(itemEventRelay);
        binding = DataBindingUtil.setContentView(this, R.layout.social_init_config_page);
        binding.setViewmodel(viewModel);

        setupAdapter();
        bindListeners();
        overridePendingTransition(R.anim.slide_in_right, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.setScreenName(this, "SNSSettingsProgress");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsUtil.logEvent("SNSSettingsProgress_BackButton");
    }

    private void setupAdapter() {
        BindableItemListAdapter adapter = new BindableItemListAdapter();
        adapter.setItemEventRelay(itemEventRelay);
        binding.configItemList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the two codes SocialInitCompleteActivity sets close this page. A plain back
            // from that page is ignored, since Android reports it as RESULT_CANCELED (0), which
            // matches neither code.
            case SocialInitConfigConstants.REQUEST_CODE_INIT_NEXT_STEP:
                if (resultCode == SocialInitConfigConstants.RESULT_CODE_GO_TO_FIND_FRIENDS ||
                        resultCode == SocialInitConfigConstants.RESULT_CODE_FINISH) {
                    setResult(resultCode);
                    finish();
                    // This activity does not override finish, so passing 0, 0 closes it without
                    // animation while the next page runs its own exit.
                    overridePendingTransition(0, 0);
                }
                break;
        }
    }

    private void bindListeners() {
        disposables.add(RxView.clicks(binding.backBtn).subscribe(this::onBackClicked));
        // SAVE is emitted from the save's completion callback, whose thread is not fixed here.
        // observeOn moves the start of the next activity onto the main thread.
        disposables.add(ItemEventRelay.of(itemEventRelay).get(SocialInitConfigPageViewModel.EventType.SAVE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextClicked));
    }

    /**
     * Finishes without setting a result, so SocialInitIntroActivity receives RESULT_CANCELED and
     * stays open.
     */
    private void onBackClicked(Object event) throws Exception {
        AnalyticsUtil.logEvent("SNSSettingsProgress_Back");
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    private void onNextClicked(Object event) throws Exception {
        AnalyticsUtil.logEvent("SNSSettingsProgress_Next");
        Intent intent = new Intent(this, SocialInitCompleteActivity.class);
        // The request code lets onActivityResult tell this page's child apart and relay its
        // result.
        startActivityForResult(intent, SocialInitConfigConstants.REQUEST_CODE_INIT_NEXT_STEP);
    }
}
