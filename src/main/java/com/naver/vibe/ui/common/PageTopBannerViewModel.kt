/*
 * Item view model for the page top banner. It keeps the last banner model pushed to it and exposes
 * that model's fields as bindable properties, which read false or null until the first update.
 */
package com.naver.vibe.ui.common

import androidx.databinding.Bindable
import com.naver.vibe.R
import com.naver.vibe.database.temporary.LocalAppPopupRepository
import com.naver.vibe.log.ndsapp.AceUtils
import com.naver.vibe.ui.banner.AppTopBannerHolderModel
import com.naver.vibe.ui.banner.AppTopBannerManager
import com.naver.vibe.util.rx.addTo
import io.reactivex.internal.disposables.DisposableContainer

class PageTopBannerViewModel(
    private val disposables: DisposableContainer
) : ItemViewModel(), PageTopBannerObserver {

    private var bannerModel: AppTopBannerHolderModel? = null

    @get:Bindable
    val show: Boolean
        get() = bannerModel?.isShow ?: false

    @get:Bindable
    val showCloseButton: Boolean
        get() = bannerModel?.isShowExit ?: false

    @get:Bindable
    val imageUrl: String?
        get() = bannerModel?.imageUrl

    @get:Bindable
    val bgColor: String?
        get() = bannerModel?.bgColor

    override fun getLayoutRes(): Int
        = R.layout.popup_top_banner

    override fun onUpdateAppTopBanner(newModel: AppTopBannerHolderModel) {
        this.bannerModel = newModel
        // All four bindable properties derive from bannerModel, so one notifyChange refreshes them
        // together.
        notifyChange()
    }

    enum class EventType : ItemActionType {
        ACTION_SCHEME;

        override fun getValues(): Array<ItemActionType>
            = arrayOf(ACTION_SCHEME)

        override fun getValue(): ItemActionType
            = this
    }

    fun onBannerClicked() {
        // A tap always closes the banner first, hiding it and possibly recording it, before any
        // link event fires.
        onCloseButtonClicked()
        val linkUrl = bannerModel?.linkUrl
        // A null or empty link only closes the banner, with no scheme event and no log.
        if (!linkUrl.isNullOrEmpty()) {
            invokeEvent(itemActionEventOf(EventType.ACTION_SCHEME, linkUrl))
            AceUtils.event(R.string.screen_top_banner, R.string.category_ad_mini, R.string.action_tap)
        }
    }

    /**
     * Returns null and does nothing when no banner model has arrived yet.
     */
    fun onCloseButtonClicked(): Unit? = bannerModel?.let { model ->
        // 닫기 버튼을 누른 배너는 로컬에서 숨겨야하 하므로, 런타임에서는 hide 처리하고, 영속 데이터에 기록을 남겨야 한다.
        AppTopBannerManager.hide()
        addBannerRecord(model.exitInvisibleSeconds)
    }

    private fun addBannerRecord(seconds: Int) {
        val seq = bannerModel?.bottomBannerSeq
        // When seconds is zero or below, or the sequence is missing, the banner is only hidden at
        // runtime and nothing is stored.
        if (seconds > 0 && seq != null) {
            LocalAppPopupRepository.addBanner(seq, seconds).subscribe().addTo(disposables)
        }
    }
}
