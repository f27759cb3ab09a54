/*
 * Reads and changes like state through LikeItService, running requests on the io scheduler and
 * delivering results on the Android main thread. Every change first queries the content to learn
 * its token, timestamp and reacted flag. It then sends a like or a cancel with those values, and
 * the reply's from() merges the answer into that earlier LikeIt. Batch queries split ids into
 * groups of 100, fetch up to 4 groups at once, and keep the results in input order.
 */
package com.naver.vibe.likeit;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.LikeItService;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LikeItRepositoryImpl implements LikeItRepository {

    private LikeItService service;

    public LikeItRepositoryImpl() {
        this.service = ApiClientHelper.createApiClientByService(LikeItService.class);
    }

    /**
     * getLikeIt returns null for a missing result, and RxJava 2 map rejects null, so that case
     * ends the Single with a NullPointerException.
     */
    @Override
    public Single<LikeIt> queryForId(String id) {
        return service.getLikeItContent(id)
                .subscribeOn(Schedulers.io())
                .map(body -> body.getLikeIt(id))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<LikeIt>> queryForIds(String ids) {
        // 100 ids per request; both the batching and the result delivery move off and back onto
        // the main thread here.
        return queryForIdsBatch(ids, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id string is split with blockingGet on the calling thread as soon as this method runs,
     * before subscribeOn applies. concatEager(sources, 4, 4) subscribes up to 4 batches with
     * prefetch 4 and buffers later ones, so the output follows batch order.
     */
    private Single<List<LikeIt>> queryForIdsBatch(String ids, int batchSize) {
        // ids are split into batches up front; batch requests run up to 4 at a time, results kept in order
        return Observable.fromIterable(RxUtils.joinStringToList(ids, batchSize).blockingGet())
                .map(this::queryContents)
                .toList()
                .flatMapObservable(sources -> Observable.concatEager(sources, 4, 4))
                .flatMapSingle(contents -> Observable.fromIterable(contents)
                        .map(LikeItContent::build)
                        .toList())
                .<List<LikeIt>>reduce(new ArrayList<>(), (all, batch) -> {
                    // Appends each converted batch in emission order, so the final list follows
                    // the order of the input ids.
                    all.addAll(batch);
                    return all;
                });
    }

    /**
     * A failed batch request becomes an empty list, so one bad batch drops only its own ids
     * instead of failing the whole query.
     */
    private Observable<List<LikeItContent>> queryContents(String ids) throws Exception {
        return service.getLikeItContents(ids)
                .map(body -> body.getResult().getContents())
                .onErrorReturnItem(new ArrayList<>())
                .toObservable();
    }

    /**
     * Reads the current state on io, then toggleLike cancels if it is reacted and likes otherwise.
     */
    @Override
    public Single<LikeIt> toggleForId(String likeItReaction, String contentId) {
        return service.getLikeItContent(contentId)
                .subscribeOn(Schedulers.io())
                .map(body -> body.getLikeIt(contentId))
                .flatMap(this::toggleLike);
    }

    /**
     * Both branches send the token and timestamp from the preceding query. The reply's from()
     * keeps them together with the content id, and returns null when the reply fails validation,
     * which fails the map.
     */
    private SingleSource<LikeIt> toggleLike(LikeIt likeIt) throws Exception {
        if (likeIt.isReacted()) {
            return service.cancelLikeIt(
                    likeIt.getContentId(),
                    likeIt.getToken(),
                    likeIt.getTimestamp())
                    .map(body -> body.from(likeIt))
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return service.doLikeIt(
                    likeIt.getContentId(),
                    likeIt.getToken(),
                    likeIt.getTimestamp(),
                    "N")
                    .map(body -> body.from(likeIt))
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * The filter turns the Single into a Maybe. When the content is already liked, nothing is sent
     * and flatMapSingle signals NoSuchElementException for the empty Maybe.
     */
    @Override
    public Single<LikeIt> doLike(String likeItReaction, String contentId) {
        return service.getLikeItContent(contentId)
                .subscribeOn(Schedulers.io())
                .map(body -> body.getLikeIt(contentId))
                .filter(likeIt -> !likeIt.isReacted())
                .flatMapSingle(this::doLikeAction);
    }

    /**
     * Sends the like with the queried token and timestamp and merges the reply into likeIt on the
     * main thread.
     */
    private SingleSource<LikeIt> doLikeAction(LikeIt likeIt) throws Exception {
        return service.doLikeIt(
                likeIt.getContentId(),
                likeIt.getToken(),
                likeIt.getTimestamp(),
                "N")
                .map(body -> body.from(likeIt))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a cancel only when currently reacted; otherwise the empty Maybe makes flatMapSingle
     * fail with NoSuchElementException.
     */
    @Override
    public Single<LikeIt> cancelLike(String likeItReaction, String contentId) {
        return service.getLikeItContent(contentId)
                .subscribeOn(Schedulers.io())
                .map(body -> body.getLikeIt(contentId))
                .filter(LikeIt::isReacted)
                .flatMapSingle(this::cancelLikeAction);
    }

    /**
     * Sends the cancel with the queried token and timestamp and merges the reply into likeIt on
     * the main thread.
     */
    private SingleSource<LikeIt> cancelLikeAction(LikeIt likeIt) throws Exception {
        return service.cancelLikeIt(
                likeIt.getContentId(),
                likeIt.getToken(),
                likeIt.getTimestamp())
                .map(body -> body.from(likeIt))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
