/*
 * Shows the terms list screen. onCreate sets up the simple config list layout with data binding,
 * gets TosConfigViewModel from the activity's ViewModel store, and passes the activity, a default
 * list setup helper and the terms action helper to ConfigActivityDelegate. finish calls the
 * superclass first and then forwards to the delegate.
 */
package com.naver.vibe.ui.config.tos

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.naver.vibe.R
import com.naver.vibe.databinding.ActivityConfigSimpleListBinding
import com.naver.vibe.ui.config.ConfigActivityDelegate
import com.naver.vibe.ui.config.ConfigBaseActivity
import com.naver.vibe.ui.config.DefaultConfigSetupHelper

class TosConfigActivity : ConfigBaseActivity() {

    /**
     * Set only in onCreate, so a call to finish before onCreate has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: ConfigActivityDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityConfigSimpleListBinding = DataBindingUtil.setContentView(this, R.layout.activity_config_simple_list)

        val viewModel = ViewModelProviders.of(this).get(TosConfigViewModel::class.java)

        delegate = ConfigActivityDelegate(
            this,
            DefaultConfigSetupHelper(this, binding.layoutConfig.contentsView, viewModel),
            TosConfigActionSetupHelper(this)
        )

        delegate.onCreate()
        binding.viewmodel = viewModel
    }

    override fun onResume() {
        super.onResume()
    }

    override fun finish() {
        super.finish()
        delegate.finish()
    }
}
