/*
 * Restricts ints annotated with LineShareType to the four values 0 to 3, which the converters in
 * LineShareDataInternal switch on.
 */
package com.naver.vibe.ui.lineshare.timeline

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    LineShareType.TRACK,
    LineShareType.PLAYLIST,
    LineShareType.MY_PLAYLIST,
    LineShareType.ALBUM)
annotation class LineShareType {
    companion object {
        const val TRACK = 0
        const val PLAYLIST = 1
        const val MY_PLAYLIST = 2
        const val ALBUM = 3
    }
}
