/*
 * Declares a single Observable of Float values for implementers to supply to subscribers.
 */
package com.naver.vibe.player

import io.reactivex.Observable

interface PlayerSlidingOffsetModel {

    val observable: Observable<Float>
}
