/*
 * Turns a keyword from track recognition into a TrackItem, using a TrackRepository supplied
 * through the constructor. A NullPointerException during the lookup is reported as
 * NoneSupportTrackException. Callers can therefore handle unsupported tracks apart from other
 * failures.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.track.TrackRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class RecognizeTrackRepository {

    private TrackRepository trackRepository;

    public RecognizeTrackRepository(TrackRepository trackRepository) {
        this.trackRepository = trackRepository;
    }

    /**
     * The error mapping sits before the conversion, so a failure inside
     * ContentItemConverter.convert passes on unchanged and is not turned into
     * NoneSupportTrackException.
     */
    public Single<TrackItem> getTrackItem(String keyword) {
        return trackRepository.getTrack(keyword)
                              .onErrorResumeNext(RecognizeTrackRepository::mapNoneSupportError)
                              .map(ContentItemConverter::convert);
    }

    private static SingleSource<Track> mapNoneSupportError(Throwable throwable) throws Exception {
        // A NullPointerException is reported as an unsupported track; other errors pass through.
        if (!(throwable instanceof NullPointerException)) {
            return Single.error(throwable);
        }
        return Single.error(new NoneSupportTrackException());
    }

    /**
     * A checked exception with no message or fields, so callers recognise it by its type. The
     * fixed serialVersionUID keeps its serialized form stable.
     */
    public static class NoneSupportTrackException extends Exception {

        private static final long serialVersionUID = -4311250802456027978L;
    }
}
