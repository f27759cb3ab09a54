/*
 * Hosts the auto-exit timer settings list. onCreate inflates the shared simple list layout and
 * gets ExitTimerViewModel through ViewModelProviders, so the model outlives configuration changes.
 * It passes the model and the list view to a ConfigActivityDelegate that uses only the default
 * setup helper. finish also finishes the delegate.
 */
package com.naver.vibe.ui.config.timer;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

@SuppressWarnings("WeakerAccess")
public final class ExitTimerConfigActivity extends ConfigBaseActivity {
    private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);

        ExitTimerViewModel viewModel = ViewModelProviders.of(this).get(ExitTimerViewModel.class);

        delegate = new ConfigActivityDelegate(this,
                new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel));

        delegate.onCreate();

        binding.setViewmodel(viewModel);
    }


    @Override
    public void finish() {
        super.finish();
        delegate.finish();
    }
}
