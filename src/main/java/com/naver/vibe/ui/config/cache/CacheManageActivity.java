/*
 * Shows the cache settings list. It inflates the shared simple config list layout and gets the
 * activity-scoped cache view model. A DefaultConfigSetupHelper built from this activity, the
 * layout's contents view and that view model is given to ConfigActivityDelegate. The delegate is
 * created and started before the binding receives the view model, and finish calls the activity's
 * finish before the delegate's.
 */
package com.naver.vibe.ui.config.cache;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.ConfigBaseActivity;
import com.naver.vibe.ui.config.DefaultConfigSetupHelper;

public final class CacheManageActivity extends ConfigBaseActivity {

    private ConfigActivityDelegate mConfigActivityDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityConfigSimpleListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list);
        final CacheManageViewModel cacheManageViewModel = ViewModelProviders.of(this).get(CacheManageViewModel.class);

        mConfigActivityDelegate = new ConfigActivityDelegate(this, new DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, cacheManageViewModel));
        mConfigActivityDelegate.onCreate();

        binding.setViewmodel(cacheManageViewModel);
    }

    @Override
    public void finish() {
        super.finish();
        mConfigActivityDelegate.finish();
    }
}
