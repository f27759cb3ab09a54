package com.naver.vibe.playback.aidj;

import android.os.Parcelable;

import com.naver.playback.MetadataSource;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.util.ArtistItemUtils;

import java.util.HashMap;

public class LineMusicAiDjMetadataSource extends MetadataSource implements Parcelable {

    private String mTrackId;
    private boolean mAdult;

    /**
     * The track must have a non-null album. Title, artist names and album fields go to
     * MetadataSource, while the id and adult flag are kept here.
     */
    public LineMusicAiDjMetadataSource(Track track, HashMap<String, String> extras) {
        super(track.getTrackTitle(), ArtistItemUtils.concatArtistsNames(track),
                track.getAlbum().getAlbumTitle(), track.getAlbum().getImageUrl(), extras);
        mTrackId = track.getTrackId();
        mAdult = track.isAdult();

    }


    public String getTrackId() {
        return mTrackId;
    }

    public boolean isAdult() {
        return mAdult;
    }
}
