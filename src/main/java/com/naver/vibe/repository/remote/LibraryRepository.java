/*
 * Wraps the library endpoints of LibraryService in RxJava streams: listing the playlists saved to
 * the library, asking whether a playlist or a my-album entry is in it, and adding or removing
 * entries. Every method gets a LibraryService client from ApiClientHelper, runs the request on the
 * io scheduler and delivers results on the Android main thread. Entries are told apart by a type
 * string, PLAYLIST or MYLIST, taken from LibraryItem.LibraryPlaylistType names. The listing passes
 * the literal "PLAYLIST", which equals that enum constant's name.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.service.LibraryService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.LibraryListResponse;
import com.naver.vibe.network.api.response.LibraryListResult;
import com.naver.vibe.repository.Repository;
import com.naver.vibe.repository.model.LibraryItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LibraryRepository implements Repository {

    /**
     * A null param is replaced by a default paging parameter asking for 100 items. The
     * reassignment is local, so the caller's reference stays null. The unwrapping with getResult
     * comes after observeOn, so it runs on the main thread.
     */
    public static Single<LibraryListResult> getLibraryPlaylists(ListPagingParameter param) {
        if (param == null) {
            param = ListPagingParameter.newInstance();
            param.setDisplay(100);
        }

        return ApiClientHelper.createApiClientByService(LibraryService.class)
                .getLibraryPlaylists("PLAYLIST", param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(JsonResponseWrapper::getResult);
    }

    /**
     * Any failure becomes false through onErrorReturnItem, including a network error or a missing
     * result object. Subscribers therefore never see an error and cannot tell "not added" from
     * "check failed".
     */
    public static Single<Boolean> isPlaylistAddedToLibrary(String playlistId) {
        return ApiClientHelper.createApiClientByService(LibraryService.class)
                .isAddToLibrary(LibraryItem.LibraryPlaylistType.PLAYLIST.name(), playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LibraryRepository::hasPlaylistItems)
                .onErrorReturnItem(false);
    }

    /**
     * Any non-zero total counts as added, so a count of 1 gives true and 0 gives false.
     */
    private static Boolean hasPlaylistItems(LibraryListResponse response) throws Exception {
        return response.getResult().getTotalCount() != 0;
    }

    public static Single<Boolean> isMyAlbumAddedToLibrary(String myAlbumId) {
        return ApiClientHelper.createApiClientByService(LibraryService.class)
                .isAddToLibrary(LibraryItem.LibraryPlaylistType.MYLIST.name(), myAlbumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LibraryRepository::hasMyAlbumItems)
                .onErrorReturnItem(false);
    }

    private static Boolean hasMyAlbumItems(LibraryListResponse response) throws Exception {
        return response.getResult().getTotalCount() != 0;
    }


    /**
     * Completes with no value on success; errors reach the subscriber unchanged.
     */
    public static Completable addPlaylistToLibrary(String playlistId) {
        return ApiClientHelper.createApiClientByService(LibraryService.class)
                .addToLibrary(LibraryItem.LibraryPlaylistType.PLAYLIST.name(), playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable removePlaylistFromLibrary(String playlistId) {
        return ApiClientHelper.createApiClientByService(LibraryService.class)
                .deleteFromLibrary(LibraryItem.LibraryPlaylistType.PLAYLIST.name(), playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same delete call as removePlaylistFromLibrary, but with the MYLIST type instead of
     * PLAYLIST.
     */
    public static Completable deleteMyAlbumFromLibrary(String myAlbumId) {
        return ApiClientHelper.createApiClientByService(LibraryService.class)
                .deleteFromLibrary(LibraryItem.LibraryPlaylistType.MYLIST.name(), myAlbumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
