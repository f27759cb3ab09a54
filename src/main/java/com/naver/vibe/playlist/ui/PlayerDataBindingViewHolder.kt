/*
 * Wraps a data binding's root view as a RecyclerView holder and flushes its pending bindings once,
 * when created.
 */
package com.naver.vibe.playlist.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class PlayerDataBindingViewHolder(
    binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }
}
