/*
 * Holds a sliding offset that reaches subscribers only while enabled; while disabled they see 1.0.
 * The latest update is always kept, so enabling republishes it.
 */
package com.naver.vibe.player

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PlayerEnabledSlidingOffsetModel : PlayerSlidingOffsetModel {
    companion object {
    }

    /**
     * BehaviorSubject replays the last value, so new subscribers start at once.
     */
    private val offsetSubject = BehaviorSubject.createDefault(1.0f)
    private var slidingOffsetEnabled = false

    private var currentOffset: Float = 1.0f

    override val observable: Observable<Float>
        get() = offsetSubject

    fun updateOffset(offset: Float) {
        currentOffset = offset
        if (slidingOffsetEnabled) {
            offsetSubject.onNext(offset)
        }
    }

    fun setEnabledOffset(enabledOffset: Boolean) {
        slidingOffsetEnabled = enabledOffset
        // This always emits, even when the enabled state is unchanged.
        offsetSubject.onNext(
            if (enabledOffset) {
                currentOffset
            } else {
                1.0f
            }
        )
    }
}
