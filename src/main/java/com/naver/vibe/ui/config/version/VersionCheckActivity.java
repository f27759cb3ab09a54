/*
 * Hosts the version list screen. It inflates the shared simple config list layout, obtains
 * VersionCheckViewModel, and hands layout and view model to a ConfigActivityDelegate together with
 * the click-handling helper.
 */
package com.naver.vibe.ui.config.version;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class VersionCheckActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate configDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityConfigSimpleListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);

        VersionCheckViewModel viewModel = ViewModelProviders.of(this).get(VersionCheckViewModel.class);

        // The delegate gets a DefaultConfigSetupHelper for the list and
        // VersionCheckActionSetupHelper for clicks. Its onCreate must run after construction, and
        // finish is forwarded after the activity's own finish.
        configDelegate = new ConfigActivityDelegate(this,
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                new VersionCheckActionSetupHelper(this));
        configDelegate.onCreate();

        binding.setViewmodel(viewModel);
    }

    @Override public void finish() {
        super.finish();
        configDelegate.finish();
    }
}
