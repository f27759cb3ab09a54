/*
 * Bundles several ModuleInitializer instances into one, forwarding initialize and terminate to
 * each in constructor order. With no arguments, both calls do nothing.
 */
package com.naver.vibe.module

import android.app.Application

class CompositeModuleInitializer(
    vararg moduleInitializer: ModuleInitializer
) : ModuleInitializer {

    private val initializers: Array<out ModuleInitializer> = moduleInitializer

    override fun initialize(application: Application) {
        initializers.forEach { initializer ->
            initializer.initialize(application)
        }
    }

    /**
     * Runs in the same order as initialize, not reversed.
     */
    override fun terminate(application: Application) {
        initializers.forEach { initializer ->
            initializer.terminate(application)
        }
    }
}
