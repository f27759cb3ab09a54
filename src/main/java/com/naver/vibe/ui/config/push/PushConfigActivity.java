/*
 * Hosts the push settings screen. It inflates the simple config list layout and takes
 * PushConfigViewModel from the activity's ViewModelProvider. It then wires both into a
 * ConfigActivityDelegate with the default list helper and PushConfigActionSetupHelper, which shows
 * the view model's confirmation dialogs. delegate.onCreate runs before the view model is bound to
 * the layout, and finish forwards to the delegate only after the activity's own finish has run.
 */
package com.naver.vibe.ui.config.push;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class PushConfigActivity extends ConfigBaseActivity {
    private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_config_simple_list);

        PushConfigViewModel viewModel =
                ViewModelProviders.of(this).get(PushConfigViewModel.class);
        delegate = new ConfigActivityDelegate(
                this,
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                new PushConfigActionSetupHelper(this));
        delegate.onCreate();
        binding.setViewmodel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
        delegate.finish();
    }
}
