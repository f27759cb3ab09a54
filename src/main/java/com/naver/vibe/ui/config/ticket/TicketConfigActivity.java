/*
 * Hosts the ticket settings list. onCreate inflates the shared simple list layout and gets
 * TicketConfigViewModel through ViewModelProviders, so the model outlives configuration changes.
 * It then hands both to a ConfigActivityDelegate, together with the ticket action helper that
 * turns item taps into navigation. The delegate is set up before the view model is bound, and it
 * is finished together with the activity.
 */
package com.naver.vibe.ui.config.ticket;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

@SuppressWarnings("WeakerAccess")
public final class TicketConfigActivity extends ConfigBaseActivity {
    private ConfigActivityDelegate delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_config_simple_list);

        final TicketConfigViewModel viewModel = ViewModelProviders.of(this).get(TicketConfigViewModel.class);

        delegate = new ConfigActivityDelegate(
                this,
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                new TicketConfigActionSetupHelper(this)
        );
        delegate.onCreate();

        binding.setViewmodel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the analytics screen name is reported again each time the user
        // comes back to this screen.
        AnalyticsUtil.setScreenName(this, "MySettingsTicket");
    }


    @Override
    public void finish() {
        super.finish();
        delegate.finish();
    }
}
