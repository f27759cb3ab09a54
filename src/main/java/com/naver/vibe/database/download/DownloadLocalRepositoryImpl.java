/*
 * Serves the download database to the rest of the app as RxJava streams, reading and writing
 * downloaded tracks and the album, playlist and my-album groups they belong to through one track
 * DAO. Reads wrap a DAO query, move its subscription onto the repository scheduler and map the
 * rows into item models. Writes either return a Single or Maybe outcome or are queued with
 * scheduleDirect and report nothing back. All database work goes through the same single-thread
 * scheduler, so it runs one task at a time in the order it was submitted. Paged reads turn a page
 * number into the offset given to the DAO.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadRequest;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.model.LocalPlaylist;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.item.AlbumItem;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.util.EnumUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DownloadLocalRepositoryImpl implements DownloadLocalRepository {

    private DownloadTrackDao trackDao;
    /**
     * Schedulers.single() returns RxJava's shared single-thread scheduler, so these queries and
     * writes wait behind any other work placed on it, including the lyrics repository's.
     */
    private Scheduler scheduler;

    public DownloadLocalRepositoryImpl(DownloadDatabase database) {
        this.trackDao = database.getTrackDao();
        this.scheduler = Schedulers.single();
    }

    /**
     * Loads one page of tracks in the order chosen by criteria; the sorting happens inside the
     * DAO, and this method only converts the page number and maps entities to TrackItem.
     */
    @Override
    public Maybe<List<TrackItem>> getTrackEntitiesOrderByOption(int page, int size, SortOptionCriteria criteria) {
        int offset = getOffset(page);
        return trackDao.sortTrackByOrder(offset, size, criteria)
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItems);
    }

    /**
     * Keeps only rows whose state is SUCCESS, so rows in any other download state are left out of
     * this page.
     */
    @Override
    public Maybe<List<TrackItem>> getTrackEntities(int page, int size) {
        int offset = getOffset(page);
        return trackDao.loadTracksByStateRange(offset, size, new DownloadState[] { DownloadState.SUCCESS })
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItems);
    }

    /**
     * Looks up one track under one source; when the DAO's Maybe completes empty, map is skipped
     * and the caller gets an empty result.
     */
    @Override
    public Maybe<TrackItem> getTrack(String sourceId, String trackId) {
        return trackDao.loadTrack(sourceId, trackId)
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItem);
    }

    /**
     * Matches on track id alone and keeps SUCCESS rows, so copies saved under different sources
     * all come back in one list.
     */
    @Override
    public Maybe<List<TrackItem>> getTracksByTrackId(String trackId) {
        return trackDao.loadTracksByStates(trackId, new DownloadState[] { DownloadState.SUCCESS })
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItems);
    }

    /**
     * Paged variant; the overload below returns every track of the source in one list.
     */
    @Override
    public Maybe<List<TrackItem>> getTracksBySourceId(String sourceId, int page, int size) {
        int offset = getOffset(page);
        return trackDao.loadTracksInRange(sourceId, offset, size)
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItems);
    }

    @Override
    public Maybe<List<TrackItem>> getTracksBySourceId(String sourceId) {
        return trackDao.loadTracksBySourceId(sourceId)
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItems);
    }

    /**
     * Reads only the master row for the source and maps it to an AlbumItem; the tracks are not
     * loaded here.
     */
    @Override
    public Maybe<AlbumItem> getAlbum(String sourceId) {
        return trackDao.loadMaster(sourceId)
                .subscribeOn(scheduler)
                .map(DownloadMasterMapper::toAlbumItem);
    }

    @Override
    public Maybe<List<AlbumItem>> getAlbumList(int page, int size, SortOptionCriteria criteria) {
        int offset = getOffset(page);
        return trackDao.sortAlbumByOrder(offset, size, criteria)
                .subscribeOn(scheduler)
                .map(DownloadMasterMapper::toAlbumItems);
    }

    /**
     * Limits the source's tracks to those stored with the ALBUM type, then pages them.
     */
    @Override
    public Maybe<List<TrackItem>> getAlbumTracksBySourceId(String sourceId, int page, int size) {
        int offset = getOffset(page);
        return trackDao.loadTracksByType(sourceId, DownloadSourceType.ALBUM, offset, size)
                .subscribeOn(scheduler)
                .map(DownloadTrackMapper::toTrackItems);
    }

    /**
     * Unlike getAlbum, this loads the master tuple, which carries the master row together with its
     * track rows, so the playlist is built with its tracks.
     */
    @Override
    public Maybe<LocalPlaylist> getPlaylist(String sourceId) {
        return trackDao.loadMasterTuple(sourceId)
                .subscribeOn(scheduler)
                .map(DownloadMasterMapper::toLocalPlaylist);
    }

    @Override
    public Maybe<List<LibraryItem>> getPlaylist(int page, int size, SortOptionCriteria criteria) {
        int offset = getOffset(page);
        return trackDao.sortPlaylistByOrder(offset, size, criteria)
                .subscribeOn(scheduler)
                .map(DownloadMasterMapper::toLibraryItems);
    }

    /**
     * Works in two steps: read the master row, then hand it to loadMyAlbum to add cover images. If
     * no master row exists, flatMap never runs and the result is empty.
     */
    @Override
    public Maybe<MyAlbum> getMyAlbum(String sourceId) {
        return trackDao.loadMaster(sourceId)
                .subscribeOn(scheduler)
                .flatMap(this::loadMyAlbum);
    }

    /**
     * Takes up to four tracks from offset 0 of the source and collects their image URLs in the
     * order the DAO returns them. It then builds MyAlbum from the master row plus that list, so a
     * source with two tracks yields two URLs.
     */
    private MaybeSource<MyAlbum> loadMyAlbum(DownloadMasterEntity entity) throws Exception {
        int offset = 0;
        int size = 4; // cover images come from the first four tracks
        return trackDao.loadTracksInSourceRange(entity.getSourceId(), offset, size)
                .flatMapSingle(DownloadLocalRepositoryImpl::fetchImageUrls)
                .map(imageUrls -> DownloadLocalRepositoryImpl.toMyAlbum(entity, imageUrls))
                .toMaybe();
    }

    /**
     * Turns the track list into a list of image URLs with the same length and order; an empty list
     * yields an empty list.
     */
    private static SingleSource<List<String>> fetchImageUrls(List<DownloadTrackEntity> entities) throws Exception {
        return Observable.fromIterable(entities)
                .map(DownloadTrackEntity::getImageUrl)
                .toList();
    }

    private static MyAlbum toMyAlbum(DownloadMasterEntity entity, List<String> imageUrls) throws Exception {
        return DownloadMasterMapper.toMyAlbumWithImages(entity, imageUrls);
    }

    /**
     * Fire and forget: the write is queued on the scheduler and this returns at once, so callers
     * get no signal of completion or failure.
     */
    @Override
    public void insert(DownloadRequestParameter parameter, List<DownloadRequest> requests) {
        scheduler.scheduleDirect(() -> saveRequests(parameter, requests));
    }

    private void saveRequests(DownloadRequestParameter parameter, List<DownloadRequest> requests) {
        if (EnumUtils.contains(parameter.getSourceType(), new DownloadSourceType[] { DownloadSourceType.ALBUM,
                DownloadSourceType.PLAYLIST, DownloadSourceType.MY_ALBUM })) { // track이 마스터 테이블에 묶이는 경우
            DownloadMasterEntity masterEntity = DownloadMasterMapper.createMasterEntity(parameter);
            // trackCount is the number of requests, so an album saved with 12 requests gets
            // trackCount 12. The master row and its tracks are then passed to the DAO in one call.
            masterEntity.setTrackCount(requests.size());
            trackDao.insertMasterWithTracks(masterEntity, DownloadTrackMapper.toTrackEntities(requests));
        } else { // 트랙 단독 저장
            trackDao.insertTracks(DownloadTrackMapper.toTrackEntities(requests));
        }
    }

    /**
     * Writes one request's track row and reports the outcome. A null request gives false without
     * touching the database, success gives true, and any error in the chain becomes false instead
     * of being propagated.
     */
    @Override
    public Single<Boolean> update(DownloadRequest request) {
        if (request == null) return Single.just(false);

        // Mapping to an entity runs on the subscribing thread; observeOn moves the insert itself
        // onto the repository scheduler.
        return Single.just(request)
                .map(DownloadTrackMapper::toTrackEntity)
                .observeOn(scheduler)
                .flatMapCompletable(this::updateTrack)
                .toSingleDefault(true)
                .onErrorReturnItem(false);
    }

    private CompletableSource updateTrack(DownloadTrackEntity e) throws Exception {
        return Completable.fromAction(() -> saveTrack(e));
    }

    /**
     * Goes through insertTrack, so an update writes the whole row again through the DAO's insert.
     */
    private void saveTrack(DownloadTrackEntity entity) throws Exception {
        trackDao.insertTrack(entity);
    }

    private void updateLikeState(String trackId, boolean likeIt) {
        long now = new Date().getTime();
        trackDao.updateDownloadState(trackId, likeIt, now);
    }

    /**
     * Queued with no result. The current time in epoch milliseconds is captured when the task
     * runs, not when this is called, and is passed to the DAO with the like flag.
     */
    @Override
    public void updateLikeStateByTrackId(String trackId, boolean likeIt) {
        scheduler.scheduleDirect(() -> updateLikeState(trackId, likeIt));
    }

    private void updateExpiredDate(String trackId, Date expired) {
        trackDao.updateInsertDate(trackId, expired.getTime());
    }

    /**
     * Queued with no result; the Date is read and converted with getTime only when the task runs
     * on the scheduler.
     */
    @Override
    public void updateExpiredDateByTrackId(String trackId, Date expired) {
        scheduler.scheduleDirect(() -> updateExpiredDate(trackId, expired));
    }

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so a null sourceId
     * deletes nothing and emits no value. Otherwise the delete runs on the scheduler inside
     * doOnSuccess, and the id is then mapped to true.
     */
    @Override
    public Maybe<Boolean> deleteBySourceId(String sourceId) {
        return Maybe.fromCallable(() -> passSourceId(sourceId))
                .observeOn(scheduler)
                .doOnSuccess(this::deleteMasterBySourceId)
                .map(DownloadLocalRepositoryImpl::sourceDeleted);
    }

    private static String passSourceId(String sourceId) throws Exception {
        return sourceId;
    }

    private void deleteMasterBySourceId(String sourceId) throws Exception {
        trackDao.deleteBySourceId(sourceId);
    }

    /**
     * Returns true whenever it is reached, because an exception from deleteMasterBySourceId would
     * already have ended the chain with an error.
     */
    private static Boolean sourceDeleted(String sourceId) throws Exception {
        return true;
    }

    /**
     * Same shape as deleteBySourceId: a null trackId completes empty, and otherwise the tracks are
     * deleted on the scheduler before true is emitted.
     */
    @Override
    public Maybe<Boolean> deleteByTrackId(String trackId) {
        return Maybe.fromCallable(() -> passTrackId(trackId))
                .observeOn(scheduler)
                .doOnSuccess(this::deleteTracksByTrackId)
                .map(DownloadLocalRepositoryImpl::trackDeleted);
    }

    private static String passTrackId(String trackId) throws Exception {
        return trackId;
    }

    private void deleteTracksByTrackId(String trackId) throws Exception {
        trackDao.deleteByTrackId(trackId);
    }

    private static Boolean trackDeleted(String trackId) throws Exception {
        return true;
    }

    /**
     * Counts the source's SUCCESS tracks and maps the count through isCountZero, so a count of 0
     * emits true and a count of 5 emits false.
     */
    @Override
    public Maybe<Boolean> isDownloadedSource(String sourceId) {
        return trackDao.countTracksByStates(sourceId, DownloadState.SUCCESS)
                .map(DownloadLocalRepositoryImpl::isCountZero)
                .subscribeOn(scheduler);
    }

    private static Boolean isCountZero(Integer count) throws Exception {
        return count == 0;
    }

    /**
     * Counts SUCCESS rows for the track id and emits true when at least one exists: 0 gives false
     * and 2 gives true. The DAO's Single is converted to a Maybe to match the interface.
     */
    @Override
    public Maybe<Boolean> isDownloadedTrack(String trackId) {
        return trackDao.countSourceTracksByStates(trackId, DownloadState.SUCCESS)
                .map(DownloadLocalRepositoryImpl::isCountPositive)
                .toMaybe()
                .subscribeOn(scheduler);
    }

    private static Boolean isCountPositive(Integer count) throws Exception {
        return count > 0;
    }

    @Override
    public Single<Integer> getDownloadedTrackCount() {
        return trackDao.countByStates(DownloadState.SUCCESS)
                .subscribeOn(scheduler);
    }

    /**
     * Counts stored groups for the given types and drops TRACK, which saveRequests stores without
     * a master row. For example, (ALBUM, TRACK) queries only ALBUM, while no arguments or only
     * TRACK return 0 without a query.
     */
    @Override
    public Single<Integer> getDownloadedGroupCount(DownloadSourceType... sourceType) {
        if (sourceType.length == 0) return Single.just(0);
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on remove.
        List<DownloadSourceType> sourceTypes = new ArrayList<>(Arrays.asList(sourceType));
        if (EnumUtils.contains(DownloadSourceType.TRACK, sourceType)) sourceTypes.remove(DownloadSourceType.TRACK);
        if (sourceTypes.isEmpty()) return Single.just(0);

        DownloadSourceType[] typeArray = sourceTypes.toArray(new DownloadSourceType[0]);
        return trackDao.countBySourceTypes(typeArray)
                .subscribeOn(scheduler);
    }

    /**
     * Turns the page number into the offset given to the DAO, clamped at zero: page 1 and page 0
     * both give 0, and page 3 gives 2.
     */
    private int getOffset(int page) {
        return Math.max(page - 1, 0);
    }
}
