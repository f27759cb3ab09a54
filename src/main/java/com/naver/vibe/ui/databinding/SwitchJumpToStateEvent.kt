package com.naver.vibe.ui.databinding

/**
 * [bindJumpToStateEvent]의 인자로 사용하기 위한 객체
 */
class SwitchJumpToStateEvent(
    val checked: Boolean
)
