/*
 * Loads lyrics for one track and exposes them as list items plus an error state for the bound
 * layout. loadData picks the remote repository when the network is connected and the local one
 * otherwise. Both queries run on the io scheduler and deliver on the main thread. A result
 * replaces items with a header and a single text item. Empty results and errors are routed to
 * errorHandlingViewModel instead. Every subscription is collected in mDisposables and dropped in
 * onCleared.
 */
package com.naver.vibe.ui.end.more;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.api.HttpErrorConsumer;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.lyrics.LocalLyricsRepository;
import com.naver.vibe.repository.lyrics.Lyrics;
import com.naver.vibe.repository.lyrics.LyricsItem;
import com.naver.vibe.repository.lyrics.LyricsRepository;
import com.naver.vibe.repository.lyrics.RemoteLyricsRepository;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public final class LyricsViewModel extends AndroidViewModel {
    private final LyricsRepository mLocalRepository = new LocalLyricsRepository();
    private final LyricsRepository mRemoteRepository = new RemoteLyricsRepository();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    public final ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    public LyricsViewModel(Application application) {
        super(application);
        // Set once at construction, so every error state this model shows uses the transparent
        // background.
        errorHandlingViewModel.setTransparentBackground(true);
    }

    public void loadData(LyricsContentUri contentUri) {
        // Connectivity is checked at call time, so a retry after reconnecting switches to the
        // remote source.
        if (NetworkStateMonitor.Utils.isConnected(getApplication())) {
            loadUsingRemote(contentUri);

        } else {
            loadUsingLocal(contentUri);
        }
    }

    private void loadUsingRemote(LyricsContentUri contentUri) {
        // The remote query finishing with no item shows the empty-lyrics message. A 404 also
        // counts as empty, and a 403 shows the forbidden messages. The second doOnError runs after
        // the HTTP consumer, and doOnEtcError only shows the generic load error if the error type
        // is still NONE.
        mDisposables.add(mRemoteRepository.queryForId(contentUri.getContentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(lyricsItem -> doOnSuccess(contentUri, lyricsItem))
                .doOnComplete(LyricsViewModel.this::doOnEmpty)
                .doOnError(new HttpErrorConsumer() {
                    @Override
                    public void onNotFound() {
                        LyricsViewModel.this.doOnEmpty();
                    }

                    @Override
                    public void onForbidden() {
                        errorHandlingViewModel.showDataEmptyError(
                                AppResources.getString(R.string.msg_forbidden_lyrics_primary),
                                AppResources.getString(R.string.msg_forbidden_lyrics_sub)
                        );
                    }
                })
                .doOnError(e -> doOnEtcError())
                .subscribe(lyricsItem -> { }, e -> { }));
    }

    private void loadUsingLocal(LyricsContentUri contentUri) {
        mDisposables.add(mLocalRepository.queryForId(contentUri.getContentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(lyricsItem -> doOnSuccess(contentUri, lyricsItem))
                .doOnComplete(LyricsViewModel.this::doOnEtcError)
                .doOnError(e -> doOnEtcError())
                .subscribe(lyricsItem -> { }, e -> { }));
    }

    private void doOnSuccess(LyricsContentUri contentUri, LyricsItem lyricsItem) {
        errorHandlingViewModel.hideErrorView();

        // Clearing first makes a reload replace the list, so it always ends with exactly two
        // items: the header and the sentences.
        items.clear();
        // The header is built from the title, album and artist carried in the uri, not from the
        // lyrics response.
        items.add(new LyricsHeaderViewModel(new Track.Builder()
                .setTrackTitle(contentUri.getTitle())
                .setAlbum(new Album.Builder().setAlbumTitle(contentUri.getAlbumTitle()).build())
                .setArtists(Collections.singletonList(new Artist.Builder().setArtistName(contentUri.getArtistName()).build()))
                .build()));

        // Each sentence is followed by a newline, so ["a", "b"] becomes "a\nb\n", and an empty
        // list gives "".
        StringBuilder sb = new StringBuilder();
        for (Lyrics lyrics : lyricsItem.getLyricsList()) {
            sb.append(lyrics.getSentence());
            sb.append("\n");
        }

        items.add(new LyricsSentenceItemViewModel(sb.toString()));
    }

    private void doOnEmpty() {
        errorHandlingViewModel.showDataEmptyError(AppResources.getString(R.string.msg_empty_lyrics));
    }

    private void doOnEtcError() {
        // -1: no error is shown yet
        if (errorHandlingViewModel.getErrorType() == ErrorHandlingViewModel.ErrorType.NONE) {
            // This keeps a more specific message already shown, such as empty or forbidden, from
            // being replaced by the generic one.
            errorHandlingViewModel.showDataLoadError();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing pending queries stops their callbacks from touching items after the model is
        // cleared.
        mDisposables.clear();
    }
}
