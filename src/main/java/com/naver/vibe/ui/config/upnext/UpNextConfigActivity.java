/*
 * Hosts the up-next settings popup. onCreate inflates the simple-list layout, obtains
 * UpNextConfigViewModel, and builds a ConfigActivityDelegate from a default list helper plus the
 * up-next help-dialog helper. The delegate is created in onCreate and called again from finish, so
 * both hooks go through the same instance. Callers build the launch intent with createIntent.
 */
package com.naver.vibe.ui.config.upnext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

/**
 * UP NEXT 화면에 대한 설정 팝업.
 */
public final class UpNextConfigActivity extends ConfigBaseActivity {

    @Nullable private ConfigActivityDelegate delegate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        // ViewModelProviders keeps the view model across configuration changes, so the settings
        // are loaded once per view-model lifetime rather than on each recreation.
        UpNextConfigViewModel viewModel = ViewModelProviders.of(this).get(UpNextConfigViewModel.class);
        delegate = new ConfigActivityDelegate(this,
                                              new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
                                              new UpNextConfigSetupHelper(this));
        delegate.onCreate();
        binding.setViewmodel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();

        delegate.finish();
    }

    public static Intent createIntent(Activity launcher, boolean showDarkTheme) {
        Intent intent = new Intent(launcher, UpNextConfigActivity.class);
        intent.putExtra("EXTRA_DARK_THEME", showDarkTheme);
        return intent;
    }
}
