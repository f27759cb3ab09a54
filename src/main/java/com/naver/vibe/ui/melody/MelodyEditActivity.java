/*
 * Hosts the screen where a user previews a track and, for customized melodies, drags out a section
 * of it to set as a melody of the type carried in the launching intent. onCreate gets the view
 * model, binds the layout, parses the intent extra, starts the view model and then wires click and
 * waveform-selection events. The audio editor lives only while the screen is visible: it is
 * initialized in onStart and released in onStop, where playback is also paused. Saving first
 * fetches the user's status; without rights a ticket promotion popup appears, otherwise a
 * confirmation dialog leads to the setting request, whose result goes to MelodyUtils. All Rx
 * subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package com.naver.vibe.ui.melody;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.audioeditor.core.AudioEditorManager;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityEditMelodyTrackBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyPopup;
import com.naver.vibe.repository.model.MelodySettingRequest;
import com.naver.vibe.repository.model.MelodySettingResult;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.ui.dialog.ConfirmCheckDialogFragment;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.promotion.TicketPromotionOptions;
import com.naver.vibe.ui.promotion.TicketPromotionPopup;
import com.naver.vibe.ui.promotion.TicketPromotionPopupViewModel;
import com.naver.vibe.util.theme.ThemeActivity;
import com.naver.vibe.view.waveform.WaveformView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MelodyEditActivity extends BaseActivity implements ThemeActivity.DarkModeSelectiveStyle {

    /**
     * Collects every subscription this activity makes, including ones added later by clicks and
     * status checks; clear in onDestroy disposes them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ActivityEditMelodyTrackBinding binding;
    private MelodyEditViewModel viewModel;
    private MelodyIntentExtra intentExtra;
    /**
     * Kept as a field so onDestroy can detach this exact instance from showLoadingProgress,
     * because the view model can outlive the activity.
     */
    private Observable.OnPropertyChangedCallback loadingCallback;

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with release in onStop, so the editor is held only between these two callbacks.
        AudioEditorManager.getInstance().initialize();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AudioEditorManager.getInstance().release();
        // Only pauses: the player belongs to the view model, which releases it in onCleared.
        viewModel.getMelodyPlayer().pause();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(MelodyEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_melody_track);
        binding.setViewModel(viewModel);

        // Must run before startViewModel and bindEvents, because both read intentExtra and expect
        // it to be non-null.
        intentExtra = MelodyIntentExtra.parse(getIntent());

        startViewModel();
        bindEvents();
    }

    private void startViewModel() {
        // The page title comes from the melody type's title, not from the track.
        viewModel.start(intentExtra.getMelodyType().getMelodyTitle(), intentExtra.getTrack(),
                intentExtra.isCustomized(), intentExtra.getMelodyType());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the callback registered in bindEvents before the subscriptions are cleared.
        viewModel.showLoadingProgress.removeOnPropertyChangedCallback(loadingCallback);
        disposables.clear();
    }

    private void bindEvents() {
        disposables.add(RxView.clicks(binding.backBtn)
                .subscribe(this::onBackClicked));
        disposables.add(RxView.clicks(binding.btnPlayPause)
                .subscribe(this::onPlayPauseClicked));
        disposables.add(RxView.clicks(binding.saveBtn)
                .subscribe(this::onSaveClicked));

        // While the user drags the selection, playback stops and the progress marker goes back to
        // 0. On every step the view model's start and end times follow the drag, and a customized
        // save reads those values. Only when the drag ends does the player get its new play
        // section, so the player is not reconfigured on each step.
        binding.waveFormView.setSelectedAreaListener(new WaveformView.Listener() {
            @Override
            public void onSelectedAreaChangeStart() {
                viewModel.getMelodyPlayer().stop();
                binding.waveFormView.setCurrentProgressRatio(0);
            }

            @Override
            public void onSelectedAreaChanging(long startTimeInMillis, long endTimeInMillis) {
                viewModel.setSelectedAreaTime(startTimeInMillis, endTimeInMillis);
            }

            @Override
            public void onSelectedAreaChangeEnd(long startTimeInMillis, long endTimeInMillis) {
                viewModel.getMelodyPlayer().setPlaySection(startTimeInMillis, endTimeInMillis);
            }
        });

        // Fires on every change of showLoadingProgress but acts only when it turns false, which
        // happens after the PCM data loads and again after each setting result. It then rechecks
        // the user's status and shows the promotion if the melody is not available.
        loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.showLoadingProgress.get()) {
                    return;
                }

                disposables.add(viewModel.getUserStatus(intentExtra.getTrack().getTrackId())
                        .subscribe(this::handleStatus));
            }

            // Same availability check as handleUserStatus, but it never saves; a null popup is
            // ignored by showTicketPromotion.
            private void handleStatus(UserStatus status) throws Exception {
                if (MelodyUtils.isMelodyAvailable(status, intentExtra.getMelodyType(), intentExtra.isCustomized())) {
                    return;
                }

                showTicketPromotion(status.getMelodyPopup());
            }
        };
        viewModel.showLoadingProgress.addOnPropertyChangedCallback(loadingCallback);
    }

    private void onBackClicked(Object event) throws Exception {
        finish();
    }

    private void onPlayPauseClicked(Object event) throws Exception {
        viewModel.getMelodyPlayer().togglePlayPause();
    }

    private void onSaveClicked(Object event) throws Exception {
        // getUserStatus turns failures into an empty UserStatus, so this subscriber gets an item
        // even when the request fails.
        disposables.add(viewModel.getUserStatus(intentExtra.getTrack().getTrackId())
                .subscribe(this::handleUserStatus));
    }

    private void handleUserStatus(UserStatus status) {
        if (!MelodyUtils.isMelodyAvailable(status, intentExtra.getMelodyType(), intentExtra.isCustomized())) {
            showTicketPromotion(status.getMelodyPopup());
        } else {
            final MelodySettingRequest request;

            if (intentExtra.isCustomized()) {
                // Converts the selected area from milliseconds to seconds, and length is end minus
                // start. For example, a selection from 12500 to 42500 ms gives start 12.5 and
                // length 30.0.
                float start = viewModel.startTimeInMillis.get() / 1000f;
                float length = viewModel.endTimeInMillis.get() / 1000f - start;
                request = MelodySettingRequest.create(
                        intentExtra.getMelodyType(), intentExtra.getTrack().getTrackId(), start, length);
            } else {
                // A non-customized request carries only the melody type and the track id.
                request = MelodySettingRequest.create(
                        intentExtra.getMelodyType(), intentExtra.getTrack().getTrackId());
            }

            int stringRes = MelodyUtils.getLineSettingTitleRes(intentExtra.isFromLine());

            // For BGM, ticking the dialog's checkbox sets the story-share flag and sends the
            // request, and its confirm and cancel buttons only log. Every other type sends the
            // request from the positive button of a default confirm dialog.
            if (intentExtra.getMelodyType() == MelodyType.BGM) {
                ConfirmCheckDialogFragment.Companion.show(
                        getSupportFragmentManager(), stringRes,
                        new ConfirmCheckDialogFragment.ConfirmCheckDialogListener() {
                            @Override
                            public void onCheckBoxClick(boolean checked) {
                                request.setStoryShare(checked);
                                MelodyEditActivity.this.requestMelodySetting(request);
                            }

                            @Override
                            public void onPositiveButtonClick() {
                                logAction(R.string.category_button_confirm);
                            }

                            @Override
                            public void onNegativeButtonClick() {
                                logAction(R.string.category_button_cancel);
                            }
                        });
            } else {
                UserActionLauncher.show(this, UserActionFactory.createDefaultConfirmDialog(stringRes,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String tag) {
                                requestMelodySetting(request);
                                logAction(R.string.category_button_confirm);
                            }

                            @Override
                            public void onNegative(String tag) {
                                logAction(R.string.category_button_cancel);
                            }
                        }).build());
            }
        }

        // Logged on every save tap, whether the promotion or a dialog was shown.
        logAction(R.string.category_button_save);
    }

    /**
     * Maps the melody type to a screen string resource for AceUtils; any other type passes -1 as
     * the screen id.
     */
    private void logAction(int categoryResId) {
        final int screenResId;
        switch (intentExtra.getMelodyType()) {
            case RING_TONE:
                screenResId = R.string.screen_setting_rt;
                break;
            case RING_BACK_TONE:
                screenResId = R.string.screen_setting_rbt;
                break;
            case BGM:
                screenResId = R.string.screen_setting_bgm;
                break;
            default:
                screenResId = -1;
                break;
        }
        AceUtils.event(screenResId, categoryResId, R.string.action_tap);
    }

    private void requestMelodySetting(MelodySettingRequest request) {
        // doOnSubscribe turns the loading flag on before the request runs, and onSettingResult
        // turns it off. That change also fires loadingCallback, which rechecks the user's status.
        disposables.add(MelodyRepository.setMelodyInfo(request)
                .doOnSubscribe(this::showLoading)
                .subscribe(this::onSettingResult));
    }

    private void showLoading(Disposable disposable) throws Exception {
        viewModel.showLoadingProgress.set(true);
    }

    private void onSettingResult(MelodySettingResult result) throws Exception {
        viewModel.showLoadingProgress.set(false);
        MelodyUtils.openLineAppSetting(this, result);
    }

    private void showTicketPromotion(MelodyPopup popup) {
        // A status without popup data shows nothing.
        if (popup == null) {
            return;
        }

        TicketPromotionPopupViewModel options = TicketPromotionOptions.from(this, intentExtra.getMelodyType(), popup);
        TicketPromotionPopup.show(getSupportFragmentManager(), options);
    }

    @Override
    public int getThemeStyleRes() {
        // Always returns the dark theme, whatever the device setting.
        return R.style.DarkAppTheme;
    }
}
