/*
 * Hosts the streaming and save settings list, wiring a StreamingAndSaveConfigViewModel into a
 * data-bound layout and handing two setup helpers to a ConfigActivityDelegate: the default list
 * setup and the save-focus scroller. Callers set EXTRA_CALL_BY_SAVE_CONFIG to make the screen
 * scroll to the save switch once its list is built.
 */
package com.naver.vibe.ui.config.streaming;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class StreamingAndSaveConfigActivity extends ConfigBaseActivity {
    public static final String EXTRA_CALL_BY_SAVE_CONFIG = "EXTRA_CALL_BY_SAVE_CONFIG";
    private ConfigActivityDelegate configDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StreamingAndSaveConfigViewModel viewModel =
                ViewModelProviders.of(this).get(StreamingAndSaveConfigViewModel.class);
        ActivityConfigSimpleListBinding viewDataBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        final ConfigActivityDelegate.ConfigSetupHelper defaultSetup =
                new DefaultConfigSetupHelper(this, viewDataBinding.layoutConfig.contentsView, viewModel);
        final ConfigActivityDelegate.ConfigSetupHelper focusSetup =
                new SaveConfigFocusSetupHelper(this, viewDataBinding.layoutConfig.contentsView);
        // configDelegate.onCreate() runs before viewModel.initialize(), which ends by sending
        // SAVE_CONFIG_FOCUS; moving the delegate setup after it risks the focus helper missing
        // that event.
        configDelegate = new ConfigActivityDelegate(this, defaultSetup, focusSetup);
        configDelegate.onCreate();

        viewDataBinding.setViewmodel(viewModel);
        viewModel.initialize();
    }

    @Override
    public void finish() {
        super.finish();

        configDelegate.finish();
    }
}
