/*
 * Supplies the header and the rows for the terms list. Five content rows are built once, when the
 * view model is constructed, from ConfigItemFactory. Each row has a string resource label and a
 * TosConfigActionType, which is the key TosConfigActionSetupHelper listens for. The header is
 * built the same way.
 */
package com.naver.vibe.ui.config.tos

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.naver.vibe.R
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.config.ConfigListAndroidViewModel
import com.naver.vibe.ui.config.item.ConfigHeaderModel
import com.naver.vibe.ui.config.item.ConfigItemFactory

class TosConfigViewModel(application: Application) : ConfigListAndroidViewModel(application) {

    /**
     * Kotlin runs property initializers in declaration order. This factory must stay above the
     * rows that use it, or they would see it uninitialized during construction.
     */
    private val itemFactory = ConfigItemFactory()

    /**
     * The action type is the only link between this row and its click handler. Changing it here
     * without changing the matching subscription leaves the row doing nothing.
     */
    private val navTos = itemFactory.createContent(R.string.business_musictwagreement)
        .setItemActionType(TosConfigActionType.TERMS_OF_SERVICE)
        .build()

    private val navPolicyPrivacy = itemFactory.createContent(R.string.app_config_etc_contents_rule_of_manage_personal_info)
        .setItemActionType(TosConfigActionType.PRIVACY_POLICY)
        .build()

    private val navDataAgreement = itemFactory.createContent(R.string.app_config_etc_contents_dataagreement_tw)
        .setItemActionType(TosConfigActionType.DATA_AGREEMENT)
        .build()

    private val navMarketingTerms = itemFactory.createContent(R.string.app_config_etc_contents_marketingterms_tw)
        .setItemActionType(TosConfigActionType.MARKETING_TERMS)
        .build()

    private val navAdOptimization = itemFactory.createContent(R.string.app_config_etc_contents_ad_optimization)
        .setItemActionType(TosConfigActionType.AD_OPTIMIZATION)
        .build()

    override val header: ConfigHeaderModel = itemFactory.createHeader(R.string.app_config_etc_contents_terms_tw)

    /**
     * A new ObservableArrayList is built on every read, so changes made to a returned list are
     * lost on the next read. The row objects in it are the same five instances each time, and the
     * add order below is the list order.
     */
    override val items: ObservableList<out ItemViewModel> get() {
        val list = ObservableArrayList<ItemViewModel>()

        list.add(navTos)
        list.add(navPolicyPrivacy)
        list.add(navDataAgreement)
        list.add(navMarketingTerms)
        list.add(navAdOptimization)

        return list
    }
}
