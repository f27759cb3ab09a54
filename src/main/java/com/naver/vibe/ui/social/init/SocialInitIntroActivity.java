/*
 * Entry page of the social setup flow: it starts SocialInitConfigActivity and passes either of the
 * flow's result codes back to the caller of startActivity. Leaving by back or the close button
 * goes through a yes-or-no exit dialog. Choosing yes sends a refusal of social use to
 * SocialRepository, clears the stored agreement and finishes whether or not that request succeeds.
 */
package com.naver.vibe.ui.social.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.VibeConstants;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.SocialInitIntroPageBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 소셜 초기 설정 Page (Entry Point)
 */
public class SocialInitIntroActivity extends BaseActivity {

    private CompositeDisposable disposables = new CompositeDisposable();
    private SocialInitIntroPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.social_init_intro_page);

        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.setScreenName(this, "SNSSetting");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Every way out of the page, including the relayed results, gets the slide-down exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the config page other than the two flow codes, such as RESULT_CANCELED
        // from its back button, leaves this page open.
        switch (requestCode) {
            case SocialInitConfigConstants.REQUEST_CODE_INIT_NEXT_STEP:
                if (resultCode == SocialInitConfigConstants.RESULT_CODE_GO_TO_FIND_FRIENDS ||
                        resultCode == SocialInitConfigConstants.RESULT_CODE_FINISH) {
                    setResult(resultCode);
                    finish();
                }
                break;
        }
    }

    /**
     * Back never closes the page directly; it only opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void bindListeners() {
        disposables.add(RxView.clicks(binding.btnStart).subscribe(this::onStartClicked));
        disposables.add(RxView.clicks(binding.closeBtn).subscribe(this::onCloseClicked));
    }

    private void onStartClicked(Object event) throws Exception {
        AnalyticsUtil.logEvent("SNSSetting_Start");
        Intent intent = new Intent(this, SocialInitConfigActivity.class);
        startActivityForResult(intent, SocialInitConfigConstants.REQUEST_CODE_INIT_NEXT_STEP);
    }

    private void onCloseClicked(Object event) throws Exception {
        showExitDialog();
    }

    private void showExitDialog() {
        // Logged every time the dialog opens, whether from the back key or the close button.
        AnalyticsUtil.logEvent("SNSSetting_Close");
        UserActionLauncher.show(
                this,
                UserActionFactory.createDefaultYesOrNoDialog(
                        R.string.social_init_config_msg_title,
                        R.string.social_init_config_exit_msg_desc,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String text) {
                                disposables.add(
                                    SocialRepository.setAgreeToUse(false)
                                        .onErrorComplete()
                                        .doAfterTerminate(this::clearSocialAgreement)
                                        .subscribe(this::finishActivity)
                                );
                                AnalyticsUtil.logEvent("Popup_SNS_Profile_Confirm_Setting_YES");
                            }

                            @Override
                            public void onNegative(String text) {
                                AnalyticsUtil.logEvent("Popup_SNS_Profile_Confirm_Setting_NO");
                            }

                            private void clearSocialAgreement() throws Exception {
                                PreferenceManager.getInstance().setIsAgreedToUseSocial(false);
                            }

                            private void finishActivity() throws Exception {
                                SocialInitIntroActivity.this.finish();
                            }
                        }
                ).build(),
                false
        );
    }

    /**
     * Null-safe launcher. The result comes back to the caller under REQUEST_CODE_SOCIAL_INIT,
     * carrying RESULT_CODE_FINISH or RESULT_CODE_GO_TO_FIND_FRIENDS when the flow ends through its
     * last page.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SocialInitIntroActivity.class);
            activity.startActivityForResult(intent, VibeConstants.RequestCode.REQUEST_CODE_SOCIAL_INIT);
        }
    }
}
