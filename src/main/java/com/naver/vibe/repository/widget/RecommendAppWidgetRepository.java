/*
 * Keeps the recommendation widget's content in three places: a database copy, an in-memory list of
 * at most five items with the time it was written, and a five-entry thumbnail cache that is
 * emptied whenever that list is replaced. Content arrives either pushed in through
 * updateForceRecommendContentsCompletable or pulled by readRecommendContentsCompletable. The pull
 * path loads the database copy on first use and refetches three remote sources once updateInterval
 * has passed. Both paths sort by priority and keep five. They write to the database only when the
 * batch is newer than lastUpdateTime, then call storeRecommendContents on the main thread, so the
 * list and its time always change together.
 */
package com.naver.vibe.repository.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.database.appwidget.RecommendAppWidgetLocalRepository;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.widget.RecommendContent;
import com.naver.vibe.repository.model.widget.RecommendContentsWithUpdateTime;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.widget.RecommendAppWidgetProvider;
import com.naver.vibe.widget.common.RecommendContentKind;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public final class RecommendAppWidgetRepository {
    /**
     * Cap on items kept after sorting by priority; equal to the thumbnail cache's capacity of five
     * entries.
     */
    private static final long MAX_RECOMMEND_CONTENT = 5L;

    private final RecommendAppWidgetLocalRepository localRepository;
    /**
     * Read once from a string resource in the constructor. It is added to millisecond timestamps
     * in isCacheExpired, so it acts as a length in milliseconds. A non-numeric resource makes the
     * constructor throw NumberFormatException.
     */
    private final Long updateInterval;
    private final PlaylistRepository playlistRepository;

    /**
     * Set by readRecommendContentsCompletable when it starts a database load or a remote fetch,
     * and cleared by that session's doFinally.
     */
    private boolean reading = false;
    /**
     * Millisecond time of the contents held in cachedRecommendContents. It stays 0 until
     * storeRecommendContents runs, and isInitialized and both public update paths treat 0 as
     * "nothing loaded yet".
     */
    private long lastUpdateTime = 0;

    /**
     * Only set and read through the accessors at the end of the class; no other method here
     * consults it.
     */
    private boolean loadingRecommendContents = false;

    /**
     * Replaced as a whole by storeRecommendContents; callers only ever get an unmodifiable view of
     * it.
     */
    private final ArrayList<RecommendContent> cachedRecommendContents = new ArrayList<>();

    // Lazily initialized singleton holder.
    private static class SingletonHolder {
        /**
         * Built on the first call to getInstance, because the holder class is loaded only then.
         * The constructor calls VibeApplication.getContext() at that moment.
         */
        private static RecommendAppWidgetRepository instance = new RecommendAppWidgetRepository();
    }

    /**
     * Field initializers, including playlistBitmapCache declared further down, run before this
     * body, so the cache exists before any method uses it.
     */
    private RecommendAppWidgetRepository() {
        Context context = VibeApplication.getContext();

        this.localRepository = new RecommendAppWidgetLocalRepository(context);
        this.playlistRepository = PlaylistRepositoryProvider.getDefaultRepository();

        this.updateInterval = Long.parseLong(
                context.getString(R.string.widget_recommend_type_update_time)
        );
    }

    public static RecommendAppWidgetRepository getInstance() {
        return RecommendAppWidgetRepository.SingletonHolder.instance;
    }

    /**
     * Compares against the in-memory list position by position, on content id and image URLs only.
     * The same items in another order count as different: cached [a, b] against [b, a] fails at
     * index 0. A change in any other field, such as priority, counts as the same.
     */
    private boolean isSameContents(List<RecommendContent> contents) {
        int size = cachedRecommendContents.size();
        if (size != contents.size()) {
            return false;
        }

        for (int i = 0; i < size; i++) {
            RecommendContent l = cachedRecommendContents.get(i);
            RecommendContent r = contents.get(i);

            if(!l.getContentId().equals(r.getContentId())) {
                return false;
            }

            if(!l.getImageUrls().equals(r.getImageUrls())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the ids of the given contents that have no bitmap in the thumbnail cache. Duplicate
     * ids collapse into one entry, and an empty list gives an empty set. Because
     * storeRecommendContents empties the cache, every id is returned right after a new list is
     * stored.
     */
    public Set<String> getNoneSavedThumbnailPlaylistIds(List<RecommendContent> contents) {
        HashSet<String> playlistIds = new HashSet<>();
        for (RecommendContent content : contents) {
            String contentId = content.getContentId();

            Bitmap cachedBitmap = this.playlistBitmapCache.get(contentId);
            if (cachedBitmap == null) {
                playlistIds.add(contentId);
            }
        }
        return playlistIds;
    }

    /**
     * Read-only view backed by the live list, so it reflects later storeRecommendContents calls
     * rather than a snapshot.
     */
    public List<RecommendContent> getCachedRecommendContents() {
        return Collections.unmodifiableList(this.cachedRecommendContents);
    }

    /**
     * Becomes true after the first storeRecommendContents call with a nonzero time.
     */
    public boolean isInitialized() {
        return lastUpdateTime != 0;
    }

    /**
     * Applies contents pushed from outside. It returns a never-completing Completable when the
     * recommend widget provider is not in use or when the batch is skipped; only an actual
     * database insert completes.
     */
    public Completable updateForceRecommendContentsCompletable(
            Collection<RecommendContent> newer,
            Date newerUpdatedDate
    ) {
        // Runs synchronously on the calling thread: sorts by ascending priority and keeps at most
        // five. For example, priorities 3, 1, 7, 2, 5, 4 keep the items with 1, 2, 3, 4 and 5.
        List<RecommendContent> selected = Observable.fromIterable(newer)
                .sorted((o1, o2) -> o1.getPriority().compareTo(o2.getPriority()))
                .take(MAX_RECOMMEND_CONTENT)
                .toList()
                .blockingGet();

        final Completable result;
        if (RecommendAppWidgetProvider.Utils.isUseRecommendAppWidgetProvider()) {
            // Nothing is loaded yet, so the database copy is stored first. The skip test below
            // then compares against that loaded list and its time, not against the empty initial
            // state.
            if (lastUpdateTime == 0) {
                // When a widget is initialized, it has to show cached content soon.
                // So the local contents are loaded first.
                result = localRepository.selectRecommendContentsSingle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(
                                cached -> {
                                    // Cache the loaded content
                                    storeRecommendContents(
                                            cached.getRecommendContents(),
                                            cached.getUpdateTime()
                                    );
                                })
                        .flatMapCompletable(
                                cached -> {
                                    // Insert Newer
                                    Completable op;
                                    // Skips the batch when it is empty, equal to what is shown, or
                                    // not strictly newer; a batch dated exactly lastUpdateTime is
                                    // dropped.
                                    if (selected.isEmpty()
                                            || isSameContents(selected)
                                            || newerUpdatedDate.getTime() <= lastUpdateTime) {
                                        op = Completable.never();
                                    } else {
                                        // Writes the database first and updates memory only after
                                        // the insert completes. A failed insert therefore leaves
                                        // the in-memory list and time unchanged, and the error
                                        // reaches the subscriber.
                                        op = localRepository.insertContentCompletable(
                                                selected,
                                                newerUpdatedDate
                                        ).observeOn(AndroidSchedulers.mainThread())
                                                .doOnComplete(
                                                        () -> {
                                                            // Store
                                                            storeRecommendContents(
                                                                    selected,
                                                                    newerUpdatedDate.getTime()
                                                            );
                                                        });
                                    }
                                    return op;
                                });
            } else {
                // Insert Newer
                if (selected.isEmpty()
                        || isSameContents(selected)
                        || newerUpdatedDate.getTime() <= lastUpdateTime) {
                    // The skip test in this branch runs when the method is called, not when the
                    // result is subscribed, so it sees lastUpdateTime and the list as they stood
                    // at call time.
                    result = Completable.never();
                } else {
                    result = localRepository.insertContentCompletable(
                            selected,
                            newerUpdatedDate
                    ).observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(
                                    () -> {
                                        // Store
                                        storeRecommendContents(
                                                selected,
                                                newerUpdatedDate.getTime()
                                        );
                                    });
                }
            }
        } else {
            result = Completable.never();
        }

        return result;
    }

    /**
     * Orders by ascending priority using the priority's own compareTo. Collections.sort is stable,
     * so items with equal priority keep their arrival order.
     */
    private static int compareForDb(
            RecommendContent o1,
            RecommendContent o2
    ) {
        return o1.getPriority().compareTo(o2.getPriority());
    }

    /**
     * Read the recommended contents from the database, and fetch new contents from the services
     * if the cache has expired.
     * While a read is already running, or when no update is needed, the returned completable
     * never completes. Errors while loading or fetching the contents are logged and ignored.
     *
     * @return completable for the read session.
     */
    public Completable readRecommendContentsCompletable() {
        final Completable result;
        if (reading) {
            result = Completable.never();
        } else {
            // Captured once at call time. It serves both for the expiry check and as the stored
            // update time, so a slow fetch is stamped with the moment the read began.
            Date stamp = Calendar.getInstance().getTime();

            final Completable readSessionComplete;
            // First read: loads the database copy, or RecommendContentsWithUpdateTime.error() if
            // that load fails, and stores what it got. It then fetches remotely only if the stored
            // time has expired.
            if (lastUpdateTime == 0) {
                // Set when the chain is built, not when it is subscribed.
                reading = true;

                //init
                readSessionComplete = localRepository
                        .selectRecommendContentsSingle()
                        .doOnError(Timber::e)
                        .onErrorResumeNext(
                                Single.fromCallable(RecommendContentsWithUpdateTime::error)
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(
                                contents -> {
                                    // Cache the loaded content
                                    storeRecommendContents(
                                            contents.getRecommendContents(),
                                            contents.getUpdateTime()
                                    );
                                })
                        .flatMapCompletable(
                                contents -> {
                                    // Checked after storeRecommendContents, so expiry is measured
                                    // from the time loaded from the database.
                                    if (isCacheExpired(stamp.getTime())) {
                                        return readRecommendContentsNoneCacheCompletable(stamp);
                                    } else {
                                        return Completable.complete();
                                    }
                                });
            } else if (isCacheExpired(stamp.getTime())) {
                // Already loaded but expired: fetches directly without reading the database copy
                // again.
                reading = true;

                // need to update
                readSessionComplete = readRecommendContentsNoneCacheCompletable(stamp);
            } else {
                // skip update
                readSessionComplete = Completable.never();
            }

            // In the skip branch reading was never set, so doFinally leaves the flag alone there.
            final boolean ownsReading = reading;
            // doFinally runs on completion, error or disposal, so the flag is released even when
            // the session fails or the subscriber disposes it.
            result = readSessionComplete.doFinally(
                    () -> {
                        if (ownsReading) {
                            reading = false;
                        }
                    }
            );
        }

        return result;
    }

    /**
     * Fetches all three remote sources, merges whatever succeeded, sorts and trims to five, then
     * inserts and stores the batch if it is newer than lastUpdateTime. Being public, it can also
     * be called directly, without the reading guard or the expiry check.
     */
    public Completable readRecommendContentsNoneCacheCompletable(Date stamp) {
        final Completable result;
        {
            // mergeDelayError emits each source's list as it succeeds and signals an error only
            // after every source has finished. Replacing that error with an empty completion keeps
            // the lists that already arrived. For example, if billboards fail, the mix tape and
            // recommended playlist items still go through.
            result = fetchAllRecommendSources()
                    .doOnError(Timber::e)
                    .onErrorResumeNext(Flowable.empty())
                    .reduce(
                            new ArrayList<RecommendContent>(),
                            (all, sources) -> {
                                all.addAll(sources);
                                return all;
                            }
                    )
                    .map(
                            sources -> {
                                // Stable sorting by priority
                                Collections.sort(
                                        sources,
                                        RecommendAppWidgetRepository::compareForDb
                                );

                                // Trims after the merged sort, so the five kept have the lowest
                                // priorities across all sources, not five per source.
                                return Observable.fromIterable(sources)
                                        .take(MAX_RECOMMEND_CONTENT)
                                        .toList()
                                        .blockingGet();
                            }
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable(
                            // Insert Newer
                            contents -> {
                                Completable op;
                                if (contents.isEmpty()
                                        || stamp.getTime() <= lastUpdateTime) {
                                    // Unlike the pushed-update path, an empty or stale result
                                    // completes here instead of never completing, so the read
                                    // session and its doFinally end. An empty result also covers
                                    // the case where all three sources failed, and the current
                                    // list stays as it is.
                                    op = Completable.complete();
                                } else {
                                    op = localRepository.insertContentCompletable(
                                            contents,
                                            stamp
                                    ).observeOn(AndroidSchedulers.mainThread())
                                            .doOnComplete(
                                                    () -> {
                                                        // Store
                                                        storeRecommendContents(
                                                                contents,
                                                                stamp.getTime()
                                                        );
                                                    });
                                }
                                return op;
                            });
        }

        return result;
    }

    /**
     * The only place where the list and its time change; in this class it is always reached after
     * observeOn(mainThread). Evicting every thumbnail drops bitmaps keyed by ids that may no
     * longer be shown.
     */
    private void storeRecommendContents(
            List<RecommendContent> contents,
            long updateTime
    ) {
        this.playlistBitmapCache.evictAll();

        this.lastUpdateTime = updateTime;
        this.cachedRecommendContents.clear();
        this.cachedRecommendContents.addAll(contents);
    }

    /**
     * Strictly greater-than. With lastUpdateTime 1,000 and updateInterval 600, a stamp of 1,600 is
     * not expired and 1,601 is. With lastUpdateTime 0, any stamp beyond updateInterval counts as
     * expired.
     */
    private boolean isCacheExpired(long stamp) {
        return this.lastUpdateTime + updateInterval < stamp;
    }

    /**
     * Lists arrive in completion order rather than in the order written here, so which of several
     * equal-priority items survives the trim can vary between runs.
     */
    private Flowable<List<? extends RecommendContent>> fetchAllRecommendSources() {
        return Single.mergeDelayError(
                Arrays.asList(
                        fetchMixTapeContents(),
                        fetchRecommendPlaylistContents(),
                        fetchBillboardContents()
                )
        );
    }

    /**
     * Each fetch maps its response into RecommendContent items tagged with a kind; the kind is the
     * only difference between the two playlist fetches.
     */
    private Single<List<? extends RecommendContent>> fetchMixTapeContents() {
        PlaylistRequestOption option = PlaylistRequestOptionProvider
                .fromMixTape()
                .build();

        return playlistRepository.getPlaylists(option)
                .map(
                        RecommendAppWidgetRepository::toMixTapeContents
                );
    }

    private static List<? extends RecommendContent> toMixTapeContents(List<Playlist> playlists) {
        return RecommendContent.fromPlaylists(playlists, RecommendContentKind.MIX_TAPE);
    }

    private Single<List<? extends RecommendContent>> fetchRecommendPlaylistContents() {
        PlaylistRequestOption option = PlaylistRequestOptionProvider
                .fromRecommend()
                .build();

        return playlistRepository.getPlaylists(option)
                .map(
                        RecommendAppWidgetRepository::toRecommendPlaylistContents
                );
    }

    private static List<? extends RecommendContent> toRecommendPlaylistContents(List<Playlist> playlists) {
        return RecommendContent.fromPlaylists(playlists, RecommendContentKind.RECOMMEND_PLAYLIST);
    }

    /**
     * Billboards come from the static StationRepository rather than the injected
     * playlistRepository.
     */
    private Single<List<? extends RecommendContent>> fetchBillboardContents() {
        return StationRepository.getBillboardSecondary()
                .map(
                        RecommendAppWidgetRepository::toBillboardContents
                );
    }

    private static List<? extends RecommendContent> toBillboardContents(List<Billboard> billboards) {
        return RecommendContent.fromBillBoardSecondaries(
                billboards,
                RecommendContentKind.BILLBOARD_SECONDARY
        );
    }

    /**
     * Plain delegation that looks up one playlist by the content id a widget item carries.
     */
    public Single<? extends Playlist> getPlaylist(String contentId) {
        return playlistRepository.getPlaylist(contentId);
    }

    /**
     * LruCache with default sizing counts entries, not bytes: it holds five bitmaps, and putting a
     * sixth drops the least recently used one.
     */
    private final LruCache<String, Bitmap> playlistBitmapCache = new LruCache<>(5);

    public Bitmap getPlaylistBitmap(String contentId) {
        return this.playlistBitmapCache.get(contentId);
    }

    public void putPlaylistBitmap(String contentId, Bitmap bitmap) {
        playlistBitmapCache.put(contentId, bitmap);
    }

    public boolean isLoadingRecommendContents() {
        return loadingRecommendContents;
    }

    public void setLoadingRecommendContents(boolean loadingRecommendContents) {
        this.loadingRecommendContents = loadingRecommendContents;
    }
}
