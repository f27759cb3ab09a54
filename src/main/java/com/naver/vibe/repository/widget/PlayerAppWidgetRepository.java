package com.naver.vibe.repository.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Single;

/**
 * Singleton holding what the player widgets draw: the selected playlist item, the like state of
 * its track and the loaded thumbnails.
 */
public final class PlayerAppWidgetRepository {
    private final LikeItRepository likeItRepository = LikeItRepositoryFactory.createDefault();

    /**
     * Like state of the current item's track, or null until it is loaded.
     */
    private volatile LikeIt currentLikeIt;

    /**
     * Thumbnails by image URL: the current item's and the few before it.
     */
    private final LruCache<String, Bitmap> thumbnailCache = new LruCache<>(3);

    private static class SingletonHolder {
        private static final PlayerAppWidgetRepository instance = new PlayerAppWidgetRepository();
    }

    private PlayerAppWidgetRepository() {
        // Likes changed anywhere (player, lists, the widget itself) replace the cached state before
        // the widget controller redraws; RxBus delivers on the posting thread.
        RxBus.toObservable(LikeChangedEvent.class)
                .subscribe(event -> storeLikeIt(event.getLikeIt()));
    }

    public static PlayerAppWidgetRepository getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The like id of the item's track, or null when there is no item or its track cannot be liked
     * (e.g. a local file).
     */
    @Nullable
    public static String toValidLikeId(@Nullable PlaylistItem item) {
        if (item == null) {
            return null;
        }
        TrackItem trackItem = item.getTrackItem();
        if (trackItem == null || !trackItem.canLike()) {
            return null;
        }
        String likeId = trackItem.getLikeId();
        return TextUtils.isEmpty(likeId) ? null : likeId;
    }

    /**
     * True when the item is shown and the playing list has an item before the current one.
     */
    public static boolean toIsPrevAble(@Nullable PlaylistItem item) {
        return item != null && PlaylistManager.getInstance().hasPrevItem();
    }

    /**
     * The selected item of the playing list, or null when nothing is in the list.
     */
    @Nullable
    public PlaylistItem getPlaylistItem() {
        return PlaylistManager.getInstance().getSelectedItem();
    }

    /**
     * The cached like state when it belongs to likeId, else null (the caller then loads it).
     */
    @Nullable
    public LikeIt getCurrentPlaylistLikeIt(@NonNull String likeId) {
        LikeIt likeIt = currentLikeIt;
        return likeIt != null && TextUtils.equals(likeIt.getContentId(), likeId) ? likeIt : null;
    }

    public Single<LikeIt> loadCurrentPlaylistLikeIt(@NonNull String likeId) {
        return likeItRepository.queryForId(likeId)
                .doOnSuccess(this::storeLikeIt);
    }

    /**
     * The repository posts a LikeChangedEvent on success, which stores the new state.
     */
    public Single<LikeIt> toggleLikeIt(@NonNull String likeId) {
        return likeItRepository.toggleForId(likeId)
                .doOnSuccess(this::storeLikeIt);
    }

    private void storeLikeIt(LikeIt likeIt) {
        if (likeIt != null && TextUtils.equals(likeIt.getContentId(), toValidLikeId(getPlaylistItem()))) {
            currentLikeIt = likeIt;
        }
    }

    @Nullable
    public Bitmap getThumbnailBitmap(@NonNull String url) {
        return thumbnailCache.get(url);
    }

    public void setThumbnailBitmap(@NonNull String url, @NonNull Bitmap bitmap) {
        thumbnailCache.put(url, bitmap);
    }
}
