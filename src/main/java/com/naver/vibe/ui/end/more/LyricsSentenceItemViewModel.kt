/*
 * Wraps one lyrics sentence as a row bound to the lyrics_item layout.
 */
package com.naver.vibe.ui.end.more

import com.naver.vibe.R
import com.naver.vibe.ui.common.ItemViewModel

class LyricsSentenceItemViewModel(val sentence: String) : ItemViewModel() {

    override fun getLayoutRes(): Int {
        return R.layout.lyrics_item
    }
}
