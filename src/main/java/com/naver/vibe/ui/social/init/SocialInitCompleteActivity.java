/*
 * Final page of the social setup flow: the user either closes setup or connects a social account
 * and goes on to find friends. Both exits post a SocialInitCompleteEvent, set a result code and
 * finish. SocialInitConfigActivity receives that code and passes it back along the flow.
 */
package com.naver.vibe.ui.social.init;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.SocialInitCompletePageBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.ui.social.SocialFindFriendsManager;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 소셜 초기 설정 Page
 */
public class SocialInitCompleteActivity extends BaseActivity {
    /**
     * Facebook SDK callback manager passed to SocialFindFriendsManager.connectSocial.
     * onActivityResult forwards login results to it, which is what lets that connection complete.
     */
    private CallbackManager callbackManager;

    private CompositeDisposable disposables = new CompositeDisposable();
    private SocialInitCompletePageBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.social_init_complete_page);
        callbackManager = CallbackManager.Factory.create();

        bindListeners();
        overridePendingTransition(R.anim.slide_in_right, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.setScreenName(this, "SNSSettingsComplete");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Back is ignored, so the page can only be left through one of its two buttons, and each of
     * them sets a result.
     */
    @Override
    public void onBackPressed() {
        // prevent default behavior
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Overriding finish gives every exit the slide-down animation. The transition is set after
     * super.finish() because that is when Android applies it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    private void connectSocial() {
        // finishWithFindFriends runs only when the connection completes, so leaving through this
        // button needs a successful connect.
        disposables.add(SocialFindFriendsManager.connectSocial(this, callbackManager)
                .subscribe(this::finishWithFindFriends));
    }

    private void finishWithFindFriends() throws Exception {
        RxActionBus.post(new SocialInitCompleteEvent());
        // RESULT_CODE_GO_TO_FIND_FRIENDS is handed on by SocialInitConfigActivity and
        // SocialInitIntroActivity, so the code reaches whoever started the flow.
        setResult(SocialInitConfigConstants.RESULT_CODE_GO_TO_FIND_FRIENDS);
        finish();
    }

    private void bindListeners() {
        disposables.add(RxView.clicks(binding.btnFinish).subscribe(this::onLaterClicked));
        disposables.add(RxView.clicks(binding.btnFindFriends).subscribe(this::onDoneClicked));
    }

    private void onLaterClicked(Object event) throws Exception {
        AnalyticsUtil.logEvent("SNSSettingsComplete_Later");
        // The event is posted in both exit paths before finishing, so listeners hear that setup
        // ended whichever button was used.
        RxActionBus.post(new SocialInitCompleteEvent());
        setResult(SocialInitConfigConstants.RESULT_CODE_FINISH);
        finish();
    }

    private void onDoneClicked(Object event) throws Exception {
        AnalyticsUtil.logEvent("SNSSettingsComplete_Done");
        connectSocial();
    }

    /**
     * Marker action with no fields, posted on RxActionBus whenever this page is left through a
     * button.
     */
    public static class SocialInitCompleteEvent implements RxAction {
    }
}
