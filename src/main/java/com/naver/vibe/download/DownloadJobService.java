/*
 * Runs queued track downloads as a JobIntentService job, one request at a time. A CANCEL command
 * or an empty queue finishes the queue. Otherwise the request id is resolved through
 * DownloadStateHelper, the request is prepared, and a chain fetches like state, lyrics and the
 * download URL before a downloader starts. The running flag, currentRequestId and the helper are
 * shared by onHandleWork and onDestroy. onDestroy re-enqueues the current request when the queue
 * is unfinished and the user is still logged in.
 */
package com.naver.vibe.download;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.request.param.DownloadParameter;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.preference.ConfigPreferenceManager;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.lyrics.LyricsItem;
import com.naver.vibe.repository.lyrics.LyricsRepository;
import com.naver.vibe.repository.lyrics.RemoteLyricsRepository;
import com.naver.vibe.repository.model.Lyric;
import com.naver.vibe.repository.model.NaverDialog;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Maybe;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class DownloadJobService extends JobIntentService {
    /**
     * Set only after a download has been started. While true, later intents are logged and
     * ignored.
     */
    private boolean running;
    private DownloadStateHelper downloadStateHelper;
    /**
     * Kept so onDestroy can resume the same request in a new job.
     */
    private String currentRequestId;
    private LikeItRepository likeItRepository = LikeItRepositoryFactory.createDefault();
    private LyricsRepository lyricsRepository = new RemoteLyricsRepository();

    public static void startDownloadService(Context context, IntentExtra intentExtra) {
        Intent intent = new Intent(context, DownloadJobService.class);
        if (intentExtra != null) {
            intent.putExtra(IntentExtra.EXTRA_NAME, intentExtra);
        }
        // The job id 10001 groups every enqueue of this service into the same JobIntentService
        // work queue.
        enqueueWork(context, DownloadJobService.class, 10001, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag("DOWNLOADER").d("onCreate %s", this.hashCode());
        // The helper is created here, and Android calls onCreate before any work or destroy
        // callback.
        downloadStateHelper = new DownloadStateHelper(new DownloadNotificationManager(this, "DOWNLOADER"));
    }

    @Override
    public void onDestroy() {
        Timber.tag("DOWNLOADER").d("onDestroy %s", this.hashCode());
        // The current request is resumed only if the user is logged in, a download is running and
        // the queue is not complete. Otherwise pending work is cancelled and the queue finished.
        if (canContinueDownload()) {
            DownloadManager.requestToDownload(VibeApplication.getContext(), currentRequestId);
        } else {
            downloadStateHelper.cancelPendingQueue();
            finishQueue();
        }
        running = false;
        super.onDestroy();
    }

    @Override
    public boolean onStopCurrentWork() {
        // Returning true asks JobIntentService to reschedule the work when the system stops the
        // job. That happens while the queue still has unfinished requests.
        return !downloadStateHelper.isCompletedQueue();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Application application = getApplication();
        // True only when the connection is mobile and the user has not allowed downloads off
        // Wi-Fi. In that case all pending downloads are cancelled.
        final boolean isMobileNetWork = NetworkStateMonitor.Utils.isMobileConnected(application) && !ConfigPreferenceManager.getInstance(application).getPermitDownloadInNoneWifiYn();
        if (isMobileNetWork) {
            VibeToastHelper.show(R.string.alert_msg_mobile_network_denied);
            downloadStateHelper.cancelPendingQueue();
            finishQueue();
            return;
        }

        IntentExtra intentExtra = parseIntentExtra(intent);
        boolean isCanceled = TextUtils.equals(intentExtra.getCommand(), IntentExtra.Command.CANCEL);
        boolean isEmptyQueue = downloadStateHelper.isEmptyQueue();
        // A cancel command wins even while a download is running: the whole queue is cleared.
        if (isCanceled || isEmptyQueue) {
            Timber.tag("DOWNLOADER").i("cancel %s, empty queue %s", isCanceled, isEmptyQueue);
            downloadStateHelper.clearQueue();
            finishQueue();
        } else if (running) {
            Timber.tag("DOWNLOADER").d("%s is running", this.hashCode());
        } else {
            // An id the helper does not know, null included, is replaced by the helper's next
            // request id.
            currentRequestId = resolveRequestId(intentExtra.getRequestId());

            DownloadRequest downloadRequest = findDownloadRequest(currentRequestId);
            // No request could be resolved, so there is nothing left to download and the queue
            // finishes.
            if (downloadRequest == null) {
                finishQueue();
            } else {
                startDownload(downloadRequest);
                running = true;
            }
        }
    }

    private IntentExtra parseIntentExtra(Intent intent) {
        IntentExtra intentExtra = intent.getParcelableExtra(IntentExtra.EXTRA_NAME);
        // An intent with no extra becomes an extra with null command and id, so the code below
        // never sees a null extra.
        return (intentExtra == null) ? IntentExtra.builder().build() : intentExtra;
    }

    private boolean canContinueDownload() {
        return LoginManager.getInstance().isLoggedIn() && running && !downloadStateHelper.isCompletedQueue();
    }

    private String resolveRequestId(String requestId) {
        // The helper is asked for the next id only when the given id matches no request.
        return (downloadStateHelper.getDownloadRequest(requestId) == null)
                ? downloadStateHelper.findNextRequestId(requestId) : requestId;
    }

    private DownloadRequest findDownloadRequest(String downloadRequestId) {
        return downloadStateHelper.getDownloadRequest(downloadRequestId);
    }

    private void startDownload(DownloadRequest downloadRequest) {
        Timber.tag("DOWNLOADER").d("requestDownload start %s", this.hashCode());

        // Only an IDLE request moves to PREPARE and is announced. A request already past IDLE
        // keeps its state but still gets its notification refreshed.
        if (downloadRequest.getDownloadState() == DownloadState.IDLE) {
            downloadRequest.setDownloadState(DownloadState.PREPARE);
            DownloadManager.notifyDownloadStateChanged(downloadRequest, DownloadRequestPost.State.PREPARE);
        }
        downloadStateHelper.updateNotification(downloadRequest);

        DownloadParameter downloadParam = DownloadParameter.newInstance()
                .setTrackId(downloadRequest.getTrackItem().getContentItemId())
                .setDeviceId(PreferenceManager.getInstance().getDeviceHash())
                .setEnabledNormalizeEq(BuildConfig.KR_BUILD);

        // Maybe.fromFuture blocks when subscribed until toFuture's chain finishes, so this method
        // returns only after the URL fetch and downloader start, or an error. A null like id makes
        // fromCallable complete empty, so nothing after it runs. Lyrics and URL fetches run on the
        // io scheduler.
        Maybe.fromFuture(Maybe.fromCallable(downloadRequest.getTrackItem()::getLikeId)
                .flatMapSingle(it -> fetchLikeIt(downloadRequest, it))
                .observeOn(Schedulers.io())
                .flatMap(it -> fetchLyrics(downloadParam, it))
                .flatMap(it -> fetchDownloadUrl(downloadParam, it))
                .doOnSuccess(it -> startDownloader(downloadRequest, it))
                .doOnError(e -> handleDownloadError(downloadRequest, e))
                .toFuture())
                .subscribe();

        // After the chain, a request still reported as IDLE is marked FAIL.
        if (downloadRequest.getDownloadState() == DownloadState.IDLE) {
            downloadRequest.setDownloadState(DownloadState.FAIL);
        }

        Timber.tag("DOWNLOADER").d("requestDownload end %s", this.hashCode());
    }

    private SingleSource<LikeIt> fetchLikeIt(DownloadRequest downloadRequest, String it) throws Exception {
        // A failed like lookup yields an empty LikeIt, so this step never fails the chain. The
        // reaction state is copied onto the request.
        return likeItRepository.queryForId(it)
                .onErrorReturnItem(LikeIt.builder().build())
                .doOnSuccess(likeIt -> applyLikeState(downloadRequest, likeIt));
    }

    private static void applyLikeState(DownloadRequest downloadRequest, LikeIt likeIt) throws Exception {
        downloadRequest.setLikeIt(likeIt.isReacted());
    }

    private SingleSource<Lyric> fetchLyrics(DownloadParameter downloadParam, LikeIt ignored) throws Exception {
        // A missing or failing lyrics lookup becomes LyricsItem.empty(). Its lyric is still passed
        // to saveLyrics, so the chain goes on to the URL fetch.
        return lyricsRepository.queryForId(downloadParam.getTrackId())
                .toSingle(LyricsItem.empty())
                .onErrorReturnItem(LyricsItem.empty())
                .map(LyricsItem::getLyric)
                .doOnSuccess(DownloadJobService::saveLyrics);
    }

    private static void saveLyrics(Lyric it) throws Exception {
        DownloadManager.getLyricsRepository().insert(it);
    }

    /**
     * The lyric is ignored; taking it only orders this fetch after lyrics are saved.
     */
    private static SingleSource<DownloadUrlInfo> fetchDownloadUrl(DownloadParameter downloadParam, Lyric it) throws Exception {
        return DownloadManager.getRemoteRepository().getDownloadTrackUrl(downloadParam);
    }

    private void startDownloader(DownloadRequest downloadRequest, DownloadUrlInfo downloadUrlInfo) throws Exception {
        // The request needs its URL, file name, EQ metadata and auth key before the downloader is
        // created from it.
        downloadRequest.setContentUrl(downloadUrlInfo.getDownloadUrl());
        downloadRequest.setContentName(DownloadUtils.generateDownloadFileName(downloadRequest.getTrackItem().getTrack()));
        downloadRequest.setEqMetadata(downloadUrlInfo.getEqMetadata());
        downloadRequest.setUserAuthKey(downloadUrlInfo.getAuthKey());
        Timber.tag("DOWNLOADER").d("download start %s", this.hashCode());
        DownloaderFactory.create(this, downloadStateHelper, downloadRequest).start();
    }

    private void handleDownloadError(DownloadRequest downloadRequest, Throwable error) throws Exception {
        // Every error marks the request FAIL. Only a DownloadException also cancels the pending
        // queue, announces STOPPED and may show a dialog.
        downloadStateHelper.setDownloadState(downloadRequest, DownloadState.FAIL);

        if (error instanceof DownloadException) {

            downloadStateHelper.cancelPendingQueue();

            DownloadManager.notifyDownloadStateChanged(downloadRequest, DownloadRequestPost.State.STOPPED);

            DownloadException.ErrorType errorType = DownloadException.findErrorType(error);
            if (errorType instanceof DownloadException.ErrorType.DetailedError) {
                DownloadException.ErrorType.DetailedError detailedError = (DownloadException.ErrorType.DetailedError) errorType;

                NaverDialog dialogInfo = detailedError.getDialog();
                // A dialog is posted only when the error carries dialog info flagged for display.
                if (dialogInfo != null && dialogInfo.isDisplay()) {
                    RxActionBus.post(new UserActionFactory(dialogInfo).create());
                }
            }
        }
    }

    private void finishQueue() {
        // Clearing the flag makes canContinueDownload false, so a later onDestroy will not
        // re-enqueue.
        running = false;

        // From here on, the work thread is interrupted if the system stops the job.
        setInterruptIfStopped(true);

        downloadStateHelper.cancelNotifications();

        // FINISHED is posted with an empty request because it concerns the whole queue, not one
        // track.
        DownloadManager.notifyDownloadStateChanged(DownloadRequest.empty().build(), DownloadRequestPost.State.FINISHED);
        Timber.tag("DOWNLOADER").w("queue %s completed", this.hashCode());
    }

    public abstract static class IntentExtra implements Parcelable {
        /**
         * Key under which the parcelable extra is stored in the Intent.
         */
        static final String EXTRA_NAME = "IntentExtra";

        public abstract String getCommand();

        public abstract String getRequestId();

        public static Builder builder() {
            return new $AutoValue_DownloadJobService_IntentExtra.AutoValueIntentExtraBuilder();
        }

        /**
         * Holds the command strings an extra may carry; CANCEL clears the queue.
         */
        public @interface Command {
            String CANCEL = "CANCEL";
        }

        public abstract static class Builder {
            public abstract Builder setCommand(String command);

            public abstract Builder setRequestId(String requestId);

            public abstract IntentExtra build();
        }
    }
}
