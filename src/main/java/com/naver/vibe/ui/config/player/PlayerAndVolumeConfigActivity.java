/*
 * Screen that shows player settings together with volume settings in one layout. Both view models
 * are scoped to this activity. A config delegate is built with a bottom transition, a list helper
 * bound to the layout's contents view, and an action helper in dark-theme mode. The delegate is
 * started before the view models are attached to the binding, and it also takes part in finishing
 * the screen.
 */
package com.naver.vibe.ui.config.player;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityPlayerAndVolumeConfigBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class PlayerAndVolumeConfigActivity extends ConfigBaseActivity {
    private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VolumeConfigViewModel volumeConfigViewModel = ViewModelProviders.of(this).get(VolumeConfigViewModel.class);
        // The same PlayerConfigViewModel instance goes to the list helper, the action helper and
        // the binding, so all three share one state.
        PlayerConfigViewModel configViewModel = ViewModelProviders.of(this).get(PlayerConfigViewModel.class);

        ActivityPlayerAndVolumeConfigBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_player_and_volume_config);

        delegate = new ConfigActivityDelegate(
                this,
                new ConfigActivityDelegate.BottomTransition(),
                new DefaultConfigSetupHelper(
                        this,
                        binding.contentsView,
                        configViewModel),
                new PlayerConfigActionSetupHelper(this, configViewModel, true));
        delegate.onCreate();
        binding.setConfigListViewModel(configViewModel);
        binding.setVolumeConfigViewModel(volumeConfigViewModel);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the delegate acts once finishing has already been
        // requested.
        delegate.finish();
    }
}
