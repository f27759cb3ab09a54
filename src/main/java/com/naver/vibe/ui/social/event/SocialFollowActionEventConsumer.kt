/*
 * Handles social follow events for one activity. If the user is logged out, it runs the login flow
 * and then opens the social intro screen when social use is not agreed; the event itself is not
 * replayed. If the user is logged in and has agreed, it calls the repository for the event's
 * action type and posts the results on RxActionBus, so lists refresh and follow buttons update. If
 * agreement is missing, it posts a yes/no dialog on the bus instead. Every subscription is tied to
 * the activity's destroy lifecycle.
 */
package com.naver.vibe.ui.social.event

import android.app.Activity

import com.naver.vibe.MainHolderFragment
import com.naver.vibe.R
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.log.firebase.AnalyticsUtil
import com.naver.vibe.login.LoginManager
import com.naver.vibe.login.util.LoginRequired
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.repository.remote.SocialRepository
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.ui.dialog.ActivityUserActionCallbackImpl
import com.naver.vibe.ui.dialog.UserActionFactory
import com.naver.vibe.ui.social.init.SocialInitIntroActivity
import com.naver.vibe.util.bus.RxActionBus
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.addTo

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * 소셜 팔로우 액션 이벤트 컨슈머
 *
 */
class SocialFollowActionEventConsumer private constructor(private val activity: BaseActivity) : Consumer<SocialFollowActionEvent> {
    companion object {

        @JvmStatic
        fun create(fragment: MainHolderFragment): Consumer<SocialFollowActionEvent> {
            // The fragment's activity may be null or not a BaseActivity. In both cases the as?
            // cast gives null and the no-op consumer is returned.
            return createInternal(fragment.activity as? BaseActivity)
        }

        @JvmStatic
        fun create(activity: BaseActivity): Consumer<SocialFollowActionEvent> {
            return createInternal(activity)
        }

        @JvmStatic
        private fun createInternal(activity: BaseActivity?): Consumer<SocialFollowActionEvent> {
            return if (activity != null) {
                SocialFollowActionEventConsumer(activity)
            } else NoOpEventConsumer
        }

        /**
         * Returned when there is no BaseActivity, so callers always get a non-null Consumer and
         * events are silently dropped.
         */
        private object NoOpEventConsumer : Consumer<SocialFollowActionEvent> {
            override fun accept(t: SocialFollowActionEvent?) {
                // nothing to do
            }
        }
    }

    override fun accept(event: SocialFollowActionEvent) {
        // 로그인되어 있지 않은 경우 먼저 로그인실행
        if (!LoginManager.getInstance().isLoggedIn) {
            LoginRequired.of(activity)
                    .executeAfterLoginCheck(activity, Action {
                        // The map inverts the agreement flag, so true here means "not agreed". The
                        // intro screen then opens only in that case.
                        checkAgreement()
                                .map { !it }
                                .doOnSuccess {
                                    // 로그인이 정상처리된 경우에만 동의하지 않았을 때 마이비 동의 페이지로 이동시킴.
                                    if (LoginManager.getInstance().isLoggedIn && it) {
                                        SocialInitIntroActivity.startActivity(activity)
                                    }
                                }
                                .subscribe({ }, { })
                                .addTo(LifecycleDestroyDisposable.of(activity))
                    })

            // The event that triggered login is dropped here. The user has to repeat the action
            // after logging in.
            return
        }

        // 로그인된 경우
        handleEvent(event)
    }

    private fun handleEvent(event: SocialFollowActionEvent) {
        // 마이비 이용동의를 진행한 경우에만 이벤트처리
        if (PreferenceManager.getInstance().isAgreedToUseSocial) {
            dispatchByType(event)
        } else {
            // 마이비 이용동의를 안한경우 동의요청 팝업 보여줌
            showProfileSetupConfirm()
        }
    }

    /**
     * 마이비 이용동의 체크
     */
    private fun checkAgreement(): Single<Boolean> = if (PreferenceManager.getInstance().isAgreedToUseSocial) {
        Single.just(true)
    } else {
        // An empty result from the remote check becomes false, so it counts as not agreed.
        SocialRepository.isAgree()
                .toSingle(false)
    }

    private fun dispatchByType(event: SocialFollowActionEvent): Disposable? {
        // Unknown or missing action types give null. Nothing is then subscribed or added to the
        // lifecycle container.
        val singleDisposable = when (event.actionType) {
            SocialFollowActionType.FOLLOW -> follow(event)
            SocialFollowActionType.UN_FOLLOW -> unfollow(event)
            SocialFollowActionType.ACCEPT_FOLLOW -> acceptFollow(event)
            SocialFollowActionType.REJECT_FOLLOW -> rejectFollow(event)
            else -> {
                // 그 외 타입이나 타입이 없는 경우 처리할 것이 없음.
                null
            }
        }

        // 생명주기 연동
        return singleDisposable?.addTo(LifecycleDestroyDisposable.of(activity))
    }

    /**
     * Request errors are replaced with a Single that never emits. A failed follow therefore posts
     * no events and leaves the button unchanged. On success, the button state comes from the
     * server's followDisplayStatus rather than a fixed value.
     */
    private fun follow(event: SocialFollowActionEvent) =
            SocialRepository
                    .requestFollow(event.idNo)
                    .onErrorResumeNext(Single.never()) // TODO 에러시 메시지 boolean : message 스트림 별도 처리 필요
                    .map {
                        SocialFollowBtnUpdateEvent(
                                event.idNo,
                                it.followDisplayStatus
                        )
                    }
                    .doOnSuccess {
                        // 팔로잉 페이지 새로고침
                        RxActionBus.post(itemActionEventOf(SocialListUpdateType.FOLLOWING))
                        // 타임라인 과 리스트 상태 동기화 이벤트
                        RxActionBus.post(it)
                    }
                    .subscribe()

    /**
     * Both SUCCESS and ALREADY_UNFOLLOW set the button to "FOLLOW", which lets the user follow
     * again. Any other code never emits, so nothing is posted. Request errors go to the empty
     * error handler.
     */
    private fun unfollow(event: SocialFollowActionEvent) =
            SocialRepository
                    .requestUnfollow(event.idNo)
                    .flatMap {
                        // 반환결과에 대해서 분기처리 => 모두 언팔로우 처리
                        when (it.code) {
                            "SUCCESS", "ALREADY_UNFOLLOW" -> Single.just("FOLLOW")
                            "FAIL" -> Single.never<String>()
                            else -> Single.never<String>()
                        }
                    }
                    .map {
                        SocialFollowBtnUpdateEvent(
                                event.idNo,
                                it
                        )
                    }
                    .doOnSuccess {
                        // 팔로잉 페이지 새로고침
                        RxActionBus.post(itemActionEventOf(SocialListUpdateType.FOLLOWING))
                        // 타임라인 과 리스트 상태 동기화 이벤트
                        RxActionBus.post(it)
                    }
                    .subscribe({ }, { })


    /**
     * 해당 사용자의 팔로우 요청 수락
     *
     */
    private fun acceptFollow(event: SocialFollowActionEvent) =
            SocialRepository
                    .acceptFollowRequest(event.idNo)
                    .subscribe(Action {
                        // Only the follower list is refreshed, and only when the accept request
                        // completes. Errors are swallowed, so a failure shows nothing.
                        RxActionBus.post(itemActionEventOf(SocialListUpdateType.FOLLOWER))
                    }, Consumer<Throwable> { })

    /**
     * 해당 사용자의 팔로우 요청 거절
     *
     */
    private fun rejectFollow(event: SocialFollowActionEvent) =
            SocialRepository
                    .rejectFollowRequest(event.idNo)
                    .subscribe(Action {
                        // Behaves the same as accept: the follower list refreshes on completion,
                        // and any error leaves the UI unchanged.
                        RxActionBus.post(itemActionEventOf(SocialListUpdateType.FOLLOWER))
                    }, Consumer<Throwable> { })

    // Show profile setup confirm popup
    private fun showProfileSetupConfirm() {
        // The dialog is built here and posted on RxActionBus rather than shown directly. Its
        // buttons report back through the callback below.
        val factory = UserActionFactory.createDefaultYesOrNoDialog(
                R.string.social_init_config_msg_title,
                R.string.social_init_config_require_msg_desc,
                object : ActivityUserActionCallbackImpl() {
                    override fun onPositive(tag: String?, caller: Activity?) {
                        // If the calling activity is null, the intro screen is not opened, but the
                        // YES analytics event is still logged.
                        caller?.let {
                            SocialInitIntroActivity.startActivity(it)
                        }
                        AnalyticsUtil.logEvent("Popup_SNS_Profile_Setting_YES")
                    }

                    override fun onNegative(tag: String?, caller: Activity?) {
                        // Declining only logs analytics. The event that led to this dialog is
                        // discarded.
                        AnalyticsUtil.logEvent("Popup_SNS_Profile_Setting_NO")
                    }
                }
        )
                .build()
        RxActionBus.post(factory)
    }
}
