/*
 * Provides an empty page that fills its slot with a blank FrameLayout. Its only behavior is
 * finishing the host activity when tapped.
 */
package com.naver.vibe.ui.lockscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.naver.vibe.base.BaseFragment

class LockScreenEmptyFragment :
    BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout = FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is null once the fragment is detached, so a late click does nothing.
        view.setOnClickListener { this.activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
