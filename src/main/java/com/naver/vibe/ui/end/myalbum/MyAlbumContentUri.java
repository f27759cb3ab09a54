/*
 * Builds and reads "myAlbum" content uris. The first path segment is a MyAlbumMode name and the
 * second is the album id. Query parameters carry the downloaded flag, track ids, a title and
 * friend data. The factory methods all build through ContentUri.builder, and the getters read the
 * same positions and keys back, so the two sides must change together.
 */
package com.naver.vibe.ui.end.myalbum;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.model.LibraryItem;

import timber.log.Timber;

public class MyAlbumContentUri extends ContentUri {
    private static final String AUTHORITY = "myAlbum";

    public MyAlbumContentUri(Uri uri) {
        super(uri);
    }

    /**
     * Returns null when the bundle holds no content uri, and otherwise rewraps the parsed uri so
     * the my-album getters can read it.
     */
    public static MyAlbumContentUri parse(Bundle extra) {
        ContentUri contentUri = ContentUri.parse(extra);
        if (contentUri != null) {
            return new MyAlbumContentUri(contentUri.getUri());
        }
        return null;
    }

    /**
     * The shorter overloads default to SHOW mode and downloaded=false.
     */
    public static MyAlbumContentUri create(String contentId) {
        return create(contentId, MyAlbumMode.SHOW, false);
    }

    public static MyAlbumContentUri create(String contentId, boolean downloaded) {
        return create(contentId, MyAlbumMode.SHOW, downloaded);
    }

    public static MyAlbumContentUri create(String contentId, MyAlbumMode mode) {
        return create(contentId, mode, false);
    }

    public static MyAlbumContentUri create(String contentId, MyAlbumMode mode, boolean downloaded) {
        // For example, create("123", SHOW, true) gives the path SHOW/123 with downloaded=true.
        return new MyAlbumContentUri(
                builder()
                        .authority(AUTHORITY)
                        .appendPath(mode.name())
                        .appendPath(contentId)
                        .appendQueryParameter("downloaded", Boolean.toString(downloaded))
                        .build());
    }

    public static MyAlbumContentUri createByTrackIds(String trackIds) {
        return createByTrackIds(trackIds, null);
    }

    /**
     * Create mode has no album id yet, so an empty path segment takes its place and the ids to add
     * travel in the trackIds parameter.
     */
    public static MyAlbumContentUri createByTrackIds(String trackIds, String title) {
        Uri.Builder builder = builder()
                .authority(AUTHORITY)
                .appendPath(MyAlbumMode.CREATE.name())
                .appendPath("")
                .appendQueryParameter("downloaded", Boolean.toString(false))
                .appendQueryParameter(Parameter.TRACK_IDS, trackIds);

        // The title is only written when it is non-empty, so getTitle returns null otherwise.
        if (!TextUtils.isEmpty(title)) {
            builder.appendQueryParameter(Parameter.TITLE, title);
        }

        return new MyAlbumContentUri(
                builder.build()
        );
    }

    /**
     * A friend's album is addressed by the item id. It also carries the friend's nickname and id
     * number, the friend flag, and the item's title, subtitle, image and track count for display
     * before loading.
     */
    public static MyAlbumContentUri createBySocialFriendMyAlbum(String idNo, String friendNickName, LibraryItem item) {
        return new MyAlbumContentUri(
                builder()
                        .authority(AUTHORITY)
                        .appendPath(MyAlbumMode.SHOW.name())
                        .appendPath(item.getId())
                        .appendQueryParameter("downloaded", Boolean.toString(false))
                        .appendQueryParameter(Parameter.FRIEND_NICKNAME, friendNickName)
                        .appendQueryParameter(Parameter.FRIEND_CONTENT, Boolean.toString(true))
                        .appendQueryParameter(Parameter.FRIEND_ID_NO, idNo)
                        .appendQueryParameter(Parameter.TITLE, item.getTitle())
                        .appendQueryParameter(Parameter.SUB_TITLE, item.getSubtitle())
                        .appendQueryParameter(Parameter.IMAGE_URL, item.getImageUrl())
                        .appendQueryParameter(Parameter.TRACK_COUNT, String.valueOf(item.getTrackCount()))
                        .build());
    }

    /**
     * Like a friend album opened from a list, but without the friend id number or the item
     * details.
     */
    public static MyAlbumContentUri createByMyAlbumScheme(String contentId, String friendNickName) {
        return new MyAlbumContentUri(
                builder()
                        .authority(AUTHORITY)
                        .appendPath(MyAlbumMode.SHOW.name())
                        .appendPath(contentId)
                        .appendQueryParameter("downloaded", Boolean.toString(false))
                        .appendQueryParameter(Parameter.FRIEND_NICKNAME, friendNickName)
                        .appendQueryParameter(Parameter.FRIEND_CONTENT, Boolean.toString(true))
                        .build());
    }

    @Override
    public String getContentId() {
        String contentId = null;

        // Only a uri with both a mode and an id segment yields an id; a mode-only uri gives null.
        if (getUri().getPathSegments().size() > 1) {
            contentId = getUri().getLastPathSegment();
        }

        return contentId;
    }

    public MyAlbumMode getMode() {
        // The first segment must match an enum constant's name exactly. A missing segment falls
        // back to SHOW, and an unknown name is logged and also falls back to SHOW.
        if (getUri().getPathSegments().size() > 0) {
            String modeString = getUri().getPathSegments().get(0);
            try {
                return MyAlbumMode.valueOf(modeString);

            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return MyAlbumMode.SHOW;
    }

    public String getTrackIds() {
        return getUri().getQueryParameter(Parameter.TRACK_IDS);
    }

    public String getTitle() {
        return getUri().getQueryParameter(Parameter.TITLE);
    }

    public String getFriendName() {
        return getQueryParameter(Parameter.FRIEND_NICKNAME);
    }

    public boolean isFriendsContent() {
        // TextUtils.equals tolerates null, so a missing parameter reads as false, and only the
        // exact text "true" reads as true.
        return TextUtils.equals(getQueryParameter(Parameter.FRIEND_CONTENT), Boolean.TRUE.toString());
    }

    /**
     * Used only as a holder of key strings, which are implicitly static and final.
     */
    public @interface Parameter {
        String TRACK_IDS = "trackIds";
        String TITLE = "title";
        String FRIEND_CONTENT = "friendContents";
        String FRIEND_ID_NO = "friendsIdNo";
        String FRIEND_NICKNAME = "friendNickName";
        String SUB_TITLE = "subTitle";
        String IMAGE_URL = "imageUrl";
        String TRACK_COUNT = "trackCount";
    }
}
