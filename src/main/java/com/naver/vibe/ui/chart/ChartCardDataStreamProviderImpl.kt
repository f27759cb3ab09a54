/*
 * Fetches the chart home and turns each chart with a non-empty type into a card through the common
 * provider. It then appends the latest-album card and collects everything into one list. A failing
 * chart becomes an empty card that is filtered out. An error from the home fetch or the album
 * stream ends the sequence, and the list keeps only the cards emitted before it.
 */
package com.naver.vibe.ui.chart

import com.naver.vibe.repository.chart.ChartRepository
import com.naver.vibe.repository.chart.ChartRepositoryProvider
import com.naver.vibe.repository.model.Chart
import com.naver.vibe.repository.model.ChartHome
import com.naver.vibe.ui.card.CardDataStreamProvider
import com.naver.vibe.ui.card.CardViewModel
import com.naver.vibe.ui.common.ItemViewModel
import io.reactivex.Observable
import io.reactivex.Single

class ChartCardDataStreamProviderImpl(private val commonDataStreamProvider: CommonChartDataStreamProviderImpl) : CardDataStreamProvider {
    private val chartRepository: ChartRepository = ChartRepositoryProvider.defaultRepository

    override fun getDataStreams(): Single<List<CardViewModel<out ItemViewModel>>> {
        // concat subscribes to the album stream only after the chart cards complete, so the album
        // card always comes last.
        return Observable.concat(
            listOf(
                chartRepository.getChartHome()
                    .flatMapObservable {
                        getChartCardsFromHome(it)
                    },
                commonDataStreamProvider.getLatestAlbumCard()
            )
        )
            .onErrorResumeNext(Observable.empty<CardViewModel<out ItemViewModel>>())
            .toList()
    }

    private fun getChartCardsFromHome(home: ChartHome): Observable<CardViewModel<out ItemViewModel>> {
        return Observable.fromIterable(home.charts)
            .filter { chart ->
                chart.type.isNotEmpty()
            }
            .flatMap {
                getChartCard(it)
            }
            .onErrorReturn {
                CardViewModel<ItemViewModel>()
            }
            .filter { it.items?.isNotEmpty() ?: false }
    }

    private fun getChartCard(chart: Chart): Observable<CardViewModel<out ItemViewModel>> {
        return Single.fromCallable { chart }
            .flatMap {
                val itemType = chart.itemType
                when {
                    // "genrechart" is checked before itemType, so a genre chart ignores its
                    // itemType; any other item type errors and becomes an empty card.
                    chart.type == "genrechart" -> commonDataStreamProvider.getGenreChartCard(chart)
                    itemType == "TRACK" -> commonDataStreamProvider.getTrackChartCard(chart)
                    itemType == "VIDEO" -> commonDataStreamProvider.getVideoChartCard(chart)
                    else -> Single.error(RuntimeException("unsupported type"))
                }
            }
            .onErrorReturn {
                CardViewModel<ItemViewModel>()
            }
            .toObservable()
    }
}
