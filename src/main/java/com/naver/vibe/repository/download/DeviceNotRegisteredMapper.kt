/*
 * Replaces any incoming error, whatever its type, with a DownloadException of type
 * DeviceNotRegistered; the original throwable is not kept.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.download.DownloadException
import io.reactivex.Completable
import io.reactivex.functions.Function

internal object DeviceNotRegisteredMapper : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable = Completable.error(
        DownloadException(
            DownloadException.ErrorType.DeviceNotRegistered
        )
    )
}
