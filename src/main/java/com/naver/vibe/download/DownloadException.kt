/*
 * Wraps download failures in an exception carrying a sealed ErrorType, so callers can recover the
 * failure kind from any Throwable through findErrorType.
 */
package com.naver.vibe.download

import com.naver.vibe.repository.model.NaverDialog

class DownloadException(val errorType: ErrorType, cause: Throwable?) : Exception(cause) {

    constructor(errorType: ErrorType) : this(errorType, null) {}

    sealed class ErrorType {
        /** 권한 없음  */
        object NoRight : ErrorType()

        /** 기기가 등록되어 있지 않음  */
        object DeviceNotRegistered : ErrorType()

        /** 상세 에러 반환 */
        class DetailedError(val dialog: NaverDialog) : ErrorType()
    }

    companion object {
        @JvmStatic
        fun findErrorType(throwable: Throwable): ErrorType? {
            return if (throwable is DownloadException) {
                throwable.errorType
            } else null
        }
    }
}
