/*
 * Builds the LINE SDK login parameters with a fixed set of nine scopes: four predefined by the SDK
 * and five custom codes wrapped in InternalScope. Each create() call builds a new params object
 * from the same shared list.
 */
package com.naver.vibe.login

import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams

class LineAuthenticationParamFactory {

    companion object {

        @JvmStatic
        fun create(): LineAuthenticationParams {
            return LineAuthenticationParams.Builder().apply {
                scopes(requiredPermissions)
            }.build()
        }

        /**
         * Lets scope codes that are not among the SDK's constants be handed to the builder like
         * the built-in ones.
         */
        class InternalScope(code: String) : Scope(code)

        private val timelinePostScope = InternalScope("timeline.post")
        private val chatMessageWriteScope = InternalScope("chat_message.write")
        private val ringtoneScope = InternalScope("ringtone")
        private val ringbackToneScope = InternalScope("ringback.tone")
        private val profileBgmScope = InternalScope("profile.bgm")

        /**
         * Built once, on the first create() call, and reused by every later call; the list order
         * is the order passed to the builder.
         */
        private val requiredPermissions: List<Scope> by lazy {
            listOf(
                    Scope.PROFILE,
                    Scope.FRIEND,
                    Scope.GROUP,
                    Scope.MESSAGE,
                    timelinePostScope,
                    chatMessageWriteScope,
                    ringtoneScope,
                    ringbackToneScope,
                    profileBgmScope
                   )
        }
    }
}
