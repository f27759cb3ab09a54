/*
 * Exposes a nullable stream of item view model lists.
 */
package com.naver.vibe.ui.common

import io.reactivex.Observable

interface ItemViewModelProvider {
    val observable: Observable<List<ItemViewModel>>?
}
