package com.naver.vibe.repository.social

import com.naver.vibe.domain.UseCase
import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.service.SocialService

import io.reactivex.Scheduler
import io.reactivex.Single

import retrofit2.HttpException

class CheckUserCountryUseCase(threadScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Any, Single<Int>>(threadScheduler, postExecutionScheduler, null) {

    override fun execute(parameters: Any): Single<Int> {
        // The profile body is never read, so callers only ever get 200, 401 or 451, and the Single
        // never fails because every error is turned into one of these codes.
        return ApiClientHelper.createApiClientByService(SocialService::class.java)
            .userProfile
            .map { 200 }
            // Only 401 and 451 are reported; any other failure counts as 200.
            .onErrorReturn {
                when {
                    it !is HttpException -> 200
                    it.code() == 401 || it.code() == 451 -> it.code()
                    else -> 200
                }
            }
            .subscribeOn(threadScheduler)
            .observeOn(postExecutionScheduler)
    }
}
