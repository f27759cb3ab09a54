/*
 * Builds widget recommendation entries from three sources: remote playlists, billboard banners
 * that wrap playlists, and locally stored widget entities. Each factory sets the same play-action
 * string and derives a thumbnails key by concatenating the image URLs in order, so entries with
 * identical URL lists in the same order share a key. The list factories give every entry the
 * kind's priority and cap the result at the kind's max count, running the RxJava chain
 * synchronously. Fields are set only inside these factories.
 */
package com.naver.vibe.repository.model.widget;

import com.naver.vibe.database.appwidget.RecommendAppWidgetContentEntity;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.widget.common.RecommendContentKind;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public final class RecommendContent {

    private Integer mPriority;

    private String mTitle;

    private String mContentId;

    private String mRecommendPlayActionKind;

    /**
     * Concatenation of every image URL with no separator; see createThumbnailsKey.
     */
    private String mThumbnailsKey;

    private List<String> mImageUrls;

    public Integer getPriority() {
        return mPriority;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getRecommendPlayActionKind() {
        return mRecommendPlayActionKind;
    }

    public String getThumbnailsKey() {
        return mThumbnailsKey;
    }

    public List<String> getImageUrls() {
        return mImageUrls;
    }

    private static RecommendContent fromPlaylist(Playlist playlist, Integer priority) {
        RecommendContent recommendContent = new RecommendContent();

        recommendContent.mTitle = playlist.getTitle();
        recommendContent.mContentId = playlist.getPlaylistId();
        recommendContent.mPriority = priority;
        recommendContent.mRecommendPlayActionKind = "com.linecorp.tw.linemusic.widget.recommend.action.play.playlist";

        recommendContent.mImageUrls = playlist.getImageUrls();

        final String thumbnailsKey = createThumbnailsKey(recommendContent.mImageUrls);
        recommendContent.mThumbnailsKey = thumbnailsKey;

        return recommendContent;
    }

    public static RecommendContent fromLocalEntity(RecommendAppWidgetContentEntity entity, List<String> imageUrls) {
        RecommendContent recommendContent = new RecommendContent();
        recommendContent.mTitle = entity.getTitle();
        recommendContent.mContentId = entity.getContentId();
        recommendContent.mPriority= entity.getDisplayPriority();
        recommendContent.mRecommendPlayActionKind = "com.linecorp.tw.linemusic.widget.recommend.action.play.playlist";
        recommendContent.mImageUrls = imageUrls;

        // A null URL list becomes an empty list before the key is built, because
        // Observable.fromIterable rejects null; the resulting key is then "".
        if (recommendContent.mImageUrls == null) {
            recommendContent.mImageUrls = Collections.emptyList();
        }

        final String thumbnailsKey = createThumbnailsKey(recommendContent.mImageUrls);
        recommendContent.mThumbnailsKey = thumbnailsKey;
        return recommendContent;
    }

    public static List<RecommendContent> fromPlaylists(List<Playlist> playlists, RecommendContentKind recommendContentKind) {
        // take stops the stream after the max count, so only that many playlists are converted;
        // for example, 10 playlists with a max of 5 give 5 entries in source order.
        return Observable.fromIterable(playlists).map((Playlist playlist) -> fromPlaylist(playlist,
                recommendContentKind.getPriority()))
                .take(recommendContentKind.getMaxCount())
                .toList()
                .blockingGet();
    }

    public static List<RecommendContent> fromBillBoardSecondaries(List<Billboard> billboards,
                                                                  RecommendContentKind recommendContentKind) {
        // Keeps billboards whose type string occurs within "PLAYLIST" and whose content is
        // non-null; take runs after both filters, so the cap counts only kept billboards.
        return Observable.fromIterable(billboards)
                .filter((Billboard secondaryBannerItem) -> "PLAYLIST".contains(secondaryBannerItem.getType()))
                .filter((Billboard billboard) -> billboard.getBillboardContent() != null)
                .map((Billboard basicBillboard) -> {
                    Playlist playlist = basicBillboard.getBillboardContent().getPlaylist();

                    RecommendContent recommendContent = RecommendContent.fromPlaylist(playlist,
                            recommendContentKind.getPriority());
                    return recommendContent;
                })
                .take(recommendContentKind.getMaxCount())
                .toList()
                .blockingGet();
    }

    private static String createThumbnailsKey(List<String> imageUrls) {
        // reduce with a seed emits the seed even for an empty list, giving ""; for example, ["a",
        // "b"] gives "ab".
        return Observable.fromIterable(imageUrls).reduce(new StringBuilder(), (builder, s) -> {
            builder.append(s);
            return builder;
        }).map(StringBuilder::toString).blockingGet();
    }
}
