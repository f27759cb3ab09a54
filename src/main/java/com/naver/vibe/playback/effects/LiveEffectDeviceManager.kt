package com.naver.vibe.playback.effects

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.mediarouter.media.MediaRouter
import com.naver.vibe.playback.AudioStateChangedObservable
import com.naver.vibe.util.BroadcastObservable
import com.naver.vibe.util.MediaRouterProviderChangedObservable
import com.naver.vibe.util.startWithSelectedRoute
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * 실시간(Live) 이펙트 사용 가능 여부 관리.
 *
 * 연결된 오디오 장치에 따라 이펙트의 활성화 여부를 결정한다.
 *
 * - 안드로이드 9(SDK 28, P) 버전 미만
 *   USB 오디오 장치가 연결되어 있고 미디어 라우트가 BT가 아닌 경우
 * - 헤드셋이 연결되어 있고 미디어 라우트가 스피커 또는 BT가 아닌 경우
 * - USB 오디오 장치는 UsbManager의 장치 리스트를 별도로 체크
 */
object LiveEffectDeviceManager {
    /**
     * 마지막 실시간 이펙트 사용 가능 상태를 유지하는 Subject.
     */
    internal val availableLiveEffectStateSubject = BehaviorSubject.create<Boolean>()

    /**
     * @return 실시간 이펙트 사용 가능 상태. 아직 상태가 없으면 false
     */
    fun isAvailableLiveEffect() = availableLiveEffectStateSubject.value ?: false

    /**
     * 실시간 이펙트 사용 가능 상태를 관찰할 수 있는 [Observable].
     */
    val availableLiveEffectStateObservable: Observable<Boolean>
        get() = availableLiveEffectStateSubject

    /**
     * The Disposable is not kept, so the subscription lasts for the process. distinctUntilChanged
     * keeps equal values from being re-published.
     */
    fun onInit(application: Application) {
        createDeviceCheckObservable(application)
                .distinctUntilChanged()
                .doOnNext(AvailableStatePublisher)
                .subscribe()
    }

    /**
     * combineLatest emits only after all three sources have emitted once, and each one starts with
     * a value. For example, on SDK 27 with USB audio attached and the speaker route, the result is
     * true; on SDK 28 it is false.
     */
    private fun createDeviceCheckObservable(application: Application): Observable<Boolean> {
        val routeObservable = createRouteObservable(application)
        val usbConnectionObservable = createUsbConnectionObservable(application)
        // This assumes unplugged until the first headset broadcast, so the combined stream is not
        // held back.
        val headsetPluggedObservable = AudioStateChangedObservable.createHeadsetPlugged(application).startWith(false)

        // 라우트, USB 연결, 헤드셋 연결 상태에 따라 사용 가능 여부 판단.
        return Observables.combineLatest(routeObservable, usbConnectionObservable, headsetPluggedObservable) { routeInfo: MediaRouter.RouteInfo,
                                                                                                               isUsbAudioConnected: Boolean,
                                                                                                               isHeadsetOn: Boolean ->
            // Android 9(P) 미만: USB 오디오 장치가 연결되어 있고 라우트가 BT가 아닌 경우.
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && isUsbAudioConnected && !routeInfo.isBluetooth)
                    // 헤드셋이 연결되어 있고 라우트가 BT나 기기 스피커가 아닌 경우.
                    || (isHeadsetOn && !routeInfo.isBluetooth && !routeInfo.isDeviceSpeaker)
        }
    }

    /**
     * Each attach or detach re-scans the whole device list, so detaching one of two audio devices
     * still yields true.
     */
    private fun createUsbConnectionObservable(context: Context): Observable<Boolean> {
        // USB 연결/분리 BroadcastReceiver 연결 후, 자동으로 연결 체크함.
        return BroadcastObservable(context, UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED)
                .map(UsbAttachmentMapper)
                .startWith(isUsbAudioConnected(context))
    }

    /**
     * USB 재생 가능 장치 여부.
     *
     * 연결된 USB 중에서 UsbInterface#getInterfaceClass() 가 UsbConstants.USB_CLASS_AUDIO인 경우
     * USB 재생 가능.
     *
     * @return [UsbDevice#getInterfaceCount] 중 [UsbInterface.getInterfaceClass] 가 [UsbConstants.USB_CLASS_AUDIO] 가 있는 경우 true
     */
    internal fun isUsbAudioConnected(context: Context): Boolean {
        // With no UsbManager or no devices, the result is false.
        return ContextCompat.getSystemService(context, UsbManager::class.java)
                ?.deviceList
                ?.values
                ?.any(::isUsbAudioDevice)
                ?: false
    }

    /**
     * A device counts if any interface is audio class; a device with zero interfaces does not.
     */
    private fun isUsbAudioDevice(device: UsbDevice) =
            (0 until device.interfaceCount)
                    .map(device::getInterface)
                    .any { it.interfaceClass == UsbConstants.USB_CLASS_AUDIO }

    private fun createRouteObservable(context: Context): Observable<MediaRouter.RouteInfo> {
        // The stream starts with the currently selected route, so the first combined value needs
        // no provider change.
        return MediaRouterProviderChangedObservable(context).startWithSelectedRoute(context)
    }
}
