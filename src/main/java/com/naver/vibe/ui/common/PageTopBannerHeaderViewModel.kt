/*
 * Base item view model that turns full-screen mode off while the app top banner is shown, and
 * notifies data binding only when the flag actually changes.
 */
package com.naver.vibe.ui.common

import androidx.databinding.Bindable
import com.naver.vibe.BR
import com.naver.vibe.ui.banner.AppTopBannerHolderModel

abstract class PageTopBannerHeaderViewModel : ItemViewModel(), PageTopBannerObserver {

    var enabledFullScreen = true
        @Bindable get
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.enabledFullScreen)
            }
        }

    override fun onUpdateAppTopBanner(newModel: AppTopBannerHolderModel) {
        enabledFullScreen = !newModel.isShow
    }
}
