/*
 * Loads albums from the server through the API service clients and turns each answer into an
 * Album, a list of image urls or a CountableList page. The public methods build a request, map the
 * response, then add subscribeOn(io) and observeOn(main). getAlbums reuses getCountableAlbums and
 * keeps only its items. requestAlbums dispatches on the option's data source to one of eight
 * branches and leaves scheduling to its caller. The liked-albums branch trims the answer in
 * toPageAfterLastItem. The class has no fields, so one instance can serve any number of calls.
 */
package com.naver.vibe.repository.album;

import android.text.TextUtils;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.AlbumParameter;
import com.naver.vibe.network.api.request.param.ChartParameter;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.param.PagingParameter;
import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.network.api.request.service.AlbumService;
import com.naver.vibe.network.api.request.service.ArtistService;
import com.naver.vibe.network.api.request.service.ChartService;
import com.naver.vibe.network.api.request.service.GenreService;
import com.naver.vibe.network.api.request.service.MyLikeService;
import com.naver.vibe.network.api.request.service.SearchService;
import com.naver.vibe.network.api.request.service.TodayService;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.AlbumListResult;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.AlbumChart;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Albums from the server. Every request runs on the io scheduler and answers on the main thread.
 */
public class AlbumRepositoryImpl implements AlbumRepository {

    @Override
    public Single<Album> getAlbum(String albumId) {
        // Only includeDesc is changed on the fresh parameter before it is sent with the id.
        AlbumParameter parameter = AlbumParameter.newInstance();
        parameter.setIncludeDesc(true);
        return ApiClientHelper.createApiClientByService(AlbumService.class)
                .getAlbumInfo(albumId, parameter)
                .map(response -> response.getResult().getAlbum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<Album>> getAlbums(AlbumRequestOption option) {
        // This map runs after getCountableAlbums has already moved to the main thread, so the
        // items are picked out there and the total count is dropped.
        return getCountableAlbums(option).map(CountableList::getItems);
    }

    @Override
    public Single<CountableList<Album>> getCountableAlbums(AlbumRequestOption option) {
        // Scheduling is added here rather than in requestAlbums so that it covers every branch,
        // including the error Single of an unknown source, which is also delivered on the main
        // thread.
        return requestAlbums(option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<String>> getAlbumImageStreams(String albumId) {
        return ApiClientHelper.createApiClientByService(AlbumService.class)
                .getImageStreams(albumId)
                .map(response -> ListUtils.getList(response.getResult().getAlbumImageStreams()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The source is chosen by option.getAlbumDataSource(). 6 (search) and 7 (albums on the
     * device) are set by the screens directly; 7 is read by the local loaders, not here, and any
     * source without a branch fails the Single.
     */
    private static Single<CountableList<Album>> requestAlbums(AlbumRequestOption option) {
        // Only branches that call withPaging send startIndex and displayCount, so 3, 5 and 8
        // ignore paging; sorting is sent only where set below (0 sends sort and type, 2 sends
        // sortType and sortOrder, 4 sends type).
        switch (option.getAlbumDataSource()) {
            // albums of an artist
            case 0: {
                ListPagingParameter parameter = withPaging(new ListPagingParameter(), option);
                parameter.setSort(option.getSort());
                parameter.setType(option.getType());
                return ApiClientHelper.createApiClientByService(ArtistService.class)
                        .getAlbumList(option.getRequestId(), parameter)
                        .map(response -> CountableList.create(response.getResult().getAlbums(),
                                response.getResult().getAlbumTotalCount()));
            }
            // newest albums of a domain
            case 1:
                return ApiClientHelper.createApiClientByService(ChartService.class)
                        .getNewAlbumChartByDomain(option.getRequestId(), withPaging(ChartParameter.newInstance(), option))
                        .map(response -> toCountableList(response.getResult().getChart()));
            // liked albums
            case 2: {
                ListPagingParameter parameter = withPaging(new ListPagingParameter(), option);
                // After the first page, 10 more albums are asked for, so that a full page is left
                // after the ones up to lastItemId are cut off.
                if (option.getStartIndex() > 1) {
                    // Example: startIndex 101 and displayCount 100 ask for 110 albums from
                    // position 101, while a first page (startIndex 1 or less) keeps the plain
                    // displayCount.
                    parameter.setDisplay(option.getDisplayCount() + 10);
                }
                parameter.setSortType(option.getSortType());
                parameter.setSortOrder(option.getSortOrder());
                return ApiClientHelper.createApiClientByService(MyLikeService.class)
                        .getLikeAlbums(parameter)
                        .map(response -> toPageAfterLastItem(response.getResult(), option));
            }
            // recommended from recent likes
            case 3:
                return ApiClientHelper.createApiClientByService(TodayService.class)
                        .getLikeRecentAlbum()
                        .map(AlbumRepositoryImpl::toCountableList);
            // albums of a genre
            case 4: {
                ListPagingParameter parameter = withPaging(new ListPagingParameter(), option);
                parameter.setType(option.getType());
                return ApiClientHelper.createApiClientByService(GenreService.class)
                        .getGenreLatestAlbum(option.getRequestId(), parameter)
                        .map(AlbumRepositoryImpl::toCountableList);
            }
            // latest releases of an artist
            case 5:
                return ApiClientHelper.createApiClientByService(ArtistService.class)
                        .getLatestAlbums(option.getRequestId())
                        .map(AlbumRepositoryImpl::toCountableList);
            // search by the text in requestId
            case 6: {
                SearchParameter parameter = withPaging(SearchParameter.newInstance(), option);
                // The search text travels in requestId; start and display were already set by
                // withPaging.
                parameter.setQuery(option.getRequestId());
                return ApiClientHelper.createApiClientByService(SearchService.class)
                        .getAlbumList(parameter)
                        .map(AlbumRepositoryImpl::toCountableList);
            }
            // albums related to an album
            case 8:
                return ApiClientHelper.createApiClientByService(AlbumService.class)
                        .getAlbumRelatedAlbums(option.getRequestId())
                        .map(AlbumRepositoryImpl::toCountableList);
            default:
                // The error reaches the subscriber through the Single instead of being thrown when
                // this method is called.
                return Single.error(new IllegalArgumentException(
                        "No album source " + option.getAlbumDataSource()));
        }
    }

    /**
     * Generic in P so the caller gets back the same concrete parameter type and can go on to set
     * sort, type or query on it without a cast; the values are copied unchanged, so start stays
     * 1-based.
     */
    private static <P extends PagingParameter> P withPaging(P parameter, AlbumRequestOption option) {
        parameter.setStart(option.getStartIndex());
        parameter.setDisplay(option.getDisplayCount());
        return parameter;
    }

    /**
     * The total is the server's count for the whole list, not the size of this page.
     */
    private static CountableList<Album> toCountableList(AlbumListResponse response) {
        AlbumListResult result = response.getResult();
        return CountableList.create(result.getAlbums(), result.getAlbumTotalCount());
    }

    /**
     * Chart answers keep their albums and total on the chart object instead of on a list result.
     */
    private static CountableList<Album> toCountableList(AlbumChart chart) {
        return CountableList.create(chart.getAlbums(), chart.getAlbumTotalCount());
    }

    /**
     * The page starts right after the album whose id is lastItemId, or at the first album when
     * none matches, and holds at most displayCount albums.
     */
    private static CountableList<Album> toPageAfterLastItem(AlbumListResult result, AlbumRequestOption option) {
        List<Album> albums = ListUtils.getList(result.getAlbums());
        int fromIndex = 0;
        // The loop stops at the first match, so with duplicate ids the page starts after the
        // earliest one; TextUtils.equals counts two nulls as equal, so a null lastItemId matches
        // only an album whose id is null.
        for (int i = 0; i < albums.size(); i++) {
            if (TextUtils.equals(albums.get(i).getAlbumId(), option.getLastItemId())) {
                fromIndex = i + 1;
                break;
            }
        }
        // Example: 110 albums with lastItemId at index 5 and displayCount 100 give fromIndex 6 and
        // toIndex min(106, 110) = 106, a full page of 100; a match at index 109 gives an empty
        // page, and no match gives indices 0 to 100. A negative displayCount makes subList throw,
        // which fails the Single.
        int toIndex = Math.min(fromIndex + option.getDisplayCount(), albums.size());
        // subList is a view backed by the full list, so it is copied into a new ArrayList; the
        // total stays the server's figure and does not shrink with the cut.
        return CountableList.create(new ArrayList<>(albums.subList(fromIndex, toIndex)), result.getAlbumTotalCount());
    }
}
