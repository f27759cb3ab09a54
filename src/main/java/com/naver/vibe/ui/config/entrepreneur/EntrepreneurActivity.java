/*
 * Hosts the entrepreneur-info settings list. It inflates the shared simple-list layout, obtains
 * the view model, and passes both to a ConfigActivityDelegate, together with
 * EntrepreneurActionSetupHelper, which handles the link taps.
 */
package com.naver.vibe.ui.config.entrepreneur;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class EntrepreneurActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //@formatter:off
        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        // Scoped to this activity through ViewModelProviders, so the same instance survives
        // configuration changes.
        EntrepreneurViewModel viewModel = ViewModelProviders.of(this).get(EntrepreneurViewModel.class);
        delegate = new ConfigActivityDelegate(this,
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                new EntrepreneurActionSetupHelper(this));
        // The delegate is started before the view model is bound to the layout.
        delegate.onCreate();
        binding.setViewmodel(viewModel);
        //@formatter:on
    }

    @Override
    public void finish() {
        super.finish();
        // The delegate's finish runs after the activity's own finish has been requested.
        delegate.finish();
    }
}
