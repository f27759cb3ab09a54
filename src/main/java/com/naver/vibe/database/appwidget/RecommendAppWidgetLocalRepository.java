/*
 * Stores the app widget's recommended contents in a Room database and reads them back. On write,
 * each incoming item becomes one content entity plus one thumbnail entity per image URL. The two
 * tables are then replaced wholesale inside one transaction. On read, thumbnails are grouped by
 * content id and attached to their content rows, along with an update time. Both writes and reads
 * run on one shared single-thread scheduler, so work issued through this class runs one step at a
 * time.
 */
package com.naver.vibe.database.appwidget;

import android.content.Context;

import com.naver.vibe.repository.model.widget.RecommendContent;
import com.naver.vibe.repository.model.widget.RecommendContentsWithUpdateTime;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RecommendAppWidgetLocalRepository {
    private AppWidgetDatabase database;
    private RecommendAppWidgetContentDao contentDao;
    private RecommendAppWidgetThumbnailDao thumbnailDao;
    /**
     * A single background thread keeps a replace and a read from running at the same time.
     */
    private Scheduler scheduler = Schedulers.single();

    public RecommendAppWidgetLocalRepository(Context context) {
        database = AppWidgetDatabase.getDatabase(context);
        contentDao = database.getContentDao();
        thumbnailDao = database.getThumbnailDao();
    }

    /**
     * Entities are built right away on the caller's thread, but nothing is written until the
     * returned Completable is subscribed.
     */
    public Completable insertContentCompletable(List<RecommendContent> contents, Date insertDate) {
        final ArrayList<RecommendAppWidgetContentEntity> contentEntities = new ArrayList<>();
        final ArrayList<RecommendAppWidgetThumbnailEntity> thumbnailEntities = new ArrayList<>();

        for (RecommendContent content : contents) {
            final RecommendAppWidgetContentEntity contentEntity =
                    new RecommendAppWidgetContentEntity();
            contentEntity.setContentId(content.getContentId());
            contentEntity.setInsertDate(insertDate);
            contentEntity.setDisplayPriority(content.getPriority());
            contentEntity.setRecommendPlayActionKind(content.getRecommendPlayActionKind());
            contentEntity.setTitle(content.getTitle());
            contentEntities.add(contentEntity);

            final List<String> imageUrls = content.getImageUrls();
            // A null image list would throw here, on the caller's thread, before any database work
            // starts.
            final int thumbnailCount = imageUrls.size();
            for (int i = 0; i < thumbnailCount; i++) {
                final RecommendAppWidgetThumbnailEntity thumbnailEntity =
                        new RecommendAppWidgetThumbnailEntity();
                thumbnailEntity.setContentId(content.getContentId());
                thumbnailEntity.setThumbnail(imageUrls.get(i));
                // The priority is the image's index in the list, so three URLs get priorities 0, 1
                // and 2.
                thumbnailEntity.setDisplayPriority(i);
                thumbnailEntities.add(thumbnailEntity);
            }
        }

        // Because of subscribeOn, the completion signal, and with it the replace action, runs on
        // the scheduler thread. Each new subscription repeats the whole replace.
        return Completable.complete()
                .subscribeOn(scheduler)
                .doOnComplete(() -> this.replaceAllInTransaction(contentEntities, thumbnailEntities));
    }

    private void replaceAllInTransaction(
            ArrayList<RecommendAppWidgetContentEntity> contentEntities,
            ArrayList<RecommendAppWidgetThumbnailEntity> thumbnailEntities) {
        // If any of the four steps throws, the transaction rolls back and the previous rows stay
        // in place.
        database.runInTransaction(() -> replaceAll(contentEntities, thumbnailEntities));
    }

    // Thumbnails are deleted first and inserted last, around the content rows.
    private void replaceAll(
            ArrayList<RecommendAppWidgetContentEntity> contentEntities,
            ArrayList<RecommendAppWidgetThumbnailEntity> thumbnailEntities) {
        // Old rows are dropped, not merged, so the stored set becomes exactly this batch.
        thumbnailDao.deleteAll();
        contentDao.deleteAll();
        contentDao.insertAll(contentEntities);
        thumbnailDao.insertAll(thumbnailEntities);
    }

    public Single<RecommendContentsWithUpdateTime> selectRecommendContentsSingle() {
        // The read is deferred until subscription and runs on the same scheduler as writes, so it
        // never overlaps a replace started through this instance.
        return Single.fromCallable(this::queryRecommendContentsInTransaction)
                .subscribeOn(scheduler);
    }

    private RecommendContentsWithUpdateTime queryRecommendContentsInTransaction() {
        // One transaction makes both queries see the same committed state of the two tables.
        return database.runInTransaction(this::buildRecommendContents);
    }

    private RecommendContentsWithUpdateTime buildRecommendContents() {
        final List<RecommendAppWidgetContentEntity> contentItems = contentDao.getSortedEntities();
        // Rows arrive sorted by display_priority ascending, so each content's list keeps image
        // order. For example, rows (a,0), (b,0), (a,1) give a to [url0, url1] and b to [url0].
        final Map<String, List<String>> thumbnailItemsMap = new HashMap<>();
        for (RecommendAppWidgetThumbnailEntity thumbnailItem : thumbnailDao.getSortedEntities()) {
            String contentId = thumbnailItem.getContentId();
            List<String> contentThumbnails;
            if (thumbnailItemsMap.containsKey(contentId)) {
                contentThumbnails = thumbnailItemsMap.get(contentId);
            } else {
                contentThumbnails = new ArrayList<>();
                thumbnailItemsMap.put(contentId, contentThumbnails);
            }

            contentThumbnails.add(thumbnailItem.getThumbnail());
        }

        // All rows of a batch share one insert date, so the first row stands for the whole batch.
        // An empty table gives 0.
        final Long updateTime =
                contentItems.isEmpty() ? 0L : contentItems.get(0).getInsertDate().getTime();
        final ArrayList<RecommendContent> recommendContents = new ArrayList<>();
        for (RecommendAppWidgetContentEntity contentItem : contentItems) {
            // Content with no thumbnail rows gets a null list here, because the map has no entry
            // for its id.
            recommendContents.add(RecommendContent.fromLocalEntity(contentItem,
                    thumbnailItemsMap.get(contentItem.getContentId())));
        }

        return new RecommendContentsWithUpdateTime(recommendContents, updateTime);
    }

}
