/*
 * Hosts the equalizer settings list. It inflates the shared simple-list layout, obtains
 * EqualizerConfigViewModel, and drives setup through a ConfigActivityDelegate with only the
 * default setup helper, since row taps are handled inside the view model.
 */
package com.naver.vibe.ui.config.eq;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class EqualizerConfigActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //@formatter:off
        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        // Scoped to this activity, so the checked state and disposables survive configuration
        // changes until the view model is cleared.
        EqualizerConfigViewModel viewModel = ViewModelProviders.of(this).get(EqualizerConfigViewModel.class);
        delegate = new ConfigActivityDelegate(this, new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel));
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
