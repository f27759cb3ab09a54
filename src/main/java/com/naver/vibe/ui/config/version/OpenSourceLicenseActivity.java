/*
 * Activity that inflates its layout through data binding and attaches an
 * OpenSourceLicenseViewModel obtained from ViewModelProviders.
 */
package com.naver.vibe.ui.config.version;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ActivityOpenSourceLicenseBinding;
import com.naver.vibe.ui.config.ConfigBaseActivity;

/**
 * Shows the open source licence text (res/raw/license_naver_vibe_android), read by the view model.
 */
public final class OpenSourceLicenseActivity extends ConfigBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOpenSourceLicenseBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_open_source_license);
        // ViewModelProviders.of(this) scopes the view model to this activity, so a recreated
        // activity, such as after rotation, gets the same instance.
        binding.setViewModel(ViewModelProviders.of(this).get(OpenSourceLicenseViewModel.class));
    }
}
