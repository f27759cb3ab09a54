/*
 * Shows the melody track list in tabs and lets the user save the selected track as a melody
 * setting or open it in the editor. The view model tracks which track is selected and plays its
 * preview, and the activity pushes the player's state out to every track list fragment. Saving
 * fetches the user status and the track's rights in parallel. It then checks rights, then
 * availability, and shows a confirmation dialog before posting the setting. The customize button
 * checks rights and editability before launching the editor. Every subscription is collected in
 * one CompositeDisposable that is cleared in onDestroy.
 */
package com.naver.vibe.ui.melody;

import android.os.Bundle;
import android.util.Pair;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityMelodyListBinding;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyPopup;
import com.naver.vibe.repository.model.MelodyRights;
import com.naver.vibe.repository.model.MelodySettingRequest;
import com.naver.vibe.repository.model.MelodySettingResult;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.ui.dialog.ConfirmCheckDialogFragment;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.melody.list.MelodyTrackListFragment;
import com.naver.vibe.ui.melody.player.PlayState;
import com.naver.vibe.ui.promotion.TicketPromotionOptions;
import com.naver.vibe.ui.promotion.TicketPromotionPopup;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MelodyListActivity extends BaseActivity {

  private ActivityMelodyListBinding binding;
  private MelodyListViewModel viewModel;

  /**
   * Parsed from the launching intent in onCreate; its melody type decides which rights, messages
   * and dialogs apply in every path below.
   */
  private MelodyIntentExtra intentExtra;
  /**
   * Collects every subscription the activity starts, so clearing it in onDestroy stops callbacks
   * from reaching a destroyed activity.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(MelodyListViewModel.class);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_melody_list);
    binding.setViewModel(viewModel);
    // Parsed before start and bindClickEvents, since both read the melody type.
    intentExtra = MelodyIntentExtra.parse(getIntent());

    // Subscribes the view model to track-selection events before the tabs create the fragments
    // that emit them.
    viewModel.start(intentExtra.getMelodyType());
    setupTabs();

    bindClickEvents();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Pauses the preview while the screen is hidden; the player belongs to the view model and is
    // released only when the view model is cleared.
    viewModel.getMelodyPlayer().pause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    disposables.clear();
  }

  private void setupTabs() {
    binding.tabViewPager.setAdapter(new MelodyListPagerAdapter(getSupportFragmentManager()));
    binding.tabLayout.setupWithViewPager(binding.tabViewPager);
    // With three tabs, a limit of 3 keeps every page alive, so all track list fragments stay in
    // the fragment manager and receive play-state updates.
    binding.tabViewPager.setOffscreenPageLimit(3);
  }

  private void bindClickEvents() {
    disposables.add(
        RxView.clicks(binding.settingActionPanel.saveBtn)
            .subscribe(this::onSaveClicked));
    disposables.add(
        RxView.clicks(binding.settingActionPanel.customizedBtn)
            .subscribe(this::onCustomizedClicked));
    disposables.add(
        RxView.clicks(binding.searchBtn)
            .subscribe(this::onSearchClicked));
    disposables.add(
        RxView.clicks(binding.closeBtn)
            .subscribe(this::onCloseClicked));
    // A player error becomes a final IDLE state, so the lists stop showing playback; the stream
    // completes after that.
    disposables.add(
        viewModel.getMelodyPlayer().getPlayStateObservable()
            .onErrorReturn((it) -> PlayState.IDLE)
            .subscribe(this::onPlayStateChanged)
    );
  }

  private void onSaveClicked(Object v) throws Exception {
    requestSaveMelody();
  }

  private void onCustomizedClicked(Object v) throws Exception {
    openCustomizedEditor();
  }

  private void onSearchClicked(Object v) throws Exception {
    MelodySettingLauncher
        .startMelodySearchActivity(this, intentExtra.getMelodyType());
  }

  private void onCloseClicked(Object v) throws Exception {
    finish();
  }

  /**
   * Sends the state to each MelodyTrackListFragment currently held by the fragment manager,
   * whatever tab it sits in.
   */
  private void onPlayStateChanged(int state) {
    disposables.add(
        Observable
            .fromIterable(getSupportFragmentManager().getFragments())
            .ofType(MelodyTrackListFragment.class)
            .subscribe(f -> f.onPlayStateChange(state))
    );
  }

  /**
   * Does nothing until a track has been selected in one of the lists.
   */
  private void requestSaveMelody() {
    if (viewModel.getSelectedTrack() == null) {
      return;
    }

    // A failed user status call falls back to an empty UserStatus, so the zip below fails only
    // when the rights request fails.
    Single<UserStatus> userStatus = viewModel.getUserStatus(viewModel.getSelectedTrack().getTrackId());
    Single<MelodyRights> melodyRights = MelodyRepository.getMelodyRights(viewModel.getSelectedTrack().getTrackId(), intentExtra.getMelodyType());
    // zip waits for both results and hands them over as one pair; an error goes to onSaveError,
    // which only clears the loading flag.
    disposables.add(
        Single.zip(userStatus, melodyRights, Pair::create)
            .subscribe(this::showSaveConfirmation, this::onSaveError)
    );
  }

  /**
   * The checks run in order: rights, then the user's melody availability, then confirmation; each
   * failed check shows feedback and stops there.
   */
  private void showSaveConfirmation(Pair<UserStatus, MelodyRights> result) throws Exception {
    UserStatus userStatus = result.first;
    MelodyRights rights = result.second;

    if (!rights.isRightsStatus()) {
      // cannot use because of its rights status
      if (intentExtra.getMelodyType() == MelodyType.BGM) {
        VibeToastHelper.show(R.string.popup_melody_menu_unable_bgm);
      } else {
        VibeToastHelper.show(R.string.popup_melody_menu_unable_mymelody);
      }
      return;
    }

    // When the user cannot use this melody type, the promotion popup is built from the popup data
    // carried in the user status.
    if (!MelodyUtils.isMelodyAvailable(userStatus, intentExtra.getMelodyType(), false)) {
      MelodyPopup melodyPopup = userStatus.getMelodyPopup();
      TicketPromotionPopup.show(getSupportFragmentManager(),
          TicketPromotionOptions.from(this, intentExtra.getMelodyType(), melodyPopup));
      return;
    }

    // Built once and captured by the dialog listeners below, so the story-share flag set in the
    // BGM dialog goes into the saved request.
    MelodySettingRequest request = MelodySettingRequest.create(intentExtra.getMelodyType(),
        viewModel.getSelectedTrack().getTrackId());
    // The dialog title depends on whether the screen was opened from the line flow.
    int titleSetRes = MelodyUtils.getLineSettingTitleRes(intentExtra.isFromLine());
    // BGM uses a checkbox dialog, and the save is started from its checkbox callback with the
    // checked state as the story-share flag.
    if (intentExtra.getMelodyType() == MelodyType.BGM) {
      ConfirmCheckDialogFragment.Companion.show(getSupportFragmentManager(), titleSetRes,
          new ConfirmCheckDialogFragment.ConfirmCheckDialogListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
            }

            @Override
            public void onCheckBoxClick(boolean isChecked) {
              request.setStoryShare(isChecked);
              saveMelodySetting(request);
            }
          });
    } else {
      // Other melody types use the default confirm dialog and save on its positive action.
      SimpleUserActionCallback callback = new SimpleUserActionCallback() {
        @Override
        public void onPositive(String from) {
          saveMelodySetting(request);
        }
      };
      UserActionLauncher.show(this,
          UserActionFactory.createDefaultConfirmDialog(titleSetRes, callback).build());
    }
  }

  /**
   * Raises the loading flag on subscribe; both the success and the error handler lower it again.
   */
  private void saveMelodySetting(MelodySettingRequest request) {
    disposables.add(
        MelodyRepository.setMelodyInfo(request)
            .doOnSubscribe(this::showSaveLoading)
            .subscribe(this::onSaveSuccess, this::onSaveError)
    );
  }

  private void showSaveLoading(Disposable d) throws Exception {
    viewModel.showLoadingProgress.set(true);
  }

  private void onSaveSuccess(MelodySettingResult response) throws Exception {
    viewModel.showLoadingProgress.set(false);
    // The server result is handed to MelodyUtils to open the line app's setting screen.
    MelodyUtils.openLineAppSetting(this, response);
  }

  private void onSaveError(Throwable throwable) throws Exception {
    viewModel.showLoadingProgress.set(false);
  }

  /**
   * As with saving, nothing happens without a selected track.
   */
  private void openCustomizedEditor() {
    if (viewModel.getSelectedTrack() == null) {
      return;
    }

    // Rights lookup errors are ignored, so on failure the editor simply does not open.
    disposables.add(
        MelodyRepository.getMelodyRights(viewModel.getSelectedTrack().getTrackId(), intentExtra.getMelodyType())
            .subscribe(this::onEditorRightsChecked, throwable -> { })
    );
  }

  /**
   * Gives the same rights feedback as the save path, then also requires the track to be editable.
   */
  private void onEditorRightsChecked(MelodyRights result) throws Exception {
    if (!result.isRightsStatus()) {
      // cannot use because of its rights status
      if (intentExtra.getMelodyType() == MelodyType.BGM) {
        VibeToastHelper.show(R.string.popup_melody_menu_unable_bgm);
      } else {
        VibeToastHelper.show(R.string.popup_melody_menu_unable_mymelody);
      }
      return;
    }

    if (!result.isEditable()) {
      VibeToastHelper.show(R.string.popup_melody_menu_unable_edit);
      return;
    }

    // This local shadows the field, so the melody type is read through this.intentExtra; the
    // editor gets the selected track with the customized and from-line flags both set.
    MelodyIntentExtra intentExtra = MelodyIntentExtra.builder()
        .setMelodyType(this.intentExtra.getMelodyType())
        .setTrack(viewModel.getSelectedTrack())
        .setCustomized(true)
        .setFromLine(true)
        .build();
    MelodySettingLauncher.startMelodyEditActivity(this, intentExtra);
  }
}
