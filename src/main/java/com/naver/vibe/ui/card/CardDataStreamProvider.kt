/*
 * Supplies a list of card view models, delivered once as a Single.
 */
package com.naver.vibe.ui.card

import com.naver.vibe.ui.common.ItemViewModel
import io.reactivex.Single

interface CardDataStreamProvider {
    fun getDataStreams(): Single<List<CardViewModel<out ItemViewModel>>>
}
