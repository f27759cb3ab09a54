/*
 * Answers track queries for downloaded content from the local download database. getTrack picks
 * the first stored item for a track id. getTrackItems pages through the tracks of an album or of
 * another source, depending on the request's data source, and getTracks reuses it and unwraps each
 * TrackItem to its Track. The countable query throws UnsupportedOperationException when called.
 */
package com.naver.vibe.repository.download;

import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRequestOption;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DownloadTrackRepositoryImpl implements TrackRepository {

    private DownloadLocalRepository localRepository;

    public DownloadTrackRepositoryImpl() {
        localRepository = DownloadManager.getLocalRepository();
    }

    @Override
    public Single<Track> getTrack(String trackId) {
        // Several items can share one track id, so the list is flattened and only its first
        // element is kept. An empty list ends as a NoSuchElementException error from toSingle. No
        // scheduler is set here, so the caller's threading applies.
        return localRepository.getTracksByTrackId(trackId)
                              .flatMapPublisher(Flowable::fromIterable)
                              .firstElement()
                              .toSingle()
                              .map(TrackItem::getTrack);
    }

    @Override
    public Single<List<TrackItem>> getTrackItems(TrackRequestOption trackRequestOption) {
        // data source 2 reads the tracks of an album
        if (trackRequestOption.getTrackDataSource() == 2) {
            // Request id, start index and display count page the album's tracks, and results are
            // delivered on the main thread.
            return localRepository.getAlbumTracksBySourceId(
                    trackRequestOption.getRequestId(),
                    trackRequestOption.getStartIndex(),
                    trackRequestOption.getDisplayCount())
                                  .toSingle()
                                  .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Any other data source value is read as a generic source id with the same paging and
            // delivery.
            return localRepository.getTracksBySourceId(
                    trackRequestOption.getRequestId(),
                    trackRequestOption.getStartIndex(),
                    trackRequestOption.getDisplayCount())
                                  .toSingle()
                                  .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Single<List<Track>> getTracks(TrackRequestOption trackRequestOption) {
        // Order is preserved: the single list is expanded to one Track per TrackItem and collected
        // back into a list of the same length.
        return getTrackItems(trackRequestOption)
                .flatMapObservable(DownloadTrackRepositoryImpl::fromTrackItems)
                .toList();
    }

    private static ObservableSource<Track> fromTrackItems(List<TrackItem> list) throws Exception {
        return Observable.fromIterable(list)
                         .map(TrackItem::getTrack);
    }

    @Override
    public Single<CountableList<Track>> getCountableTrackList(TrackRequestOption trackRequestOption) {
        throw new UnsupportedOperationException("Countable LocalTrackRepository Not Implemented");
    }
}
