/*
 * Keeps the synced-lyrics karaoke switches (vocal-off and vocal-mix) in step with a karaoke effect
 * manager that is chosen once when the object is built. onInitialize subscribes to the manager's
 * observables, login changes, the selected track and media routes, all into one
 * CompositeDisposable that onDestroy clears. The toggle methods write to the manager through
 * applyVocalOffState, and the manager's observables then echo the new state back into the bindable
 * fields. Turning vocal-mix on checks the record-audio permission and, when it is missing, sends
 * an action through the relay given to setItemEventRelay. Toasts about missing earphones go
 * through a two-second throttler.
 */
package com.naver.vibe.player.synclyrics

import android.Manifest
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.login.LoginManager
import com.naver.vibe.login.LoginStateChangedType
import com.naver.vibe.playback.effects.KaraokeVersions
import com.naver.vibe.playback.effects.LiveEffectChangedEvent
import com.naver.vibe.playback.effects.LiveEffectDeviceManager
import com.naver.vibe.playback.effects.LiveEffectDisableReason
import com.naver.vibe.playback.effects.LiveEffectManager
import com.naver.vibe.playback.effects.VocalRemoveEffectManager
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.ui.databinding.SwitchJumpToStateEvent
import com.naver.vibe.util.MediaRouterProviderChangedObservable
import com.naver.vibe.util.PermissionUtils
import com.naver.vibe.util.VibeToastHelper
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.startWithSelectedRoute
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SyncLyricsKaraokeStateViewModel {

    private val disposables = CompositeDisposable()
    private val vocalMixAvailable = ObservableBoolean()
    /**
     * The throttler adds its subscription to the same composite, so onDestroy ends it along with
     * the observers.
     */
    private val earphoneToastThrottler = ToastThrottler(disposables)

    /**
     * When effects are unsupported, createEmpty makes every read return false and every write do
     * nothing.
     */
    private val karaokeManager = if (KaraokeVersions.isSupport()) EffectsKaraokeManager() else KaraokeManager.createEmpty()

    /**
     * Stays null until setItemEventRelay is called, and dispatchAction drops actions while it is
     * null.
     */
    private var itemEventRelay: Relay<RxAction>? = null

    fun setItemEventRelay(itemActionRelay: Relay<RxAction>?) {
        this.itemEventRelay = itemActionRelay
    }

    // 가창 모드 노출 여부 - 초기값은 로그인 상태
    val visibleVocalOffMode = object : ObservableBoolean(LoginManager.getInstance().isLoggedIn) {
        // 저장된 값과 관계없이 항상 숨김 처리
        override fun get(): Boolean {
            // get ignores the stored value, so bindings and the check in applyVocalOffState read
            // false, while set still stores values and notifies listeners.
            return false
        }
    }

    // 현재 곡의 가창 모드 지원 여부
    val enabledVocalOffMode = ObservableBoolean()
    // 가창 모드 on/off 상태
    val selectedVocalOffMode = ObservableBoolean()

    // UI가 반영되었을 때(on/off) 상태 변경 이벤트
    val switchJumpToStateEvent = ObservableField<SwitchJumpToStateEvent?>()

    // 오역처리 on/off 상태
    val selectedVocalMixMode: ObservableBoolean = VocalMixModeObservableBoolean(
        requestRecodePermissionUseCase = { dispatchAction(itemActionEventOf(SyncLyricsViewEventType.CHECK_AUDIO_RECODE_PERMISSION)) },
        // 가창 / 반주 모드 ON/OFF 설정이 있다면 업데이트 처리
        updateVocalMixModeStateUseCase = {
            if (karaokeManager.isEnabledVocalMix != it) {
                // Runs after the field has stored the new value and only calls through when the
                // manager differs, so a value echoed back from observeVocalMixEnabled does
                // nothing; e.g. manager mix false and user sets true with permission leads to
                // applyVocalOffState(current vocal-off, true), which enables mix.
                applyVocalOffState(karaokeManager.isEnabledVocalOff, it)
            }
        }
    )

    // UI가반영되었을 때(on/off) 오역처리 버튼 표시 여부
    val visibleVocalMix = object : ObservableBoolean(selectedVocalOffMode, vocalMixAvailable) {
        // 가창모드(반주)가 on일 때만 설정/해제 가능
        // 또는 장치에서 오역처리되지 않는 장치일 경우에도 비활성화한다.
        override fun get(): Boolean {
            // Both fields are passed as dependencies, so bindings re-evaluate when either one
            // changes.
            return selectedVocalOffMode.get() && vocalMixAvailable.get()
        }
    }

    private fun dispatchAction(action: RxAction) {
        itemEventRelay?.accept(action)
    }

    /**
     * Each call adds a fresh set of subscriptions, so call it once per onDestroy; toast requests
     * made before startThrottling are lost because the subject does not replay.
     */
    fun onInitialize() {
        observeVocalOffEnabled()
        observeVocalMixEnabled()
        observeVocalMixAvailable()
        observeLoginState()
        observeSelectedTrack()
        observeMediaRoutes()

        earphoneToastThrottler.startThrottling()
    }

    private fun observeVocalOffEnabled() {
        karaokeManager
            .vocalOffEnabledObservable
            .distinctUntilChanged()
            .doOnNext {
                // The manager drives the switch: toggles only write to the manager, and the field
                // changes when this emission arrives.
                selectedVocalOffMode.set(it)
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun observeVocalMixEnabled() {
        karaokeManager
            .vocalMixEnabledObservable
            .distinctUntilChanged()
            .doOnNext {
                // This goes through the overriding set, so an echoed true without record
                // permission asks for permission, reverts to false and then disables mix in the
                // manager.
                selectedVocalMixMode.set(it.enabled)
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun observeVocalMixAvailable() {
        karaokeManager
            .vocalMixAvailableObservable
            .distinctUntilChanged()
            .doOnNext {
                // Every distinct value is stored, including the first, before skip drops it for
                // the toast step below.
                vocalMixAvailable.set(it)
            }
            .skip(1) // 최초 emit값은 무시
            .doOnNext {
                // 오역 효과에서 지원되는 기기 상태가 되었을 때
                // 가창모드가 on인 상태라면 알려준다
                if (it) {
                    // 오역 효과를 바로 사용하지는 않지만 사용자에게 알려줘야함
                    if (karaokeManager.isEnabledVocalOff) {
                        // Only later transitions to available reach this point, and the toast
                        // shows only while vocal-off is on.
                        VibeToastHelper.show(R.string.toast_karaoke_earphones_connected)
                    }
                }
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun observeLoginState() {
        // Only session changes pass; any type other than LOGOUT stores true, though the getter
        // override still reads false.
        LoginManager.getInstance()
            .getLoginUserChangedObservable()
            .filter { it.isSessionChanged }
            .doOnNext {
                // 로그아웃 상태일 경우에만 가창모드를 숨기도록 처리
                visibleVocalOffMode.set(it != LoginStateChangedType.LOGOUT)
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun observeSelectedTrack() {
        // Updates are moved to the main thread before writing the bound field that gates
        // toggleVocalOffMode.
        PlaylistManager.getLatestSelectedItemSubject()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.trackItem }
            .map { it.track }
            .doOnNext {
                // 가창모드가 지원되지 않는 곡이라면 enabled 를 false 로 전환
                enabledVocalOffMode.set(it.isKaraokeEnabled)
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun observeMediaRoutes() {
        // Bluetooth connection 체크를 위해 RouteEvent를 수신
        // 최초 이벤트는 무시하기 위해 skip처리함
        MediaRouterProviderChangedObservable(VibeApplication.getContext())
            .startWithSelectedRoute(VibeApplication.getContext())
            .map { it.isBluetooth }
            .distinctUntilChanged()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .doOnNext {
                // 새로운 bluetooth 라우트가 설정되었을 때, non-vocalMix 환경에서 가창모드 on일 경우, 이어폰 연결 필요 안내 토스트를 표시할 수 있도록 한다
                if (karaokeManager.isEnabledVocalOff && !karaokeManager.isAvailableVocalMix) {
                    // The stream starts with the current route, and skip(1) drops that starting
                    // value, so only a later change into Bluetooth gets here; e.g. speaker then
                    // Bluetooth skips false and passes true, which requests the no-earphones toast
                    // when vocal-mix is unavailable.
                    earphoneToastThrottler.requestToast()
                }
            }
            .subscribe()
            .addTo(disposables)
    }

    fun onDestroy() {
        // clear rather than dispose leaves the composite usable, so onInitialize can subscribe
        // again later.
        disposables.clear()
    }

    fun toggleVocalOffMode() {
        if (enabledVocalOffMode.get()) {
            // targetVocalMix is always false here, so vocal-mix is disabled whichever way
            // vocal-off flips.
            applyVocalOffState(!karaokeManager.isEnabledVocalOff, false)
        } else {
            VibeToastHelper.show(R.string.toast_karaoke_unable_service_right)
        }
    }

    fun toggleVocalMixMode() {
        // 가창 모드가 enable 상태가 아닌 경우에는 오역처리를 따로 동작시키지 않도록 한다
        if (karaokeManager.isEnabledVocalOff) {
            // Goes through VocalMixModeObservableBoolean.set, which may revert the value and
            // request permission.
            selectedVocalMixMode.set(!karaokeManager.isEnabledVocalMix)
        }
    }

    private fun applyVocalOffState(targetVocalOff: Boolean, targetVocalMix: Boolean) {
        // 가창 기능이 노출된 상태일 때만 가창모드를 활성화 가능
        if (targetVocalOff && !visibleVocalOffMode.get()) {
            // Precondition: turning vocal-off on requires the visible flag, and this throws to the
            // caller otherwise.
            throw IllegalArgumentException("Cannot enable vocal off mode because current state was invalid")
        }

        // Read before setEnableVocalOff, because afterwards the manager reports the target value.
        val stateChanged = (targetVocalOff != karaokeManager.isEnabledVocalOff)
        karaokeManager.setEnableVocalOff(targetVocalOff)

        // set vocal mix.
        if (targetVocalMix) {
            karaokeManager.enableVocalMix()
        } else {
            // Called whenever targetVocalMix is false, even if mix was already off.
            karaokeManager.disableVocalMix(1)
        }

        // 상태가 바뀐 경우
        if (stateChanged) {
            // The event and the toasts below fire only when vocal-off actually flipped, not on
            // mix-only updates.
            switchJumpToStateEvent.set(SwitchJumpToStateEvent(targetVocalMix))

            if (targetVocalOff) {
                if (karaokeManager.isAvailableVocalMix) {
                    // When turning on with vocal-mix available, the earphones toast shows at once;
                    // otherwise the throttled no-earphones toast is requested.
                    VibeToastHelper.show(R.string.toast_karaoke_earphones_connected)
                } else {
                    earphoneToastThrottler.requestToast()
                }
            }
        }
    }

    // 가창 on인 경우에만 UI가 노출되는 오역처리 UI 상태를 저장
    private class VocalMixModeObservableBoolean(
        private val requestRecodePermissionUseCase: () -> Unit,
        private val updateVocalMixModeStateUseCase: (Boolean) -> Unit
    ) : ObservableBoolean() {

        override fun set(value: Boolean) {
            // Captured before super.set so both the change check and the rollback use the previous
            // value.
            val beforeValue = get()
            super.set(value)
            if (value != beforeValue) {
                // Setting false never throws, so turning off always reaches onSuccess.
                runCatching { requireRecordPermission(value) }
                    .onSuccess { updateVocalMixModeStateUseCase(value) }
                    .onFailure { error ->
                        when (error) {
                            is VocalMixChangeException.PermissionDenied -> {
                                // 녹음 권한을 요청한다.
                                requestRecodePermissionUseCase()
                            }
                            else -> {
                                // no-op
                            }
                        }

                        // A denial forces false; any other error restores the previous value.
                        val resultValue = if (error is VocalMixChangeException.PermissionDenied) {
                            // 권한이 없는 경우 false 로 되돌린다.
                            false
                        } else {
                            beforeValue
                        }

                        super.set(resultValue)
                        // Reports the rolled-back value, so the manager is brought back to match
                        // the field when it differs.
                        updateVocalMixModeStateUseCase(resultValue)
                    }
            }
        }

        /**
         * Serves only as a signal inside set and is caught there by runCatching.
         */
        private sealed class VocalMixChangeException : RuntimeException() {
            class PermissionDenied : VocalMixChangeException()
        }

        companion object {
            private fun hasRecordAudioPermission(): Boolean {
                return PermissionUtils.isPermissionGranted(VibeApplication.getContext(), Manifest.permission.RECORD_AUDIO)
            }
            /**
             * Only a true value without permission throws; set ignores the returned value.
             */
            private fun requireRecordPermission(value: Boolean): Boolean {
                if (value && !hasRecordAudioPermission()) {
                    // 켜려는데 녹음 권한이 없는 경우에는 권한 에러로 처리.
                    throw VocalMixChangeException.PermissionDenied()
                } else {
                    return value
                }
            }
        }
    }

    /**
     * support karaoke effect by devices info
     * */
    interface KaraokeManager {
        // 가창 on/Off 관련 observable
        val vocalOffEnabledObservable: Observable<Boolean>
        val isEnabledVocalOff: Boolean

        // 오역 on/off관련 observable
        val vocalMixEnabledObservable: Observable<LiveEffectChangedEvent>
        val isEnabledVocalMix: Boolean

        // 이어폰 연결 상태 확인 관련 observable
        val vocalMixAvailableObservable: Observable<Boolean>
        val isAvailableVocalMix: Boolean

        /**
         * Writes go to the backing effect, and the view model relies on the observables above to
         * update its fields afterwards.
         */
        fun setEnableVocalOff(enabled: Boolean)
        fun disableVocalMix(@LiveEffectDisableReason disabledReason: Int)
        fun enableVocalMix()

        companion object {
            // The never-emitting observables leave the onInitialize observers idle, and
            // isEnabledVocalOff being false makes toggleVocalMixMode do nothing.
            fun createEmpty(): KaraokeManager {
                return object : KaraokeManager {
                    override val vocalOffEnabledObservable = Observable.never<Boolean>()
                    override val isEnabledVocalOff: Boolean = false

                    override val vocalMixEnabledObservable: Observable<LiveEffectChangedEvent> = Observable.never<LiveEffectChangedEvent>()
                    override val isEnabledVocalMix: Boolean = false

                    override val vocalMixAvailableObservable = Observable.never<Boolean>()
                    override val isAvailableVocalMix: Boolean = false

                    override fun setEnableVocalOff(enabled: Boolean) { /*no op*/ }
                    override fun disableVocalMix(@LiveEffectDisableReason disabledReason: Int) { /*no op*/ }
                    override fun enableVocalMix() { /*no op*/ }
                }
            }
        }
    }

    private class EffectsKaraokeManager : KaraokeManager {
        /**
         * The observables are taken from the singleton managers once at construction, while the
         * getters read live state on each access.
         */
        override val vocalOffEnabledObservable = VocalRemoveEffectManager.enabledObservable
        override val isEnabledVocalOff: Boolean
            get() = VocalRemoveEffectManager.isEnabled()

        override fun setEnableVocalOff(enabled: Boolean) {
            VocalRemoveEffectManager.setEnabled(enabled)
        }

        override val vocalMixEnabledObservable = LiveEffectManager.latestStateObservable
        override val isEnabledVocalMix: Boolean
            get() = LiveEffectManager.isEnabled

        override val vocalMixAvailableObservable: Observable<Boolean> =
            LiveEffectDeviceManager.availableLiveEffectStateObservable
        override val isAvailableVocalMix: Boolean
            get() = LiveEffectDeviceManager.isAvailableLiveEffect()

        override fun disableVocalMix(@LiveEffectDisableReason disabledReason: Int) {
            LiveEffectManager.setDisabled(disabledReason)
        }

        override fun enableVocalMix() {
            LiveEffectManager.setEnabled()
        }
    }

    /**
     * 이어폰 연결 없는 상태에서 가창 모드를 on 할 때 겹쳐서 표시되는 토스트 처리를 묶어주기 위한 클래스
     * */
    private class ToastThrottler(private val disposable: CompositeDisposable) {
        /**
         * PublishSubject keeps no values, so requests made before startThrottling or after the
         * composite is cleared are dropped.
         */
        private val commandSubject = PublishSubject.create<Unit>()

        fun requestToast() {
            commandSubject.onNext(Unit)
        }

        fun startThrottling() {
            // throttleFirst lets the first request through and drops the rest for two seconds;
            // requests at 0 s, 1 s and 2.5 s show toasts at 0 s and 2.5 s.
            commandSubject
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { VibeToastHelper.show(R.string.toast_karaoke_no_earphones_detected) }
                .subscribe()
                .addTo(disposable)
        }
    }
}
