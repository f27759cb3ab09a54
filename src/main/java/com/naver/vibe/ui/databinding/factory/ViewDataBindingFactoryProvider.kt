package com.naver.vibe.ui.databinding.factory

interface ViewDataBindingFactoryProvider : DataBindingFactory.Provider<ViewDataBindingFactory> {
    // Each access creates a new factory and hands it to injectDataBindingComponent
    override val dataBindingFactory: ViewDataBindingFactory
        get() = ViewDataBindingFactoryImpl().also {
            injectDataBindingComponent(it)
        }
}
