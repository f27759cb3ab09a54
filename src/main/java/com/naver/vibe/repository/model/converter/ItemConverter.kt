/*
 * Maps one item and its position index to a view model.
 */
package com.naver.vibe.repository.model.converter

import com.naver.vibe.ui.common.ItemViewModel

interface ItemConverter<T, P : ItemViewModel> {

    fun convertToViewModel(item: T, index: Int): P
}
