/*
 * Hosts the version detail screen with the same delegate setup as the list screen. It uses
 * VersionDetailViewModel and VersionDetailActionSetupHelper so that update and license clicks are
 * handled.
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

public final class VersionDetailActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate configDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityConfigSimpleListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);

        // ViewModelProviders keeps the view model across configuration changes, so the version
        // request its constructor starts is not repeated on rotation.
        VersionDetailViewModel viewModel = ViewModelProviders.of(this).get(VersionDetailViewModel.class);

        configDelegate = new ConfigActivityDelegate(this,
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                new VersionDetailActionSetupHelper(this));
        configDelegate.onCreate();

        binding.setViewmodel(viewModel);
    }

    /**
     * The delegate's finish runs after the activity's own.
     */
    @Override public void finish() {
        super.finish();
        configDelegate.finish();
    }
}
