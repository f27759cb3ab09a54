/*
 * Builds the card view models for the chart screen, either from a Chart already in hand or from an
 * album fetch. Each chart method fills a CardViewModel's header, child layout and title tap action
 * right away. It then returns a Single that turns the chart's list into item view models, stores
 * them on that same card in doOnSuccess and emits the card. Track cards share one PlaylistSource
 * between the title action and every item. The latest album card waits on the repository and fills
 * its title, items and position only after the fetch succeeds.
 */
package com.naver.vibe.ui.chart

import android.text.TextUtils
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.log.ndsapp.NdsEventMessage
import com.naver.vibe.playlist.PlaylistChain
import com.naver.vibe.playlist.PlaylistSource
import com.naver.vibe.repository.album.AlbumRepositoryImpl
import com.naver.vibe.repository.album.AlbumRequestOptionProvider
import com.naver.vibe.repository.model.Chart
import com.naver.vibe.repository.model.Video
import com.naver.vibe.ui.card.CardItemLayoutType
import com.naver.vibe.ui.card.CardViewModel
import com.naver.vibe.ui.card.item.CardAlbumViewModel
import com.naver.vibe.ui.card.item.CardChartTrackViewModel
import com.naver.vibe.ui.card.item.CardVideoViewModel
import com.naver.vibe.ui.common.ItemActionEventFactory
import com.naver.vibe.ui.end.list.AlbumListEndData
import com.naver.vibe.ui.end.list.CardTitleActionType
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory
import com.naver.vibe.ui.end.list.TrackListEndData
import com.naver.vibe.ui.end.list.VideoListEndData
import com.naver.vibe.util.EmojiUtils
import com.naver.vibe.vlog.LogMessage
import io.reactivex.Observable
import io.reactivex.Single

/**
 * 차트 화면의 카드를 만듬.
 * - 곡 차트
 * - 영상 차트
 * - 앨범 차트
 * - 최신 앨범
 * - 장르 차트
 */
class CommonChartDataStreamProviderImpl {
    /**
     * Created with the provider and used only by getLatestAlbumCard.
     */
    private val albumRepository = AlbumRepositoryImpl()

    fun getTrackChartCard(chart: Chart): Single<CardViewModel<CardChartTrackViewModel>> {
        // The chart title is passed as both title arguments. This one source goes into the title
        // action's end data and into the PlaylistChain shared by all items.
        val source = PlaylistSource.chart(chart.type, chart.title, chart.title)
        val card : CardViewModel<CardChartTrackViewModel> = CardViewModel()
        card.apply {
            // Only the track chart appends the emoji to its title; the video, album and genre
            // cards use the bare title.
            setTitle(chart.title + EmojiUtils.toEmojiUnicode(chart.emojiCode))
            setSubTitle(chart.chartDate)
            setShowNavigationArrow(true)
            childLayoutType = CardItemLayoutType.CHART
            // Tapping the title opens a track list end screen with the whole chart.tracks, showing
            // rank and rank variation.
            setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.CHART, TrackListEndData(
                ListEndDataParameterFactory.createTrackListEndParameter()
                    .title(chart.title)
                    .items(chart.tracks)
                    .playlistSource(source)
                    .rankingVariationShow(true)
                    .rankingShow(true)
                    .build()
            )))
            // The tap log's category joins the chart title and the "all" label as "title / all".
            // For example, a chart titled Top 100 gives "Top 100 / " followed by the category_all
            // string.
            cardTitleViewModel.logMessageStore.addMessage(
                LogMessage.obtain(NdsEventMessage::class.java)
                    .setScreenName(AppResources.getString(R.string.screen_chart))
                    .setEventCategory(String.format("%s / %s", chart.title, AppResources.getString(R.string.category_all)))
                    .setEventAction(AppResources.getString(R.string.action_tap))
            )
        }

        val trackList = chart.tracks
        // The counter belongs to this call and is captured by doOnNext, so indexes follow emission
        // order: three tracks get 0, 1 and 2.
        var index = 0
        // A single chain over the full track list is built once and handed to every item view
        // model, not one chain per item.
        val playlistChain = PlaylistChain().tracks(trackList).source(source)
        // An empty track list still completes: toList gives an empty list, and the card is emitted
        // with no items.
        return Observable.fromIterable(trackList)
            .map { CardChartTrackViewModel(it) }
            .doOnNext { viewModel: CardChartTrackViewModel ->
                viewModel.isShowRankVariation = true
                // Post-increment, so the first item gets index 0 and the counter then moves to 1.
                viewModel.index = index++
                viewModel.setPlaylistChain(playlistChain)
            }
            .toList()
            .doOnSuccess { trackViewModelList: List<CardChartTrackViewModel> ->
                card.setItems(
                    trackViewModelList
                )
            }
            .map { card }
    }

    /**
     * Video cards show no rank, set no item index and attach no playlist chain; items scroll
     * horizontally.
     */
    fun getVideoChartCard(chart: Chart): Single<CardViewModel<CardVideoViewModel>> {
        val videoCard : CardViewModel<CardVideoViewModel> = CardViewModel()
        videoCard.apply {
            setTitle(chart.title)
            setSubTitle(chart.chartDate)
            setShowNavigationArrow(true)
            childLayoutType = CardItemLayoutType.HORIZONTAL
            // The end data gets just the title and the full video list, with no ranking flags.
            setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.VIDEO, VideoListEndData(chart.title, chart.videos)))
            cardTitleViewModel.logMessageStore.addMessage(
                LogMessage.obtain(NdsEventMessage::class.java)
                    .setScreenName(AppResources.getString(R.string.screen_chart))
                    .setEventCategory(String.format("%s / %s", chart.title, AppResources.getString(R.string.category_all)))
                    .setEventAction(AppResources.getString(R.string.action_tap))
            )
        }

        // The items are set in doOnSuccess before the map, so subscribers receive a card whose
        // items are already filled.
        return Observable.fromIterable<Video>(chart.videos)
            .map { CardVideoViewModel(it) }
            .toList()
            .doOnSuccess { items: List<CardVideoViewModel> -> videoCard.setItems(items) }
            .map { videoCard }
    }

    /**
     * Unlike the track and video cards, this album card registers no tap log message on its title.
     */
    fun getAlbumChartCard(chart: Chart): Single<CardViewModel<CardAlbumViewModel>> {
        val albumCard : CardViewModel<CardAlbumViewModel> = CardViewModel()
        albumCard.apply {
            setTitle(chart.title)
            setSubTitle(chart.chartDate)
            setShowNavigationArrow(true)
            childLayoutType = CardItemLayoutType.HORIZONTAL
            setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.ALBUM, AlbumListEndData(
                ListEndDataParameterFactory.createAlbumListEndParameter()
                    .title(chart.title)
                    .items(chart.albums)
                    .rankingShow(true)
                    .rankingVariationShow(true)
                    .build()
            )))
        }

        // Same per-call counter as the track chart: albums are numbered 0, 1, 2 in emission order.
        var index = 0
        return Observable.fromIterable(chart.albums)
            .map { CardAlbumViewModel(it) }
            .doOnNext { viewModel: CardAlbumViewModel ->
                viewModel.isShowRankVariation = true
                viewModel.index = index++
            }
            .toList()
            .doOnSuccess { items: List<CardAlbumViewModel> -> albumCard.setItems(items) }
            .map { albumCard }
    }

    /**
     * This method returns an Observable, converted at the end with toObservable, whereas the other
     * builders return a Single.
     */
    fun getLatestAlbumCard(): Observable<CardViewModel<CardAlbumViewModel>> {
        val albumCard : CardViewModel<CardAlbumViewModel> = CardViewModel()
        val title = AppResources.getString(R.string.card_title_latest_album)

        // The request asks for the latest albums under "TOTAL", limited to a display count of 10.
        val options = AlbumRequestOptionProvider
            .fromLatest("TOTAL")
            .setDisplayCount(10)
            .build()
        // If the fetch fails, the error flows downstream and no card is emitted, because the card
        // is filled only on success.
        return albumRepository
            .getAlbums(options)
            .doOnSuccess {
                // The title action and the log are attached inside doOnSuccess, so a failed fetch
                // leaves the card without them.
                albumCard.cardTitleViewModel.setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.LATEST_ALBUM))
                albumCard.cardTitleViewModel.logMessageStore.addMessage(
                    LogMessage.obtain(NdsEventMessage::class.java)
                        .setScreenName(AppResources.getString(R.string.screen_chart))
                        .setEventCategory(AppResources.getString(R.string.category_recent_album_all))
                        .setEventAction(AppResources.getString(R.string.action_tap))
                )
            }
            .flattenAsObservable { albums -> albums }
            .map { CardAlbumViewModel(it) }
            .toList()
            .map { viewModels: List<CardAlbumViewModel> ->
                albumCard.apply {
                    // The title, arrow, items and layout are applied after all albums are
                    // converted, so the emitted card is complete.
                    setTitle(title)
                    setShowNavigationArrow(true)
                    setItems(viewModels)
                    childLayoutType = CardItemLayoutType.HORIZONTAL
                    // A fixed position of 5 is set each time this card is built.
                    cardPosition = 5
                }
            }
            .toObservable()
    }

    fun getGenreChartCard(chart: Chart): Single<CardViewModel<CardChartTrackViewModel>> {
        // TextUtils.isEmpty treats null and "" alike. A chart with no code shows no rank
        // variation, either on the end screen or on the items.
        val showRankVariation = !TextUtils.isEmpty(chart.code)
        val source = PlaylistSource.chart(chart.type, chart.title, chart.title)
        val card : CardViewModel<CardChartTrackViewModel> = CardViewModel()
        card.apply {
            setTitle(chart.title)
            setSubTitle(chart.chartDate)
            setShowNavigationArrow(true)
            childLayoutType = CardItemLayoutType.CHART
            // This card uses the TRACK action type rather than CHART. Rank is always shown, while
            // rank variation depends on showRankVariation.
            setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.TRACK, TrackListEndData(
                ListEndDataParameterFactory.createTrackListEndParameter()
                    .title(chart.title)
                    .items(chart.tracks)
                    .playlistSource(source)
                    .rankingVariationShow(showRankVariation)
                    .rankingShow(true)
                    .build()
            )))
        }

        var index = 0
        // As in the track chart, one chain and one source are shared across all items.
        val playlistChain = PlaylistChain().tracks(chart.tracks).source(source)
        return Observable.fromIterable(chart.tracks)
            .map { CardChartTrackViewModel(it) }
            .doOnNext { viewModel: CardChartTrackViewModel ->
                viewModel.isShowRankVariation = showRankVariation
                // Indexes start at 0 and follow the order of chart.tracks.
                viewModel.index = index++
                viewModel.setPlaylistChain(playlistChain)
            }
            .toList()
            .doOnSuccess { trackViewModelList: List<CardChartTrackViewModel> ->
                card.setItems(
                    trackViewModelList
                )
            }
            .map { card }
    }}
