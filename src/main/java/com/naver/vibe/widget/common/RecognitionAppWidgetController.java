/*
 * Runs the recognizer widget as a state machine whose state lives in RecognizeAppWidgetRepository.
 * Taps arrive through doRecognizeAction; a permission prompt is raised when microphone access is
 * missing, and recognition starts only from IDLE, NOT_FOUND or SUCCESS. Results come back as
 * RecognitionEvent on the bus, and a successful request id is looked up as a track. Each state
 * change is saved and then followed by a redraw. A foreground service is held from the start of
 * each attempt to its end, and FAILURE or NOT_FOUND go back to IDLE after five seconds.
 * observeEvent() wires the subscriptions.
 */
package com.naver.vibe.widget.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.naveraudio.musicsearch.MusicSearcher;
import com.naver.naveraudio.musicsearch.OptionalParams;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.permission.Permission;
import com.naver.vibe.repository.model.common.Likable;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.remote.RecognizeTrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.widget.RecognizeAppWidgetRepository;
import com.naver.vibe.ui.common.PermissionCheckActivity;
import com.naver.vibe.ui.search.recognition.RecognitionEvent;
import com.naver.vibe.ui.search.recognition.RecognitionListener;
import com.naver.vibe.ui.search.recognition.RecognitionViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.SingleDisposable;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RecognitionAppWidgetController {
    /**
     * seconds after which a not found or error state is reset to ready.
     */
    private static final int RESET_OFFSET_TIME = 5;

    private final RecognizeTrackRepository trackRepository;
    /**
     * Holds the reset timer subscriptions that scheduleWidgetReset creates.
     */
    private final SingleDisposable disposable;

    public RecognitionAppWidgetController() {
        trackRepository = new RecognizeTrackRepository(TrackRepositoryProvider.getDefaultRepository());
        disposable = new SingleDisposable();
    }

    public void observeEvent() {
        RxBus.toObservable(RecognitionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onRecognitionEvent)
                .subscribe();

        // Only results for REQUEST_CODE_WIDGET reach this controller, so prompts from other
        // screens are ignored. A grant retries the start that the prompt interrupted.
        RxActionBus.toObservable(PermissionCheckActivity.PermissionCheckEvent.class)
                .filter(RecognitionAppWidgetController::isRecordAudioRequest)
                .map(PermissionCheckActivity.PermissionCheckEvent::getCheckResults)
                .doOnNext(this::onPermissionResults)
                .subscribe();

        // An initialize event from the provider forces the state back to IDLE and redraws the
        // widget.
        RxActionBus.toObservable(RecognizerAppWidgetProvider.InitializeEvent.class)
                .doOnNext(this::onInitialize)
                .subscribe();

        // debounce keeps only the last like change in any 100 ms burst before the filters run, so
        // a quick series causes a single redraw.
        RxBus.toObservable(LikeChangedEvent.class)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(RecognitionAppWidgetController::isTrackLikeEvent)
                .filter(RecognitionAppWidgetController::isCurrentTrackLiked)
                .doOnNext(this::onLikeChanged)
                .subscribe();
    }

    private static boolean isRecordAudioRequest(@NonNull PermissionCheckActivity.PermissionCheckEvent event) throws Exception {
        return event.getRequestCode() == PermissionCheckActivity.REQUEST_CODE_WIDGET;
    }

    private void onPermissionResults(@NonNull Map<String, Boolean> checkResults) throws Exception {
        // A missing entry yields null, and the null check keeps unboxing from throwing; only an
        // explicit true restarts recognition.
        Boolean hasAudioPermission = checkResults.get(Manifest.permission.RECORD_AUDIO);
        if (hasAudioPermission != null && hasAudioPermission) {
            startRecognitionIfPermitted();
        }
    }

    private void onInitialize(@NonNull RecognizerAppWidgetProvider.InitializeEvent event) throws Exception {
        setRecognitionState(RecognitionViewModel.RecognitionState.IDLE);
    }

    private static boolean isTrackLikeEvent(@NonNull LikeChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLikeIt().getActionType(), LikeItActionType.TRACKS);
    }

    private static boolean isCurrentTrackLiked(@NonNull LikeChangedEvent event) throws Exception {
        // The Maybe is empty when no track has been recognized or the track cannot be liked, and
        // blockingGet(false) then returns false. fromCallable runs inline, so nothing waits on
        // another thread.
        return Maybe.fromCallable(RecognitionAppWidgetController::getLastRecognizedTrack)
                .filter(Likable::canLike)
                .map(item -> isSameLikeTrack(event, item))
                .blockingGet(false);
    }

    private static TrackItem getLastRecognizedTrack() throws Exception {
        return RecognizeAppWidgetRepository.getInstance().getLastRecognizeTrackItem();
    }

    private static Boolean isSameLikeTrack(@NonNull LikeChangedEvent event, @NonNull TrackItem recognizedTrack) throws Exception {
        return TextUtils.equals(recognizedTrack.getLikeId(), event.getLikeIt().getContentId());
    }

    private void onLikeChanged(@NonNull LikeChangedEvent event) throws Exception {
        updateWidget();
    }

    private void onRecognitionEvent(@NonNull RecognitionEvent event) throws Exception {
        // Routes the event's outcome: success passes its request id to recognizeTrack, while
        // not-found and other errors go to their own handlers.
        event.toUseCase()
                .doOnSuccess(this::recognizeTrack)
                .doOnNotFound(this::onRecognitionNotFound)
                .doOnEtcError(this::onRecognitionError)
                .process();
    }

    public void doRecognizeAction(@NonNull Intent intent) {
        // A null action, or any action other than the two listed, does nothing.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "ACTION_LISTEN": {
                    startRecognitionIfPermitted();
                    break;
                }
                case "ACTION_LISTEN_STOP": {
                    stopRecognition();
                    break;
                }
            }
        }
    }

    private boolean canStartRecognition() {
        int widgetState = RecognizeAppWidgetRepository.getInstance().getWidgetState();
        // States not listed here, such as LISTENING and FAILURE, refuse a new start. A tap during
        // FAILURE therefore does nothing until the reset timer moves the state to IDLE.
        return widgetState == RecognitionViewModel.RecognitionState.IDLE
                || widgetState == RecognitionViewModel.RecognitionState.NOT_FOUND
                || widgetState == RecognitionViewModel.RecognitionState.SUCCESS;
    }

    private void startRecognitionIfPermitted() {
        Context context = VibeApplication.getContext();
        // Without permission this only opens the prompt; a grant comes back through the
        // PermissionCheckEvent subscription, which calls this method again.
        if (Permission.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)) {
            if (canStartRecognition()) {
                startRecognition(context);
            }
        } else {
            PermissionCheckActivity.checkPermissionWithContext(
                    context, PermissionCheckActivity.REQUEST_CODE_WIDGET, Manifest.permission.RECORD_AUDIO);
        }
    }

    private void startRecognition(@NonNull Context context) {
        // keeps a foreground service running while recognition is in progress
        PowerSaveModeWorkServiceManager.getInstance().start(context);
        // LISTENING is saved before the search starts, so a second tap fails canStartRecognition
        // while this attempt runs.
        setRecognitionState(RecognitionViewModel.RecognitionState.LISTENING);

        String loginId = LoginManager.getInstance().getLoginId();
        OptionalParams params = new OptionalParams.Builder()
                .addUserId(loginId)
                .addMid(loginId)
                .build();
        MusicSearcher.startSearch(new RecognitionListener(), params);
    }

    private void onTrackRecognized(@NonNull TrackItem trackItem) {
        // The track is saved before SUCCESS is set, so it is already in the repository when
        // setRecognitionState redraws.
        RecognizeAppWidgetRepository.getInstance().setLastRecognizeTrackItem(trackItem);
        setRecognitionState(RecognitionViewModel.RecognitionState.SUCCESS);
        stopBackgroundWork();
    }

    /**
     * Used for the stop tap and by the reset timer. Ending background work that has already ended
     * does nothing, because the manager acts only while its timer set is non-empty.
     */
    private void stopRecognition() {
        MusicSearcher.stopSearch();
        setRecognitionState(RecognitionViewModel.RecognitionState.IDLE);
        stopBackgroundWork();
    }

    private void onRecognitionError() {
        scheduleWidgetReset();
        setRecognitionState(RecognitionViewModel.RecognitionState.FAILURE);

        stopBackgroundWork();
    }

    private void onRecognitionNotFound() {
        scheduleWidgetReset();
        setRecognitionState(RecognitionViewModel.RecognitionState.NOT_FOUND);
        stopBackgroundWork();
    }

    private void setRecognitionState(@RecognitionViewModel.RecognitionState int state) {
        RecognizeAppWidgetRepository.getInstance().setWidgetState(state);
        updateWidget();
    }

    private void stopBackgroundWork() {
        PowerSaveModeWorkServiceManager.getInstance().end();
    }

    private void scheduleWidgetReset() {
        // Five seconds after a failure or not-found result, resetIfStuck returns the widget to
        // IDLE, unless a new attempt has already moved it out of those states.
        disposable.add(Observable.timer(RESET_OFFSET_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::resetIfStuck)
                .subscribe());
    }

    private void resetIfStuck(Long value) throws Exception {
        int state = RecognizeAppWidgetRepository.getInstance().getWidgetState();
        // contains() autoboxes state to Integer, so equals matches the boxed constants. For
        // example, NOT_FOUND at t=0 and a new tap at t=2 give LISTENING, so at t=5 the check fails
        // and the running search is left alone.
        if (Arrays.asList(RecognitionViewModel.RecognitionState.FAILURE,
                RecognitionViewModel.RecognitionState.NOT_FOUND).contains(state)) {
            stopRecognition();
        }
    }

    private void recognizeTrack(@NonNull String requestId) {
        // There is no observeOn, so the handlers run on whatever thread getTrackItem emits on. The
        // empty error consumer only keeps errors from reaching RxJava's global handler once
        // doOnError has routed them.
        trackRepository.getTrackItem(requestId)
                .doOnError(this::onTrackLookupError)
                .doOnSuccess(this::onTrackRecognized)
                .subscribe(trackItem -> { }, throwable -> { });
    }

    private void onTrackLookupError(@NonNull Throwable throwable) throws Exception {
        // A track the service does not support is shown as not found rather than as a failure.
        if (throwable instanceof RecognizeTrackRepository.NoneSupportTrackException) {
            onRecognitionNotFound();
        } else {
            onRecognitionError();
        }
    }

    private void updateWidget() {
        Context context = VibeApplication.getContext();
        // The request carries no parameters, so any state change is saved to the repository before
        // this runs, as setRecognitionState does.
        RecognizerAppWidgetProvider.RequestParam param = RecognizerAppWidgetProvider.RequestParam.builder().build();
        RecognizerAppWidgetProvider.updateAppWidget(context, param);
    }
}
