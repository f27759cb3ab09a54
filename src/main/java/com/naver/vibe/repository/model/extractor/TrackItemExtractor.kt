package com.naver.vibe.repository.model.extractor

import com.naver.vibe.repository.model.item.TrackItem

/**
 * 콘텐츠를 경우에 따라 필터링하기 위한 기본 추출(Extract)기.
 * 필터의 조건에 따라 평가하여 필터링 된 경우 Cause(원인)가 추가된다.
 */
abstract class TrackItemExtractor : Extractor<TrackItem, TrackItem?> {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Cause {

        companion object {
            /**
             * Each cause is a single bit (2, 4, 8), so several can be combined and tested
             * together.
             */
            const val CAUSE_NONE_INFO = 0x0000000

            // 유효하지 않은 콘텐츠
            const val CAUSE_INVALID_CONTENT = 0x0000001 shl 1

            // 재생할 수 없는 미디어 구분 콘텐츠 (예.. 로컬)
            const val CAUSE_MEDIA_LOCAL_CONTENT = 0x0000001 shl 2

            // 다운로드 처리가 가능하지 않은 콘텐츠
            const val CAUSE_NON_DOWNLOADABLE_CONTENT = 0x0000001 shl 3
        }
    }

    /**
     * Collects causes over every extract call on this instance and is never cleared.
     */
    private var cause = Cause.CAUSE_NONE_INFO

    fun addCause(cause: Int) {
        if (!hasCause(cause)) {
            this.cause = this.cause or cause
        }
    }

    fun hasCause(@Cause cause: Int): Boolean {
        return cause and this.cause != 0
    }
}
