/*
 * Probes the user profile endpoint and reduces the outcome to a status code: a successful response
 * becomes ApiStatusCode.OK, and a failure is turned into a code by onErrorReturn, so the Single
 * emits a code instead of an error. Work runs on threadScheduler and results arrive on
 * postExecutionScheduler.
 */
package com.naver.vibe.repository.social

import com.naver.vibe.domain.UseCase
import com.naver.vibe.network.api.ApiStatusCode
import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.service.SocialService

import io.reactivex.Scheduler
import io.reactivex.Single

import retrofit2.HttpException

class CheckUserCountryUseCase(threadScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Any, Single<Int>>(threadScheduler, postExecutionScheduler, null) {

    override fun execute(parameters: Any): Single<Int> {
        return ApiClientHelper.createApiClientByService(SocialService::class.java)
            .userProfile
            .map { ApiStatusCode.OK }
            // Only 401 and 451 are reported; any other failure counts as 200.
            .onErrorReturn {
                when {
                    // Non-HTTP failures, such as a network exception, are treated the same as
                    // success.
                    it !is HttpException -> ApiStatusCode.OK
                    it.code() == ApiStatusCode.UNAUTHORIZED || it.code() == ApiStatusCode.UNAVAILABLE_FOR_LEGAL_REASONS -> it.code()
                    else -> ApiStatusCode.OK
                }
            }
            .subscribeOn(threadScheduler)
            .observeOn(postExecutionScheduler)
    }
}
