/*
 * Hosts the settings start screen. It binds the simple list layout and obtains
 * ConfigStartViewModel. It then wires a ConfigActivityDelegate with a fade transition and three
 * setup helpers: default list, start actions and ticket actions. On each resume it asks the view
 * model to request a fresh notice count.
 */
package com.naver.vibe.ui.config.start;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;
import com.naver.vibe.ui.config.ticket.TicketConfigActionSetupHelper;

public final class ConfigStartActivity extends ConfigBaseActivity {
    private ConfigActivityDelegate delegate;
    private ConfigStartViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is bound first because the default helper needs
        // binding.layoutConfig.contentsView.
        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        // ViewModelProviders returns the same view model across configuration changes, so rows and
        // subscriptions outlive a rotation.
        viewModel = ViewModelProviders.of(this).get(ConfigStartViewModel.class);
        delegate = new ConfigActivityDelegate(this,
                new ConfigActivityDelegate.FadeTransition(),
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                new ConfigStartActionSetupHelper(this),
                new TicketConfigActionSetupHelper(this));
        delegate.onCreate();
        binding.setViewmodel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just once, so the notice count is
        // re-requested each time.
        viewModel.checkNewNotice();
    }

    @Override
    public void finish() {
        super.finish();
        // The delegate's finish step runs after the activity's own finish.
        delegate.finish();
    }
}
