/*
 * Shows the theme choices and applies the pick when the screen closes. onCreate binds the view
 * model, routes the header's back-press events through onBackPressed, and checks the stored
 * theme's row; finish() then reads the checked row and, only if it differs from the stored theme,
 * saves it and restarts the main activity in a fresh task.
 */
package com.naver.vibe.ui.config.theme;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;
import com.naver.vibe.databinding.ActivityConfigThemeBinding;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public class ThemeTypeSelectorActivity extends ConfigBaseActivity {
    private ThemeTypeSelectorViewModel viewModel;
    /**
     * Shared with the header model so its BACK_PRESS events arrive here; a PublishRelay delivers
     * only to subscribers present when an event is sent.
     */
    private final Relay<RxAction> itemEventRelay = PublishRelay.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(ThemeTypeSelectorViewModel.class);

        ActivityConfigThemeBinding viewDataBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_config_theme);

        viewModel.toolBarLayoutViewModel.setItemEventRelay(itemEventRelay);

        LifecycleDestroyDisposable.of(getLifecycle())
                .add(ItemEventRelay.of(itemEventRelay)
                        .get(ConfigHeaderModel.EventType.BACK_PRESS)
                        .subscribe(this::handleBackPress));

        viewModel.load();

        viewDataBinding.setViewmodel(viewModel);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void handleBackPress(Object o) throws Exception {
        onBackPressed();
    }

    @Override
    public void finish() {
        // The chain runs synchronously over in-memory rows, so the theme is saved before
        // super.finish(); with no row checked the selection falls back to DARK, so when DARK is
        // stored nothing changes.
        viewModel.getSelectedObservable()
                .filter(this::isThemeChanged)
                .doOnSuccess(ThemeTypeSelectorActivity::saveThemeType)
                .doOnSuccess(this::returnToMain)
                .subscribe();

        super.finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private boolean isThemeChanged(ThemeType selectedType) throws Exception {
        return selectedType != viewModel.getCurrentTheme();
    }

    private static void saveThemeType(ThemeType selectedType) throws Exception {
        PreferenceManager.getInstance().setAppThemeType(selectedType);
    }

    private void returnToMain(ThemeType selectedType) throws Exception {
        startMainActivity();
    }

    private void startMainActivity() {
        Intent myIntent = new Intent(this, MainHolderActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so the app restarts
        // from a new main activity instead of returning to screens created before the change.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myIntent);
    }
}
