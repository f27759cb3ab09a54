/*
 * Fetches tracks from the server with RxJava and turns each response into a CountableList of
 * tracks, which is a page of tracks paired with a total count. getCountableTrackList picks one
 * service call by the option's trackDataSource, and getTracks, getTrack and getTrackItems each map
 * its result further. Each response passes through a chain of small Function classes that unwrap
 * the response, flatten lists where needed and wrap the tracks with a count. Work is subscribed on
 * the IO scheduler, and results are delivered on the Android main thread.
 */
package com.naver.vibe.repository.track

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.param.ListPagingParameter
import com.naver.vibe.network.api.request.param.MyMusicApiParameter
import com.naver.vibe.network.api.request.param.SearchParameter
import com.naver.vibe.network.api.request.service.AlbumService
import com.naver.vibe.network.api.request.service.ArtistService
import com.naver.vibe.network.api.request.service.MyLikeService
import com.naver.vibe.network.api.request.service.MyMusicService
import com.naver.vibe.network.api.request.service.PlaylistService
import com.naver.vibe.network.api.request.service.SearchService
import com.naver.vibe.network.api.request.service.StationService
import com.naver.vibe.network.api.request.service.TodayService
import com.naver.vibe.network.api.request.service.TrackService
import com.naver.vibe.network.api.request.service.VibeService
import com.naver.vibe.network.api.response.PlayedContentListResponse
import com.naver.vibe.network.api.response.PlaylistResponse
import com.naver.vibe.network.api.response.StationListResponse
import com.naver.vibe.network.api.response.TrackListResponse
import com.naver.vibe.network.api.response.TrackListResponse.TrackListResult
import com.naver.vibe.repository.model.PlayedContent
import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.Station
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.common.ContentItemConverter
import com.naver.vibe.repository.model.item.CountableList
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.util.rx.RxUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own: each request builds its own API client through ApiClientHelper, and
 * the converter functions without fields are shared through their companion instances.
 */
internal class RemoteTrackRepository : TrackRepository {

  /**
   * Drops the total count and keeps only the items, so paging and threading are whatever
   * getCountableTrackList does for the option.
   */
  override fun getTracks(option: TrackRequestOption): Single<List<Track>> {
    return getCountableTrackList(option)
        .map(CountableItemsExtractor.instance)
  }

  /**
   * Builds an option that holds only this id through the provider, then takes the first track of
   * the result.
   */
  override fun getTrack(trackId: String): Single<Track> {
    val option = TrackRequestOptionProvider.fromTrackIds(trackId)
        .build()
    return getTracks(option)
        .map(FirstTrackSelector.instance)
  }

  /**
   * Converts fetched tracks into TrackItems, so the paging and threading of getTracks carry over.
   */
  override fun getTrackItems(option: TrackRequestOption): Single<List<TrackItem>> {
    return getTracks(option)
        .map(TrackItemConverter.instance)
  }

  /**
   * Every branch yields a Single<CountableList<Track>>, and the subscribeOn/observeOn at the end
   * apply to whichever branch is chosen. The branches page in different ways: most send startIndex
   * and displayCount through createPagingParameter, the id branch splits the id string into
   * chunks, and the station and playlist branches send only requestId. For -1 and any unlisted
   * value the Single emits neither a value nor an error, so a subscriber gets no result.
   */
  override fun getCountableTrackList(option: TrackRequestOption): Single<CountableList<Track>> {
    return when (option.trackDataSource) {
      // from track ids.
      0  -> getCountableTrackListSingle(option.requestId)
      // from album id.
      2  -> ApiClientHelper.createApiClientByService(AlbumService::class.java)
          .getAlbumTrackList(option.requestId, createPagingParameter(option))
          .map(AlbumResultExtractor.instance)
          .map(AlbumResultToCountableTracks.instance)
      // liked tracks.
      3  -> ApiClientHelper.createApiClientByService(MyLikeService::class.java)
          .getLikeTracks(createPagingParameter(option).apply {
            // Request 10 more tracks after the first page
            display = if (option.startIndex <= 1) {
              option.displayCount
            } else {
              // After the first page the request asks for displayCount + 10 tracks, so 30 becomes
              // 40. The returned window can then still hold displayCount tracks after
              // LikeResultToCountableTracks skips past lastItemId.
              option.displayCount + 10
            }
            // Sort type and order go to the server as given, and the later trimming by lastItemId
            // works on the list in the order the server returns it.
            sortType = option.sortType
            sortOrder = option.sortOrder
          })
          .map(LikeResultExtractor.instance)
          .map(LikeResultToCountableTracks(option))
      // today station tracks.
      4  -> ApiClientHelper.createApiClientByService(TodayService::class.java)
          .getStationTrackList(createPagingParameter(option).apply {
          // The today station request adds type to the paging values. Only the first station in
          // the response is used, and an empty station list makes toSingle end with
          // NoSuchElementException.
          type = option.type
        })
          .map(TodayStationListExtractor.instance)
          .flattenAsObservable(TodayStationListPassThrough.instance)
          .firstElement()
          .map(TodayStationToCountableTracks.instance)
          .toSingle()

      // for station tracks.
      5  -> ApiClientHelper.createApiClientByService(StationService::class.java)
          .getStationTracks(option.requestId)
          .map(StationListExtractor.instance)
          .flattenAsObservable(StationListPassThrough.instance)
          .firstElement()
          .map(StationToCountableTracks.instance)
          .toSingle()

      // for playlist tracks.
      6  -> ApiClientHelper.createApiClientByService(PlaylistService::class.java)
          .getPlaylist(option.requestId)
          .map(PlaylistResponseExtractor.instance)
          .map(PlaylistToCountableTracks.instance)

      // my album tracks
      7  -> ApiClientHelper.createApiClientByService(MyMusicService::class.java)
          .getMyAlbumTracks(option.requestId, createPagingParameter(option))
          .map(MyAlbumResultExtractor.instance)
          .map(MyAlbumResultToCountableTracks.instance)

      // my album tracks of a user id no
      8  -> ApiClientHelper.createApiClientByService(MyMusicService::class.java)
          .getMyAlbumTracks(option.requestId, MyMusicApiParameter.newInstance().apply {
            start = option.startIndex
            display = option.displayCount
            // This branch sends a MyMusicApiParameter with the user id number set, in place of the
            // plain paging parameter used by the branch above, and reads the response through the
            // MyMusic converters.
            setIdNo(option.userIdNo)
          })
          .map(MyMusicResultExtractor.instance)
          .map(MyMusicResultToCountableTracks.instance)

      // From artist id
      1  -> ApiClientHelper.createApiClientByService(ArtistService::class.java)
          .getTrackList(option.requestId, createPagingParameter(option).apply {
            // Artist tracks add the option's sort to the usual start and display values.
            sort = option.sort
          })
          .map(TrackListResultExtractor.instance)
          .map(ArtistResultToCountableTracks.instance)
      // Recently played tracks
      12 -> ApiClientHelper.createApiClientByService(VibeService::class.java)
          .getPlayedContentList(createPagingParameter(option))
          .map(PlayedContentResponseExtractor.instance)
          .flattenAsObservable(PlayedContentListPassThrough.instance)
          .map(PlayedContentTrackExtractor.instance)
          .toList()
          .map(TrackListToCountableTracks.instance)
      // From track search
      10 -> ApiClientHelper.createApiClientByService(SearchService::class.java)
          .getTrackList(SearchParameter.newInstance().apply {
            // Search sends query, start and display in a SearchParameter rather than a
            // ListPagingParameter.
            query = option.query
            start = option.startIndex
            display = option.displayCount
          })
          .map(SearchResultExtractor.instance)
          .map(SearchResultToCountableTracks.instance)
      -1 -> Single.never()
      else -> Single.never()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  class ArtistResultToCountableTracks : Function<TrackListResult, CountableList<Track>> {
    /**
     * Keeps the server-reported trackTotalCount, which can be larger than the number of tracks in
     * this page.
     */
    override fun apply(t: TrackListResult): CountableList<Track> {
      return CountableList.create<Track>(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = ArtistResultToCountableTracks()
    }
  }

  class SearchResultToCountableTracks : Function<TrackListResult, CountableList<Track>> {
    /**
     * The count is the server total from the search result, not the size of this page.
     */
    override fun apply(t: TrackListResult): CountableList<Track> {
      return CountableList.create<Track>(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = SearchResultToCountableTracks()
    }
  }

  /**
   * 서버로 부터 받은 { @link TrackListResult }를 { @link CountableList }로 바꾼다.
   */
  class AlbumResultToCountableTracks : Function<TrackListResult, CountableList<Track>> {
    override fun apply(t: TrackListResult): CountableList<Track> {
      return CountableList.create<Track>(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = AlbumResultToCountableTracks()
    }
  }

  /**
   * 서버로 부터 받은 { @link TrackListResult }를 { @link CountableList }로 바꾼다.
   *
   * lastItemId 다음 트랙부터 displayCount 개만 포함한다.
   */
  class LikeResultToCountableTracks(private val option: TrackRequestOption) : Function<TrackListResult, CountableList<Track>> {
    /**
     * Unlike the other converters, this one holds the request option, so a new instance is made
     * for each request and it has no shared companion instance. Trimming is done by
     * createPagedCountableList.
     */
    override fun apply(t: TrackListResult): CountableList<Track> {
      return createPagedCountableList(t.tracks, t.trackTotalCount, option)
    }
  }

  /**
   * { @link CountableList <Track>}에서 트랙 리스트를 꺼낸다.
   */
  class CountableItemsExtractor : Function<CountableList<Track>, List<Track>> {
    /**
     * Discards the count, so callers of getTracks cannot tell a partial page from a full result.
     */
    override fun apply(t: CountableList<Track>): List<Track> {
      return t.items
    }

    companion object {
      val instance = CountableItemsExtractor()
    }

  }

  /**
   * 트랙 id 들의 집합에서 트랙 리스트 Observable을 얻기 위한 Function.
   */
  class TrackIdsToTrackObservable : Function<String, Observable<List<Track>>> {
    /**
     * Turns one id string into an Observable of its tracks, so that the per-chunk requests can be
     * run by ObservableListConcatenator.
     */
    override fun apply(trackIds: String): Observable<List<Track>> {
      return fetchTracksByIds(trackIds).toObservable()
    }

    companion object {

      val instance = TrackIdsToTrackObservable()
    }
  }

  /**
   * List of Observable 을 concat 해주는 Observable을 받고 concat Observable을 반환한다.
   */
  class ObservableListConcatenator : Function<List<Observable<List<Track>>>, Observable<List<Track>>> {
    override fun apply(observables: List<Observable<List<Track>>>): Observable<List<Track>> {
      // concatEager subscribes to up to 4 chunk requests at once (maxConcurrency 4, prefetch 4).
      // It still emits their lists in chunk order, so the merged tracks keep the order of the id
      // chunks.
      return Observable.concatEager(observables, 4, 4)
    }

    companion object {

      val instance = ObservableListConcatenator()
    }
  }

  /**
   * 트랙 리스트를 CountableList로 감싼다.
   */
  class TrackListCountableWrapper : Function<List<Track>, CountableList<Track>> {
    override fun apply(tracks: List<Track>): CountableList<Track> {
      // The total is the number of tracks actually fetched, so the id branch reports no count
      // beyond what it returned.
      return CountableList.create<Track>(tracks, tracks.size)
    }

    companion object {

      val instance = TrackListCountableWrapper()
    }
  }

  /**
   * TrackListResponse -> TrackListResult로 바꿈.
   */
  class TrackListResultExtractor : Function<TrackListResponse, TrackListResult> {
    override fun apply(t: TrackListResponse): TrackListResult {
      // Used by the artist branch to unwrap the response body before counting.
      return t.result
    }

    companion object {

      val instance = TrackListResultExtractor()
    }
  }

  /**
   * StationListResponse로 부터 List Station으로 바꿈.
   */
  class StationListExtractor : Function<StationListResponse, List<Station>> {
    override fun apply(t: StationListResponse): List<Station> {
      // Returns the whole station list, of which the station branch later keeps only the first
      // station.
      return t.result.stationList
    }

    companion object {
      val instance = StationListExtractor()
    }
  }

  class StationListPassThrough : Function<List<Station>, List<Station>> {
    override fun apply(t: List<Station>): List<Station> {
      // Needed because flattenAsObservable takes a function that returns an Iterable. It emits
      // each station separately so that firstElement can pick one.
      return t
    }

    companion object {
      val instance = StationListPassThrough()
    }
  }

  class StationToCountableTracks : Function<Station, CountableList<Track>> {
    override fun apply(t: Station): CountableList<Track> {
      // An empty station list never reaches this point, because the branch's toSingle ends with an
      // error first.
      return CountableList.create(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = StationToCountableTracks()
    }
  }

  class PlaylistResponseExtractor : Function<PlaylistResponse, Playlist> {
    override fun apply(t: PlaylistResponse): Playlist {
      // Unwraps the playlist from the response; the playlist branch sends no start or display
      // values.
      return t.result.playlist
    }

    companion object {
      val instance = PlaylistResponseExtractor()
    }
  }

  /**
   * Playlist로 부터 CountableList<Track>으로 바꿈.
   */
  class PlaylistToCountableTracks : Function<Playlist, CountableList<Track>> {
    override fun apply(t: Playlist): CountableList<Track> {
      // Reads the playlist's tracksTotalCount field, not the size of its tracks list.
      return CountableList.create(t.tracks, t.tracksTotalCount)
    }

    companion object {
      val instance = PlaylistToCountableTracks()
    }
  }

  class MyAlbumResultExtractor : Function<TrackListResponse, TrackListResult> {
    override fun apply(t: TrackListResponse): TrackListResult {
      // Used by the album-id branch of the my-music service with the plain paging parameter.
      return t.result
    }

    companion object {
      val instance = MyAlbumResultExtractor()
    }
  }

  class MyAlbumResultToCountableTracks : Function<TrackListResult, CountableList<Track>> {
    override fun apply(t: TrackListResult): CountableList<Track> {
      return CountableList.create(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = MyAlbumResultToCountableTracks()
    }
  }

  class MyMusicResultExtractor : Function<TrackListResponse, TrackListResult> {
    override fun apply(t: TrackListResponse): TrackListResult {
      // Used by the user-id branch; it unwraps the same way as MyAlbumResultExtractor but has its
      // own instance.
      return t.result
    }

    companion object {
      val instance = MyMusicResultExtractor()
    }
  }

  class MyMusicResultToCountableTracks : Function<TrackListResult, CountableList<Track>> {
    override fun apply(t: TrackListResult): CountableList<Track> {
      return CountableList.create(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = MyMusicResultToCountableTracks()
    }
  }

  class SearchResultExtractor : Function<TrackListResponse, TrackListResult> {
    override fun apply(t: TrackListResponse): TrackListResult {
      // Unwraps the search response before SearchResultToCountableTracks reads its tracks and
      // total.
      return t.result
    }

    companion object {
      val instance = SearchResultExtractor()
    }
  }

  class PlayedContentResponseExtractor : Function<PlayedContentListResponse, List<PlayedContent>> {
    override fun apply(t: PlayedContentListResponse): List<PlayedContent> {
      // Returns the played entries of one page; the recently played branch reduces each entry to
      // its track.
      return t.result.playedContents
    }

    companion object {
      val instance = PlayedContentResponseExtractor()
    }
  }

  class PlayedContentListPassThrough : Function<List<PlayedContent>, List<PlayedContent>> {
    override fun apply(t: List<PlayedContent>): List<PlayedContent> {
      // Identity function for flattenAsObservable, so that each played entry is emitted on its
      // own.
      return t
    }

    companion object {
      val instance = PlayedContentListPassThrough()
    }
  }

  class PlayedContentTrackExtractor : Function<PlayedContent, Track> {
    override fun apply(t: PlayedContent): Track {
      // Keeps only the track of each played entry and drops the entry's other fields.
      return t.track
    }

    companion object {
      val instance = PlayedContentTrackExtractor()
    }
  }

  class TrackListToCountableTracks : Function<List<Track>, CountableList<Track>> {
    override fun apply(t: List<Track>): CountableList<Track> {
      // The count equals the number of entries in this page, so the recently played branch reports
      // the page size rather than a server total.
      return CountableList.create(t, t.size)
    }

    companion object {
      val instance = TrackListToCountableTracks()
    }
  }

  /**
   * TrackListResponse -> TrackListResult로 바꿈.
   */
  class AlbumResultExtractor : Function<TrackListResponse, TrackListResult> {
    override fun apply(t: TrackListResponse): TrackListResult {
      return t.result
    }

    companion object {
      val instance = AlbumResultExtractor()
    }
  }

  class LikeResultExtractor : Function<TrackListResponse, TrackListResult> {
    override fun apply(t: TrackListResponse): TrackListResult {
      // Unwraps the liked-tracks response; the result still holds the extra tracks requested,
      // which LikeResultToCountableTracks trims.
      return t.result
    }

    companion object {
      val instance = LikeResultExtractor()
    }
  }

  class TodayStationListExtractor : Function<StationListResponse, List<Station>> {
    override fun apply(t: StationListResponse): List<Station> {
      return t.result.stationList
    }

    companion object {
      val instance = TodayStationListExtractor()
    }
  }

  class TodayStationListPassThrough : Function<List<Station>, List<Station>> {
    override fun apply(t: List<Station>): List<Station> {
      // Identity function for flattenAsObservable in the today station branch, so that
      // firstElement can take the first station.
      return t
    }

    companion object {
      val instance = TodayStationListPassThrough()
    }
  }

  class TodayStationToCountableTracks : Function<Station, CountableList<Track>> {
    override fun apply(t: Station): CountableList<Track> {
      // Uses the first today station's own trackTotalCount as the total.
      return CountableList.create(t.tracks, t.trackTotalCount)
    }

    companion object {
      val instance = TodayStationToCountableTracks()
    }

  }

  class FirstTrackSelector : Function<List<Track>, Track> {
    override fun apply(t: List<Track>): Track {
      // first() throws NoSuchElementException on an empty list, and inside map that becomes the
      // Single's error, so getTrack fails when the server returns no tracks.
      return t.first()
    }

    companion object {
      val instance = FirstTrackSelector()
    }
  }

  class TrackItemConverter : Function<List<Track>, List<TrackItem>> {
    override fun apply(t: List<Track>): List<TrackItem> {
      // Tracks that ContentItemConverter maps to null are dropped, so the order is kept but the
      // list can be shorter than its input.
      return t.mapNotNull { ContentItemConverter.convert(it) }
    }

    companion object {
      val instance = TrackItemConverter()
    }
  }

  companion object {
    private fun createPagingParameter(option: TrackRequestOption): ListPagingParameter {
      // A new parameter object is built on each call, so the fields that branches add through
      // apply do not carry over between requests.
      val parameter = ListPagingParameter()
      parameter.start = option.startIndex
      parameter.display = option.displayCount
      return parameter
    }

    /**
     * 트랙 id의 집합을 받고 id에 해당하는 트랙 리스트를 Single로 반환한다.
     *
     * @param trackIds 트랙 id의 집합
     * @return 트랙 리스트를 Wrapping한 Single
     */
    private fun fetchTracksByIds(trackIds: String): Single<List<Track>> {
      // Sends the id string unchanged as one request and keeps only the track list of the
      // response.
      return ApiClientHelper.createApiClientByService(TrackService::class.java)
          .getTracks(trackIds)
          .map(TrackResponseTracksExtractor.instance)
    }

    /**
     * 트랙 id의 집합을 받고 id에 해당하는 트랙 리스트를 CountableList로 Wrapping 한다.
     *
     * @param trackIdsString 트랙 id의 집합
     * @return CountableList로 Wrapping한 Single
     */
    fun getCountableTrackListSingle(trackIdsString: String?): Single<CountableList<Track>> {
      if (trackIdsString == null) {
        // A null id string fails the Single at once, without starting any request.
        return Single.error(RuntimeException("Track Id must not be null."))
      }
      // joinStringToList is given the id string and 250, and yields a list of id strings. Each of
      // those strings becomes one TrackService request. toList gathers the request Observables,
      // concatEager runs them in order, and reduce appends each chunk's tracks to one ArrayList.
      // The result is wrapped with its own size as the total.
      return RxUtils.joinStringToList(trackIdsString, 250)
          .flattenAsObservable(TrackIdListPassThrough.instance)
          .map(TrackIdsToTrackObservable.instance)
          .toList()
          .flatMapObservable(ObservableListConcatenator.instance) // => Observable<List<Track>>
          .reduce(ArrayList<Track>(), RxUtils.createAddListToList()) // => Single<List<Track>>
          .map(TrackListCountableWrapper.instance) // => Single<CountableList<Track>>
    }

    internal fun createPagedCountableList(list: List<Track>?, totalCount: Int, option: TrackRequestOption): CountableList<Track> {
      if (list != null) {
        // fromIndex stays 0 when no track matches lastItemId, so the page then starts at the first
        // returned track.
        var fromIndex = 0
        for (i in 0..list.size - 1) {
          // Only the first matching trackId counts, and the page begins just after it.
          if (list[i].trackId == option.lastItemId) {
            fromIndex = i + 1
            break
          }
        }
        // Example: with 40 tracks, displayCount 30 and lastItemId at index 4, fromIndex is 5 and
        // the end is min(35, 40) = 35, giving 30 tracks. If lastItemId is at index 39, fromIndex
        // is 40 and the page is empty. totalCount passes through unchanged.
        return CountableList.create(list.subList(fromIndex, Math.min(fromIndex + option.displayCount, list.size)), totalCount)
      } else {
        // A null list gives an empty page with total 0, whatever totalCount was passed in.
        return CountableList.create(ArrayList(), 0)
      }
    }
  }

  class TrackIdListPassThrough : Function<List<String>, List<String>> {
    override fun apply(t: List<String>): List<String> {
      // Identity function for flattenAsObservable, so that each id string from joinStringToList is
      // emitted on its own.
      return t
    }

    companion object {
      val instance = TrackIdListPassThrough()
    }
  }

  class TrackResponseTracksExtractor : Function<TrackListResponse, List<Track>> {
    override fun apply(t: TrackListResponse): List<Track> {
      // Keeps only the tracks, because the id branch counts the fetched tracks itself instead of
      // using any total from the response.
      return t.result.tracks
    }

    companion object {

      val instance = TrackResponseTracksExtractor()
    }
  }

}
