/*
 * Implements the popup banner use case with an execute that does nothing, and backs Factory.STUB.
 */
package com.naver.vibe.ui

internal class StubPopupBannerDisplayUseCase : PopupBannerDisplayUseCase {

    override fun execute() {
        // nop
    }
}
