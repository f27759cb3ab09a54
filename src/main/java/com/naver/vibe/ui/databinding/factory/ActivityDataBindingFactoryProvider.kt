package com.naver.vibe.ui.databinding.factory

import com.naver.vibe.ui.databinding.CommonDataBindingComponent

interface ActivityDataBindingFactoryProvider : DataBindingFactory.Provider<ActivityDataBindingFactory> {
    // Each access creates a new factory and hands it to injectDataBindingComponent
    override val dataBindingFactory: ActivityDataBindingFactory
        get() = ActivityDataBindingFactoryImpl(CommonDataBindingComponent()).also {
            // The default hook is empty, so the factory comes back unconfigured unless this is
            // overridden.
            injectDataBindingComponent(it)
        }
}
