/*
 * Ties binding factories to component injection and declares how they are supplied.
 */
package com.naver.vibe.ui.databinding.factory

import com.naver.vibe.ui.databinding.DataBindingComponentInjectable

interface DataBindingFactory : DataBindingComponentInjectable {
    interface Provider<out T : DataBindingFactory> {
        val dataBindingFactory: T

        /**
         * No-op by default; override it to configure supplied factories.
         */
        fun injectDataBindingComponent(dataBindingComponentInjectable: DataBindingComponentInjectable) {
        }
    }
}
