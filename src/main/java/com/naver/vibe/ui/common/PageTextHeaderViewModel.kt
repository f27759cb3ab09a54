/*
 * A page header holding a title, rendered with the view_header_text layout.
 */
package com.naver.vibe.ui.common

import com.naver.vibe.R

class PageTextHeaderViewModel(
    val title: String
) : PageTopBannerHeaderViewModel() {
    override fun getLayoutRes(): Int
        = R.layout.view_header_text
}
