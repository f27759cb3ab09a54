/*
 * Shows a non-cancelable, heavily dimmed dialog with a frame animation, then fills in a message
 * that includes the logged-in user's display name. On creation the layout is bound and the
 * animation started. An Rx chain then reads the login id on an io thread, switches to the main
 * thread, looks up the current user and formats the message into the binding. Dismissal stops the
 * animation and clears the subscription held in the disposable set.
 */
package com.naver.vibe.ui.interestconfig;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ViewInterestSettingProgressDialogBinding;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.VibeUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 원픽 설정 완료시 노출되는 progress dialog.
 */
public final class InterestConfigLoadingProgressDialog extends AppCompatDialog {

    private ViewInterestSettingProgressDialogBinding binding;

    private CompositeDisposable disposables = new CompositeDisposable();

    public InterestConfigLoadingProgressDialog(Context context) {
        super(context, R.style.DialogDimTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is kept in a field because showMixingProgress writes the message into it
        // later, after the async lookup completes.
        binding = ViewInterestSettingProgressDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setDimAmount(0.94f);
        }
        // Back presses and outside touches cannot close it, so it stays until the owner dismisses
        // it.
        setCancelable(false);

        // The cast assumes the progress view's background is an animation-list drawable; the same
        // instance is stopped again in onDialogDismissed.
        AnimationDrawable progressAnimation = (AnimationDrawable) binding.ivProgress.getBackground();
        progressAnimation.start();

        // Only fetchLoginId runs on io; the user lookup, getDisplayName and the message formatting
        // run on the main thread after observeOn.
        disposables.add(Observable.fromCallable(InterestConfigLoadingProgressDialog::fetchLoginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(InterestConfigLoadingProgressDialog::fetchCurrentUser)
                .map(VibeUser::getDisplayName)
                .subscribe(this::showMixingProgress));

        setOnDismissListener(dialog -> onDialogDismissed(progressAnimation, dialog));
    }

    private static String fetchLoginId() throws Exception {
        return LoginManager.getInstance().getLoginId();
    }

    private static VibeUser fetchCurrentUser(String loginId) throws Exception {
        return LoginManager.getInstance().getCurrentUser();
    }

    private void showMixingProgress(String displayName) throws Exception {
        String mixingProgressFormat = getContext().getString(R.string.interest_setting_msg_mix_ing_progress_form);
        binding.setMessage(String.format(mixingProgressFormat, displayName));
    }

    private void onDialogDismissed(AnimationDrawable progressAnimation, DialogInterface dialog) {
        progressAnimation.stop();
        // Clearing disposes the lookup if it has not finished, so no message is written to a
        // dismissed dialog; unlike dispose, clear leaves the set able to accept new additions.
        disposables.clear();
    }
}
