/*
 * Holds the editor state for the screen: track info, play state, waveform data, the default and
 * selected sections, and the loading flag. start sets the track and melody type that later steps
 * read, begins loading melody rights (which set the default section), subscribes to player
 * progress and state, and downloads the track to a temp file. It then decodes that file to PCM,
 * points the player at it and clears the loading flag. onCleared clears the subscriptions and the
 * audio editor wrapper, releases the player and deletes the temp file.
 */
package com.naver.vibe.ui.melody;

import android.app.Application;
import android.net.Uri;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyRights;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.melody.download.MelodyDownloader;
import com.naver.vibe.ui.melody.player.MelodyPlayer;
import com.naver.vibe.ui.melody.player.MelodyPlayerFactory;
import com.naver.vibe.ui.melody.player.PlayState;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MelodyEditViewModel extends AndroidViewModel {

    public final ObservableField<String> pageTitle = new ObservableField<>();
    public final ObservableField<String> trackTitle = new ObservableField<>();
    public final ObservableField<String> artistName = new ObservableField<>();
    public final ObservableField<String> trackImgUrl = new ObservableField<>();
    public final ObservableBoolean isPlaying = new ObservableBoolean();
    /**
     * Starts true so the screen shows loading until the PCM data arrives; the activity reacts to
     * every change of this flag.
     */
    public final ObservableBoolean showLoadingProgress = new ObservableBoolean(true);

    public final ObservableField<Pair<double[], Long>> pcmData = new ObservableField<>();
    public final ObservableField<Pair<Long, Long>> defaultTime = new ObservableField<>();
    public final ObservableLong startTimeInMillis = new ObservableLong();
    public final ObservableLong endTimeInMillis = new ObservableLong();
    public final ObservableBoolean isDefaultBtnEnabled = new ObservableBoolean();
    public final ObservableBoolean isCustomizable = new ObservableBoolean(true);
    public final ObservableFloat playRatio = new ObservableFloat();

    private File mDownloadedFile;
    private MelodyPlayer mMelodyPlayer;
    private AudioEditorWrapper mAudioEditorWrapper;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    private static final String DOWNLOAD_FILE_SUFFIX = ".mp3";

    private Track mTrack;
    private MelodyType mMelodyType;
    /**
     * A replayed stream built in loadMelodyRights; downloadMelodyFile reads it for tracks that are
     * not customizable, so it must be set before the download starts.
     */
    private Observable<MelodyRights> mMelodyRights;

    public final MelodySettingButtonViewModel saveButtonViewModel = new MelodySettingButtonViewModel("Save");

    public MelodyEditViewModel(Application application) {
        super(application);
        mAudioEditorWrapper = new AudioEditorWrapper();
        mMelodyPlayer = MelodyPlayerFactory.create(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mDisposables.clear();
        mAudioEditorWrapper.clear();
        mMelodyPlayer.release();

        // Removes the temp download created by downloadMelodyFile.
        if (mDownloadedFile != null && mDownloadedFile.exists()) {
            mDownloadedFile.delete();
        }
    }

    public MelodyPlayer getMelodyPlayer() {
        return mMelodyPlayer;
    }

    /**
     * Order matters: init sets mTrack and mMelodyType, which loadMelodyRights uses, and
     * loadMelodyRights sets mMelodyRights, which the download in updateTrackPcmData may read.
     */
    public void start(String title, Track track, boolean customizable, MelodyType melodyType) {
        init(title, track, customizable, melodyType);
        loadMelodyRights();
        observePlayPosition();
        observePlayState();
        updateTrackPcmData();
    }

    private void init(String title, Track track, boolean customizable, MelodyType melodyType) {
        mTrack = track;
        mMelodyType = melodyType;
        isCustomizable.set(customizable);
        trackTitle.set(track.getTrackTitle());
        artistName.set(ArtistItemUtils.concatArtistsNames(track));
        trackImgUrl.set(track.getAlbum().getImageUrl());
        pageTitle.set(title);
    }

    private Single<String> downloadMelodyFile() {
        // Customizable tracks download the full play URL from the repository; others use the
        // audition URL from the first replayed rights item.
        Maybe<String> trackUrl = isCustomizable.get() ?
                MelodyRepository.getMelodyTrackUrl(mTrack.getTrackId())
                        .map(m -> m.getResult().getTrackPlayUrl())
                        .toMaybe() :
                mMelodyRights.map(MelodyRights::getAuditionUrl)
                        .firstElement();
        // The temp file is created only when subscribed and is kept in mDownloadedFile so the
        // player source and onCleared can use it.
        Maybe<File> fileUrl = Maybe.fromCallable(() -> File.createTempFile("download", DOWNLOAD_FILE_SUFFIX))
                .doOnSuccess(file -> mDownloadedFile = file);

        // zip waits for both the URL and the file before the download runs on the io scheduler.
        return Maybe.zip(trackUrl, fileUrl, Pair::create)
                .flatMapSingle(pair -> new MelodyDownloader.Factory().build()
                        .downloadFile(pair.first, pair.second)
                        .subscribeOn(Schedulers.io()))
                .map(File::getPath);
    }

    private void updateTrackPcmData() {
        // Download and decode run off the main thread, and the player source and PCM pair are set
        // on the main thread. On an error it is only logged, so showLoadingProgress stays true.
        mDisposables.add(downloadMelodyFile()
                .doOnError(Timber::e)
                .flatMap(mAudioEditorWrapper::getPcmData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pcmWrapper -> {
                    mMelodyPlayer.setSourceUri(Uri.parse(mDownloadedFile.getPath()));
                    pcmData.set(Pair.create(pcmWrapper.getPcmArray(),
                            pcmWrapper.getSoundFileData().durationMilliSeconds));
                    showLoadingProgress.set(false);
                }, Timber::e));
    }

    Single<UserStatus> getUserStatus(String trackId) {
        // Any failure yields a default UserStatus, so callers always receive an item.
        return MelodyRepository.getMelodyUserStatus(trackId)
                .onErrorReturnItem(new UserStatus());
    }

    private MelodyRights getMelodyRights() {
        return mMelodyRights.blockingFirst();
    }

    private void loadMelodyRights() {
        // replay().autoConnect() makes the request once, when it is first subscribed, and hands
        // the cached item to each later subscriber. An error becomes an empty MelodyRights after
        // doOnSuccess has been skipped, so defaultTime is set only when the request succeeds.
        mMelodyRights = MelodyRepository.getMelodyRights(mTrack.getTrackId(), mMelodyType)
                .doOnSuccess(melodyRights -> {
                    // The start is clamped to at least 0 and the length to at most 30 s, and the
                    // casts truncate fractions. If both are 0, the length defaults to 30. The pair
                    // is (start, end): start 45.7 and length 60 give (45000, 75000) ms.
                    int start = Math.max((int) melodyRights.getSetPeriodStart(), 0);
                    int length = Math.min((int) melodyRights.getSetPeriodLength(), 30);
                    if (start == 0 && length == 0) {
                        length = 30;
                    }
                    defaultTime.set(new Pair<>(TimeUnit.SECONDS.toMillis(start), TimeUnit.SECONDS.toMillis(start + length)));
                })
                .onErrorReturnItem(new MelodyRights())
                .toObservable()
                .replay()
                .autoConnect();

        // Subscribes right away so the rights request starts now instead of waiting for the
        // download.
        mDisposables.add(mMelodyRights.subscribe());
    }

    private void observePlayPosition() {
        mDisposables.add(mMelodyPlayer.getProgressObservable()
                .subscribe(progress -> {
                    // Skips updates while the duration is still 0, which avoids a division by
                    // zero. For example, position 15000 of 60000 gives a ratio of 0.25.
                    if (progress.getDuration() != 0) {
                        playRatio.set((float) progress.getCurrentPosition() / progress.getDuration());
                    }
                }));
    }

    void setDefaultBtnEnabled(boolean enabled) {
        isDefaultBtnEnabled.set(enabled);
    }

    void setSelectedAreaTime(long startTimeInMillis, long endTimeInMillis) {
        // Called on every drag step; the activity reads these values when it builds a customized
        // save request.
        this.startTimeInMillis.set(startTimeInMillis);
        this.endTimeInMillis.set(endTimeInMillis);
    }

    private void observePlayState() {
        // An error in the state stream is replaced by IDLE, which sets isPlaying to false, and the
        // stream then completes.
        mDisposables.add(mMelodyPlayer.getPlayStateObservable()
                .onErrorReturn(it -> PlayState.IDLE)
                .subscribe(state -> {
                    // 1 means playing; 0 and 2 mean not playing; other states are ignored
                    switch (state) {
                        case PlayState.PLAYING:
                            isPlaying.set(true);
                            break;
                        case PlayState.IDLE:
                        case PlayState.PAUSED:
                            isPlaying.set(false);
                            break;
                        default:
                            break;
                    }
                }));
    }
}
