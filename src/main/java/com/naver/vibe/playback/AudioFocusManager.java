package com.naver.vibe.playback;

import android.content.Context;
import android.media.AudioManager;
import android.util.Pair;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import timber.log.Timber;

/**
 * Wrapper class for AudioManager audio focus management and event propagation.
 * Keeps single source of the audio focus and redirects all changes to the reactive stream.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private Context context;
    private Subject<Integer> focusSubject;


    public AudioFocusManager(Context context) {
        // Seeding with AUDIOFOCUS_NONE gives buffer(2, 1) in observe() a first element, so the
        // first real change already yields a pair such as (NONE, GAIN). The subject is serialized
        // so onNext stays safe if it is called from more than one thread.
        this.focusSubject = BehaviorSubject.createDefault(AudioManager.AUDIOFOCUS_NONE).toSerialized();
        // Only the application context is kept, so an Activity passed in is not held.
        this.context = context.getApplicationContext();
    }

    private AudioManager getAudioManager() {
        // After release() the context is null. The resulting exception is caught here, so later
        // requests return false instead of crashing.
        try {
            return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) { // NPE --> FC
            Timber.e(e);
            return null;
        }
    }

    public boolean requestAudioFocus() {
        final AudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }

        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // A granted request is reported only through the return value, not through the listener,
        // so GAIN is pushed into the stream by hand.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            return true;
        }
        return false;
    }

    public boolean abandonAudioFocus() {
        final AudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }

        int result = audioManager.abandonAudioFocus(this);
        // LOSS is likewise pushed by hand after a successful abandon.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
            return true;
        }
        return false;
    }

    /**
     * Abandons focus first, while the context is still set, then drops the context. After this the
     * manager can no longer obtain focus.
     */
    public void release() {
        abandonAudioFocus();
        context = null;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        focusSubject.onNext(focusChange);
    }

    /**
     * Reactive version of audio focus change listener.
     * Listeners immediately receive the very previous state change (i.e. {@code AudioManager.AUDIOFOCUS_NONE} initially)
     * Returns pairs of last state update (item 1) and latest state update (item 2).
     *
     * @return a stream of last two audio focus state changes
     */
    public Flowable<Pair<Integer, Integer>> observe() {
        return focusSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(2, 1) // buffered value is emitted immediately on subscribe (see BehaviorSubject)
                .map(AudioFocusManager::toPair);
    }

    /**
     * Index 0 is the previous state and index 1 the latest.
     */
    private static Pair toPair(List<Integer> buffer) throws Exception {
        return Pair.create(buffer.get(0), buffer.get(1));
    }

}
