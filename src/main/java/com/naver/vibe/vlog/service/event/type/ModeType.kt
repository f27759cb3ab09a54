/*
 * Limits annotated String values to ON or OFF, and keeps the limit at runtime.
 */
package com.naver.vibe.vlog.service.event.type

import androidx.annotation.StringDef

@StringDef(ModeType.ON, ModeType.OFF)
@Retention(AnnotationRetention.RUNTIME)
annotation class ModeType {
    companion object {
        const val ON = "ON"
        const val OFF = "OFF"
    }
}
