/*
 * Backs a labelled list row whose title is fixed at construction, while five observable layout
 * flags can be changed at any time through their setters so the bound view_list_label_item layout
 * updates.
 */
package com.naver.vibe.ui.end.list.listmodel

import androidx.databinding.ObservableBoolean

import com.naver.vibe.R
import com.naver.vibe.ui.common.ItemViewModel

class ListLabelViewModel(val labelTitle: String) : ItemViewModel() {

    val isDisablePadding: ObservableBoolean = ObservableBoolean(false)
    val isDisableTopMargin: ObservableBoolean = ObservableBoolean(false)
    /**
     * Unlike the other flags, the bottom margin starts disabled and the divider starts shown;
     * callers switch them back through the setters below.
     */
    val isDisableBottomMargin: ObservableBoolean = ObservableBoolean(true)
    val isEnableTopPadding: ObservableBoolean = ObservableBoolean(false)
    val isEnableDivider: ObservableBoolean = ObservableBoolean(true)

    fun setDisablePadding(disable: Boolean) {
        this.isDisablePadding.set(disable)
    }

    fun setDisableTopMargin(disable: Boolean) {
        this.isDisableTopMargin.set(disable)
    }

    fun setDisableBottomMargin(disable: Boolean) {
        this.isDisableBottomMargin.set(disable)
    }

    fun setEnableTopPadding(enable: Boolean) {
        this.isEnableTopPadding.set(enable)
    }

    fun setEnableDivider(enable: Boolean) {
        this.isEnableDivider.set(enable)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_list_label_item
    }

}
