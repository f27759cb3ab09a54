package com.naver.vibe.repository.download

import com.google.gson.Gson
import com.naver.vibe.download.DownloadException
import com.naver.vibe.repository.model.DownloadInfoErrorResponse
import com.naver.vibe.repository.model.DownloadInfoResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException

internal object DownloadErrorMapper : Function<Throwable, Single<DownloadInfoResponse>> {
    // HttpException 중 http.response.body 를 가져와 Gson 으로 DownloadInfoErrorResponse 로 매핑
    override fun apply(t: Throwable): Single<DownloadInfoResponse> {
        if (t is HttpException) {
            // errorBody().string() consumes the body, so it can be read only once; the
            // HttpException is kept as the cause.
            val errorResponse = Gson().fromJson(t.response()?.errorBody()?.string(), DownloadInfoErrorResponse::class.java)
            val dialog = errorResponse?.result?.dialog
            if (dialog != null) {
                return Single.error(DownloadException(DownloadException.ErrorType.DetailedError(dialog), t))
            }
        }
        // Other failures, such as I/O errors or an HTTP error without a dialog, are re-emitted
        // unchanged.
        return Single.error(t)
    }
}
