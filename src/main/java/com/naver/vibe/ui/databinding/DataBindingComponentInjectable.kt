/*
 * Joins the four per-feature injectable interfaces into one type, so a single object can get and
 * inject the player, end info, search and generic full-screen binding adapters.
 */
package com.naver.vibe.ui.databinding

import com.naver.vibe.player.PlayerFullScreenBindingAdapterInjectable
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapterInjectable
import com.naver.vibe.ui.search.SearchFullScreenBindingAdapterInjectable
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapterInjectable

interface DataBindingComponentInjectable : PlayerFullScreenBindingAdapterInjectable,
    EndMainInfoFullScreenBindingAdapterInjectable,
    SearchFullScreenBindingAdapterInjectable,
    FullScreenComponentBindingAdapterInjectable
