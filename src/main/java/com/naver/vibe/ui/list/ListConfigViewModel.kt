/*
 * Bindable padding values for a list layout. The defaults are read in pixels from dimension
 * resources when the model is created.
 */
package com.naver.vibe.ui.list

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.naver.vibe.AppResources
import com.naver.vibe.R

class ListConfigViewModel : BaseObservable() {

    @get:Bindable
    var paddingLeft: Int = AppResources.getDimensionPixelSize(R.dimen.default_side_padding)

    @get:Bindable
    var paddingTop: Int = AppResources.getDimensionPixelSize(R.dimen.default_side_padding)

    @get:Bindable
    var paddingRight: Int = AppResources.getDimensionPixelSize(R.dimen.default_side_padding)

    /**
     * The bottom edge uses its own resource, while the other three sides share
     * default_side_padding.
     */
    @get:Bindable
    var paddingBottom: Int = AppResources.getDimensionPixelSize(R.dimen.main_contents_bottom_margin_padding_12)
}
