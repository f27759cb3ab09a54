/*
 * Carries the settings for a list end screen as a Serializable value whose fields cannot be
 * reassigned once built. The mutable builder collects the values one setter at a time, and build
 * copies whatever it holds at that moment into a new parameter object. Fields never set stay null,
 * and both ranking flags stay false.
 */
package com.naver.vibe.ui.end.list

import com.naver.vibe.playlist.PlaylistSource
import com.naver.vibe.repository.RequestOption
import com.naver.vibe.repository.model.Tab
import com.naver.vibe.ui.list.paged.PagedListViewModel
import java.io.Serializable

/**
 * Parameters for a list end screen; instances are created through [Builder].
 */
class ListEndDataParameter<T : Serializable, P : RequestOption> private constructor(
    val title: String?,
    val subTitle: String?,
    val emptyMessage: String?,
    val items: List<T>?,
    val requestOption: P?,
    val playlistSource: PlaylistSource?,
    val isRankingShow: Boolean = false,
    val isRankingVariationShow: Boolean = false,
    val subTabs: List<Tab>?,
    val pagedListViewModelClassName: Class<out PagedListViewModel<*>>?
) : Serializable {
    /**
     * As a data class the builder gets equals, hashCode, copy and componentN over all ten fields;
     * unlike the object it builds, it does not implement Serializable.
     */
    data class Builder<T : Serializable, P : RequestOption>(
        var title: String? = null,
        var subtitle: String? = null,
        var emptyMessage: String? = null,
        var items: List<T>? = null,
        var requestOption: P? = null,
        var playlistSource: PlaylistSource? = null,
        var isRankingShow: Boolean = false,
        var isRankingVariationShow: Boolean = false,
        var subTabs: List<Tab>? = null,
        var pagedListViewModelClassName: Class<out PagedListViewModel<*>>? = null
    ) {

        /**
         * Each setter uses apply to return this same builder so calls chain in any order; calling
         * one twice keeps the later value.
         */
        fun title(title: String?) = apply {
            this.title = title
        }

        /**
         * The builder's property is named subtitle, while the built object's field is subTitle.
         */
        fun subtitle(subtitle: String?) = apply {
            this.subtitle = subtitle
        }

        fun emptyMessage(emptyMessage: String?) = apply {
            this.emptyMessage = emptyMessage
        }

        fun items(items: List<T>?) = apply {
            this.items = items
        }

        fun requestOption(requestOption: P?) = apply {
            this.requestOption = requestOption
        }

        fun playlistSource(playlistSource: PlaylistSource?) = apply {
            this.playlistSource = playlistSource
        }

        fun rankingShow(isRankingShow: Boolean) = apply {
            this.isRankingShow = isRankingShow
        }

        fun rankingVariationShow(isRankingVariationShow: Boolean) = apply {
            this.isRankingVariationShow = isRankingVariationShow
        }

        fun subTabs(subTabs: List<Tab>?) = apply {
            this.subTabs = subTabs
        }

        fun pagedListViewModelClassName(pagedListViewModelClassName: Class<out PagedListViewModel<*>>?) = apply {
            this.pagedListViewModelClassName = pagedListViewModelClassName
        }

        /**
         * Can be called repeatedly; each call yields a new object reflecting the builder's values
         * at that time.
         */
        fun build(): ListEndDataParameter<T, P> {
            // Arguments are positional and must match the constructor's parameter order; this
            // nested class may call the private constructor.
            return ListEndDataParameter(
                title, subtitle, emptyMessage, items, requestOption,
                playlistSource, isRankingShow, isRankingVariationShow, subTabs, pagedListViewModelClassName
            )
        }
    }
}
