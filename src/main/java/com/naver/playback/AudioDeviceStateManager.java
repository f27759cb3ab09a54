/*
 * Tracks whether an external audio output, either a wired headset or a Bluetooth audio device, is
 * connected, and tells one listener on the main thread when that flag flips. The constructor sets
 * the flag by polling AudioManager and then registers a receiver for headset-plug, Bluetooth ACL
 * and Bluetooth headset connection broadcasts. The receiver maps each broadcast to true or false
 * and passes it to updateConnectionState. That method changes the shared flag under a lock only
 * when the value really differs, then posts the new value to a main-looper handler, which forwards
 * it to the listener. release unregisters the receiver.
 */
package com.naver.playback;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.naver.playback.logging.PlaybackLogger;

/**
 * 오디오 디바이스 상태 관리자
 *
 * 유선 또는 블루투스 헤드셋의 연결 또는 헤제를 감지하는 broadcast receiver를 달고
 * 상태 변화를 통지한다.
 */
public class AudioDeviceStateManager {
    private static final String TAG = AudioDeviceStateManager.class.getSimpleName();
    /**
     * This is the only message code the handler acts on. updateConnectionState removes any pending
     * message with this code before posting, so at most one state value waits in the queue.
     */
    private static final int MSG_STATE_CHANGED = 1;
    private final Context appContext;
    private final StateHandler handler;


    /**
     * The handler is built on the main looper in the constructor, so listener callbacks always run
     * on the main thread.
     */
    private class StateHandler extends Handler {
        private StateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_STATE_CHANGED) {
                // If no listener is set when the message runs, the change is not reported, but
                // isConnected still returns the new value.
                if(listener != null) {
                    // msg.obj holds the Boolean that Message.obtain boxed in
                    // updateConnectionState.
                    boolean isConnected = (boolean) msg.obj;
                    listener.onConnectionStateChanged(isConnected);
                }
            }
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PlaybackLogger.d(TAG , "AudioDeviceStateManager.onReceive() : " + action);
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // The plug event carries "state" as 0 for unplugged and 1 for plugged. A missing
                // extra gives -1, which falls to default and is ignored.
                int state = intent.getIntExtra("state", -1);
                PlaybackLogger.i(TAG,"ConnectionStateReceiver : ACTION_HEADSET_PLUG, " + state);
                switch (state) {
                    case 0:    //unplugged
                        updateConnectionState(false);
                        break;

                    case 1:    //plugged
                        updateConnectionState(true);
                        break;
                    default:
                        // 알 수 없는 상태는 무시한다.
                }
            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // A missing EXTRA_STATE defaults to STATE_DISCONNECTED and is treated as a
                // disconnection. Transitional states such as connecting or disconnecting match no
                // case and change nothing.
                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE,
                        BluetoothHeadset.STATE_DISCONNECTED);
                PlaybackLogger.i(TAG, "ConnectionStateReceiver : ACTION_CONNECTION_STATE_CHANGED, " + state);
                switch (state) {
                    case BluetoothHeadset.STATE_CONNECTED:
                        updateConnectionState(true);
                        break;
                    case BluetoothHeadset.STATE_DISCONNECTED:
                        updateConnectionState(false);
                        break;
                }
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                // ACL events fire for every kind of Bluetooth device. Only devices whose major
                // class is AUDIO_VIDEO update the state.
                String deviceDesc = "";
                boolean audioDevice = false;
                // Any exception while reading the device is logged and leaves audioDevice false,
                // so the event changes nothing.
                try {
                    BluetoothDevice connectedDevice =
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    deviceDesc = describeDevice(connectedDevice);
                    audioDevice = isAudioDevice(connectedDevice);
                    PlaybackLogger.i(TAG,"ConnectionStateReceiver : ACTION_ACL_CONNECTED, " + deviceDesc);
                } catch (Exception e) {
                    PlaybackLogger.e(Log.getStackTraceString(e));
                }
                if (audioDevice) {
                    updateConnectionState(true);
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                String deviceDesc = "";
                boolean audioDevice = false;
                try {
                    BluetoothDevice dissconnectedDevice =
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    deviceDesc = describeDevice(dissconnectedDevice);
                    audioDevice = isAudioDevice(dissconnectedDevice);
                    PlaybackLogger.i(TAG,"ConnectionStateReceiver : ACTION_ACL_DISCONNECTED , " + deviceDesc);

                } catch (Exception e) {
                    PlaybackLogger.e(Log.getStackTraceString(e));
                }
                // Dropping the ACL link of an audio device counts as a disconnection, even if a
                // wired headset is still plugged in.
                if (audioDevice) {
                    updateConnectionState(false);
                }
            }
        }
    };

    /**
     * Returns true only when the device is non-null, reports a BluetoothClass, and that class has
     * major class AUDIO_VIDEO.
     */
    private boolean isAudioDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        BluetoothClass btClass = device.getBluetoothClass();
        return btClass != null
                && btClass.getMajorDeviceClass() == BluetoothClass.Device.Major.AUDIO_VIDEO;
    }

    /**
     * The connection flag is set by the constructor's poll and afterwards only by
     * updateConnectionState under the lock.
     */
    private boolean connected;
    /**
     * Guards the compare-and-set in updateConnectionState.
     */
    private final Object lock;
    /**
     * There is a single listener slot. Each call to setStateChangedListener replaces it, and null
     * means no notifications.
     */
    private StateChangedListener listener;

    /**
     * AudioDeviceStateManager의 생성자
     * @param context 내부에서 receiver를 등록하기 위한 컨텍스트
     */
    public AudioDeviceStateManager(Context context) {
        // The application context is kept so that registerReceiver and the unregisterReceiver call
        // in release use the same long-lived context, whatever context the caller passed in.
        this.appContext = context.getApplicationContext();
        this.handler = new StateHandler(Looper.getMainLooper());
        this.lock = new Object();
        // The starting value comes from polling, not from a message, so the listener is never told
        // about it and only hears later changes.
        connected = isAnyAudioDeviceConnected();
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering can redeliver the last plug
        // event at once. If it matches the polled value, updateConnectionState ignores it.
        registerHeadsetReceiver();
        PlaybackLogger.i(TAG, "AudioDeviceStateManager initialized..");
        PlaybackLogger.i(TAG,"isConnected : " + connected);
    }

    //오디오 디바이스 연결 상태 receiver의 등록
    private void registerHeadsetReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // This registration must be balanced by exactly one call to release.
        appContext.registerReceiver(receiver, filter);
    }

    //현재 연결된 오디오 장치가 있는지 수동으로 체크한다.
    private boolean isAnyAudioDeviceConnected() {
        // The checks short-circuit: the wired headset is checked first, and the result is true as
        // soon as any one of the three checks reports a device.
        return isWiredHeadsetConnected() || isBluetoothAudioOn() || hasKnownOutputDevice();
    }

    private boolean hasKnownOutputDevice() {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }

        // AudioManager.getDevices exists only from API 23. On older versions this check is false
        // and only the wired and Bluetooth checks count.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo devices[] = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devices == null) {
                return false;
            }

            for (AudioDeviceInfo deviceInfo : devices) {
                int deviceType = deviceInfo.getType();
                // Any single output of one of these types makes the result true. The built-in
                // speaker and earpiece types are not listed, so they never count.
                if (deviceType == AudioDeviceInfo.TYPE_DOCK ||
                        deviceType == AudioDeviceInfo.TYPE_AUX_LINE ||
                        deviceType == AudioDeviceInfo.TYPE_USB_HEADSET ||
                        deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        deviceType == AudioDeviceInfo.TYPE_LINE_ANALOG ||
                        deviceType == AudioDeviceInfo.TYPE_LINE_DIGITAL ||
                        deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isBluetoothAudioOn() {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }
        // Active routing over either SCO or A2DP counts as a connected Bluetooth audio device.
        return audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
    }

    /***
     * 오디오 디바이스 상태 변화를 노티하기 위한 리스너를 등록한다.
     * @param listener 상태 변화 listener
     */
    public void setStateChangedListener(StateChangedListener listener) {
        // Replaces any earlier listener. Passing null stops notifications.
        this.listener = listener;
    }

    /***
     * 현재 오디오 연결 상태가 연결되었는지 여부를 반환한다.
     * @return 연결 시 true, 미 연결시 false
     */
    public boolean isConnected() {
        // Returns the value from the constructor's poll or the last change applied by
        // updateConnectionState.
        return connected;
    }

    //유선 헤드셋이 연결되었는지 확인한다.
    private boolean isWiredHeadsetConnected() {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }
        return audioManager.isWiredHeadsetOn();
    }

    private AudioManager getAudioManager() {
        // If getSystemService throws, the error is logged and null is returned. Every caller
        // treats null as "no device connected".
        AudioManager audioManager = null;
        try {
            audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
        return audioManager;
    }

    //헤드셋 정보를 출력하기 위함
    private String describeDevice(BluetoothDevice device) {
        // A null device gives a null description. In the receiver it is only joined into log text.
        if (device == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("name : ").append(device.getName()).append(", ");
        BluetoothClass btClass = device.getBluetoothClass();
        if (btClass != null) {
            // The major device class is logged in hexadecimal.
            int majClass = btClass.getMajorDeviceClass();
            sb.append("majClass : ").append(
                    Integer.toHexString(majClass));
        }
        return sb.toString();
    }

    //연결 상태가 변경되었음을 통지한다.
    private void updateConnectionState(boolean isConnected) {
        // The lock makes the compare and the write one step, even when several threads report
        // changes at the same time.
        synchronized (lock) {
            // An event that repeats the current value posts nothing. For example, an ACL connect
            // that arrives after a plug event has already set true is ignored.
            if (connected != isConnected) {
                connected = isConnected;
                // Removing the pending message keeps only the latest value. Example: the flag is
                // false, true is posted, then false arrives before the handler runs; true is
                // removed and the listener sees only false.
                handler.removeMessages(MSG_STATE_CHANGED);
                handler.sendMessage(
                        Message.obtain(handler, MSG_STATE_CHANGED, isConnected));
                PlaybackLogger.d(TAG, "Audio device connection changed : " + isConnected);
            }
        }
    }


    /**
     * AudioDeviceStateManager의 리소스를 해지한다.
     * 내부에 등록한 receiver해지
     */
    public void release() {
        // Must be called once. A second call makes unregisterReceiver throw
        // IllegalArgumentException because the receiver is no longer registered.
        appContext.unregisterReceiver(receiver);
    }

    /**
     * 오디오 디바이스 상태 변화를 통지하기 위한 listener
     */
    public interface StateChangedListener{

        /**
         * 오디오 디바이스 연결 상태가 바뀔 때 호출된다.
         * @param isConnected 디바이스 연결 시 true, 연결 해지 시 false
         */
        void onConnectionStateChanged(boolean isConnected);
    }
}
