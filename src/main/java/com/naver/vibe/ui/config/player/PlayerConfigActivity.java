/*
 * Standalone player settings screen built on a simple list layout. It uses an activity-scoped
 * PlayerConfigViewModel, wires it into a config delegate with the default list helper and a
 * light-theme action helper, and starts the delegate before attaching the view model to the
 * binding.
 */
package com.naver.vibe.ui.config.player;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class PlayerConfigActivity extends ConfigBaseActivity {
    private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        PlayerConfigViewModel configViewModel = ViewModelProviders.of(this).get(PlayerConfigViewModel.class);
        // No transition argument is passed here, unlike PlayerAndVolumeConfigActivity, which
        // passes a bottom transition.
        delegate = new ConfigActivityDelegate(
                this,
                new DefaultConfigSetupHelper(
                        this,
                        binding.layoutConfig.contentsView,
                        configViewModel),
                new PlayerConfigActionSetupHelper(this, configViewModel, false)
        );
        delegate.onCreate();
        binding.setViewmodel(configViewModel);
    }

    @Override
    public void finish() {
        super.finish();
        // Delegate cleanup runs after finishing has been requested, matching the player-and-volume
        // screen.
        delegate.finish();
    }
}
