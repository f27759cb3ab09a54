/*
 * Shows the signed-in account screen. It inflates the account layout with data binding and gets
 * the activity-scoped view model. It wraps that view model in a setup helper, gives the helper to
 * ConfigActivityDelegate, and starts the delegate before the layout is bound.
 */
package com.naver.vibe.ui.config.account;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityLineLoginUserBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;

public final class AccountConfigActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate mConfigActivityDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityLineLoginUserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_line_login_user);
        // ViewModelProviders scopes the view model to this activity, so a configuration change
        // reuses the same instance and its loaded profile.
        final LineLoginUserViewModel viewModel = ViewModelProviders.of(this).get(LineLoginUserViewModel.class);

        mConfigActivityDelegate = new ConfigActivityDelegate(this, new LineLoginUserActionSetupHelper(viewModel));
        mConfigActivityDelegate.onCreate();

        binding.setViewModel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the activity's own finish.
        mConfigActivityDelegate.finish();
    }
}
