/*
 * Pairs an index with a cover animator factory built on the shared player mode state. The subtypes
 * use indices 0 and 1.
 */
package com.naver.vibe.player.item

sealed class CoverAnimatorType constructor(
    val index: Int,
    val factory: CoverAnimatorFactory
) {

    class DefaultType(state: PlayerModeStateObservable) : CoverAnimatorType(0, DefaultCoverAnimatorFactory(state))
    class SyncModeType(state: PlayerModeStateObservable) : CoverAnimatorType(1, SyncModeCoverAnimatorFactory(state))
}
