/*
 * Declares the allowed follow display status codes as string constants on a runtime-retained
 * annotation, and maps incoming codes onto them.
 */
package com.naver.vibe.network.api.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class FollowDisplayStatus {

    companion object {
        /** 팔로우 가능 */
        const val FOLLOW: String = "FOLLOW"

        /** 팔로우 대기중 */
        const val WAIT: String = "WAIT"

        /** 팔로우 중 */
        const val FOLLOWING: String = "FOLLOWING"

        /** 본인 */
        const val ONESELF: String = "ONESELF"

        private val validStatuses = listOf(FOLLOW, WAIT, FOLLOWING, ONESELF)

        @FollowDisplayStatus
        fun toSafeFollowDisplayStatus(code: String?): String =
            code?.takeIf { validStatuses.contains(it) } ?: FOLLOW
    }
}
