/*
 * Creates, renames, lists and edits user-made albums through MyMusicService. Every request runs on
 * the io scheduler, and its response is unwrapped on the Android main thread. Calls that change an
 * album post a LibraryDataChangedEvent on RxBus with the album id once the subscriber has received
 * the result. The track edits also store that id as the last edited list in PreferenceManager,
 * while reads post and store nothing.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.MyMusicApiParameter;
import com.naver.vibe.network.api.request.service.MyMusicService;
import com.naver.vibe.network.api.response.MyAlbumListResponse;
import com.naver.vibe.network.api.response.MyAlbumModifyResponse;
import com.naver.vibe.network.api.response.MyAlbumResponse;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.MyAlbumModifySummary;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyAlbumRepository {

    /**
     * doAfterSuccess runs after the subscriber's onSuccess, so the subscriber handles the new
     * album before the RxBus event is posted. A failed request posts nothing.
     */
    public static Single<MyAlbum> createMyAlbum(String myAlbumName) {
        return ApiClientHelper.createApiClientByService(MyMusicService.class).createMyAlbum(myAlbumName)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(MyAlbumRepository::extractCreatedAlbum)
                              .doAfterSuccess(MyAlbumRepository::notifyAlbumChanged);
    }

    private static MyAlbum extractCreatedAlbum(MyAlbumResponse response) throws Exception {
        return response.getResult().getResult();
    }

    /**
     * Uses the id the server returned for the new album, since the caller has no id before the
     * call.
     */
    private static void notifyAlbumChanged(MyAlbum createdAlbum) throws Exception {
        postLibraryChange(createdAlbum.myAlbumId);
    }

    /**
     * The event carries the id given by the caller, not the one in the returned album.
     */
    public static Single<MyAlbum> modifyMyAlbumName(String myAlbumId, String newName) {
        return ApiClientHelper.createApiClientByService(MyMusicService.class).modifyMyAlbumName(myAlbumId, newName)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(MyAlbumRepository::extractRenamedAlbum)
                              .doAfterSuccess(album -> notifyAlbumRenamed(myAlbumId, album));
    }

    private static MyAlbum extractRenamedAlbum(MyAlbumResponse response) throws Exception {
        return response.getResult().getResult();
    }

    private static void notifyAlbumRenamed(String myAlbumId, MyAlbum album) throws Exception {
        postLibraryChange(myAlbumId);
    }

    /**
     * Sends excludeEmptyList "N" with the request, so the server is not asked to leave empty
     * albums out.
     */
    public static Single<List<MyAlbum>> getMyAlbums() {
        MyMusicApiParameter param = MyMusicApiParameter.newInstance();
        param.setExcludeEmptyList("N");
        return ApiClientHelper.createApiClientByService(MyMusicService.class).getMyAlbums(param)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(MyAlbumRepository::extractAlbumList);
    }

    private static List<MyAlbum> extractAlbumList(MyAlbumListResponse response) throws Exception {
        return response.getResult().getResult();
    }

    /**
     * Flattens the returned list and emits only its first album. If the list is empty, toSingle
     * signals a NoSuchElementException instead of a value.
     */
    public static Single<MyAlbum> getMyAlbum(String myAlbumId) {
        return ApiClientHelper.createApiClientByService(MyMusicService.class).getMyAlbums(myAlbumId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(MyAlbumRepository::extractAlbumListResult)
                              .flatMapPublisher(Flowable::fromIterable)
                              .firstElement()
                              .toSingle();
    }

    private static List<MyAlbum> extractAlbumListResult(MyAlbumListResponse response) throws Exception {
        return response.getResult().getResult();
    }

    /**
     * trackIds is one string here, while modifyMyAlbumTrack takes a list. Each doAfterSuccess
     * passes the value downstream before running its action. So on success the subscriber gets the
     * summary first, then the change event is posted, then the album id is saved as last edited.
     * An error skips both actions.
     */
    public static Single<MyAlbumModifySummary> putTrackInMyAlbums(String myAlbumId, String trackIds) {
        return ApiClientHelper.createApiClientByService(MyMusicService.class).putTrackInMyAlbum(myAlbumId, trackIds)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(MyAlbumRepository::extractModifySummary)
                              .doAfterSuccess(result -> rememberPutTrackList(myAlbumId, result))
                              .doAfterSuccess(result -> notifyTrackAdded(myAlbumId, result));
    }

    private static MyAlbumModifySummary extractModifySummary(MyAlbumModifyResponse response) throws Exception {
        return response.getResult().getResult();
    }

    private static void rememberPutTrackList(String myAlbumId, MyAlbumModifySummary result) throws Exception {
        PreferenceManager.getInstance().setLastEditedMyListId(myAlbumId);
    }

    private static void notifyTrackAdded(String myAlbumId, MyAlbumModifySummary putResult) throws Exception {
        postLibraryChange(myAlbumId);
    }

    /**
     * Follows the same order as putTrackInMyAlbums: subscriber first, then the RxBus event, then
     * the preference write.
     */
    public static Single<MyAlbumModifySummary> modifyMyAlbumTrack(String myAlbumId, List<String> trackIds) {
        return ApiClientHelper.createApiClientByService(MyMusicService.class).modifyMyAlbumTracks(myAlbumId, trackIds)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(MyAlbumRepository::extractModifySummaryResult)
                              .doAfterSuccess(result -> rememberModifiedList(myAlbumId, result))
                              .doAfterSuccess(result -> notifyTracksModified(myAlbumId, result));
    }

    private static MyAlbumModifySummary extractModifySummaryResult(MyAlbumModifyResponse response) throws Exception {
        return response.getResult().getResult();
    }

    private static void rememberModifiedList(String myAlbumId, MyAlbumModifySummary result) throws Exception {
        PreferenceManager.getInstance().setLastEditedMyListId(myAlbumId);
    }

    private static void notifyTracksModified(String myAlbumId, MyAlbumModifySummary modifyResult) throws Exception {
        postLibraryChange(myAlbumId);
    }

    /**
     * Every change in this class is reported as LibraryType.PLAYLIST, so listeners can tell user
     * albums apart only by the id carried with it.
     */
    private static void postLibraryChange(String myAlbumId) {
        RxBus.post(LibraryDataChangedEvent.create(LibraryType.PLAYLIST, myAlbumId));
    }

}
