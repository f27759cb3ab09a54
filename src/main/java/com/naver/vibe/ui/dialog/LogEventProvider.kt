/*
 * Supplies log messages for bottom layer and banner events; each of the four lookups returns null
 * whatever its argument.
 */
package com.naver.vibe.ui.dialog

import com.naver.vibe.vlog.LogMessage

public class LogEventProvider {
    companion object {
        fun getPrePlayLayerClickEvent(option: BottomLayerOption): LogMessage? {
            return null
        }

        fun getPrePlayLayerCloseEvent(option: BottomLayerOption): LogMessage? {
            return null
        }

        fun getBannerShowEvent(bannerSeq: Int): LogMessage? {
            return null
        }

        fun getBannerClickEvent(id: Int): LogMessage? {
            return null
        }

    }
}
