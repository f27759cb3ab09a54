/*
 * Parses the extras of a play-from-search intent into a query, a focus, cleaned artist, album or
 * song names, and a Type. The focus decides which extras are read: an artist focus reads the
 * artist, an album focus reads the album, and a media focus reads all three. Any other focus
 * leaves the type NONE.
 */
package com.naver.vibe.external;

import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import timber.log.Timber;

public class VoiceActionParameter {
    private static final String TAG = VoiceActionParameter.class.getSimpleName();

    private String query;
    private String focus;
    private String artist;
    private String song;
    private String album;

    private Type type;

    public enum Type {
        NONE,
        ARTIST,
        ALBUM,
        SONG
    }

    /**
     * 전달된 파라미터를 해석하고 정리한다.
     */
    public VoiceActionParameter(String query, Bundle extras) {
        this.query = query;
        this.type = Type.NONE;

        // Without extras, focus stays null, so isValid returns false.
        if (extras == null) {
            return;
        }

        this.focus = extras.getString(MediaStore.EXTRA_MEDIA_FOCUS);
        Timber.tag(TAG).d("VoiceActionParameter Focus %s", focus);

        if (TextUtils.equals(focus, MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE)) {
            String artistName = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST);
            // Parenthesized parts are removed from artist and album names, while the song title
            // below is kept as given.
            this.artist = stripParentheses(artistName);
            this.type = Type.ARTIST;

        } else if (TextUtils.equals(focus, MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE)) {
            String albumName = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM);
            this.album = stripParentheses(albumName);
            this.type = Type.ALBUM;

        } else if (TextUtils.equals(focus, MediaStore.Audio.Media.ENTRY_CONTENT_TYPE)) {
            String artistName = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST);
            String albumName = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM);
            String songName = extras.getString(MediaStore.EXTRA_MEDIA_TITLE);
            this.artist = stripParentheses(artistName);
            this.album = stripParentheses(albumName);
            this.song = songName;

            this.type = Type.SONG;

        }

        Timber.tag(TAG).d("VoiceActionParameter %s", VoiceActionParameter.this);
    }

    /**
     * Removes each parenthesized group with a lazy match, then trims the ends, so "Artist (Band)"
     * becomes "Artist". Empty parentheses stay, because the pattern needs at least one character
     * inside them. Null or empty input is returned unchanged.
     */
    private String stripParentheses(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        } else {
            return name.replaceAll("\\(.+?\\)", "").trim();
        }
    }

    /**
     * Validity depends only on a non-empty focus, so an unrecognised focus with type NONE still
     * counts as valid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(focus);
    }

    public String getQuery() {
        return query;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getSong() {
        return song;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("VoiceSearchParameter{");
        sb.append("mFocus='").append(focus).append('\'');
        sb.append(", mQuery='").append(query).append('\'');
        sb.append(", mArtist='").append(artist).append('\'');
        sb.append(", mAlbum='").append(album).append('\'');
        sb.append(", mSong='").append(song).append('\'');
        sb.append(", mType=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
