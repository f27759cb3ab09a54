/*
 * Applier that forwards to another applier supplied at runtime; create() returns the default
 * forwarding implementation, which starts with none.
 */
package com.naver.vibe.util.fragment.analytics

interface FragmentScreenNameApplierDelegate: FragmentScreenNameApplier {

    fun setFragmentScreenNameApplier(fragmentScreenNameApplier: FragmentScreenNameApplier)

    companion object {
        @JvmStatic
        fun create(): FragmentScreenNameApplierDelegate = DefaultFragmentScreenNameApplierDelegate()
    }

}
