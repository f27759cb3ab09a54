/*
 * Installs CommonDataBindingComponent as data binding's default component, so it must run before
 * any binding is inflated.
 */
package com.naver.vibe.module

import android.app.Application

import androidx.databinding.DataBindingUtil

import com.naver.vibe.ui.databinding.CommonDataBindingComponent

class DataBindingInit : ModuleInitializer {

    override fun initialize(application: Application) {
        DataBindingUtil.setDefaultComponent(CommonDataBindingComponent())
    }
}
