package com.naver.vibe.ui.review

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.repository.remote.StoreReviewPopupRepository
import com.naver.vibe.ui.dialog.SimpleUserActionCallback
import com.naver.vibe.ui.dialog.UserAction
import com.naver.vibe.ui.dialog.UserActionLauncher
import com.naver.vibe.util.bus.RxActionBus
import timber.log.Timber

/**
 * Asks once for a store review, when events of one type reach its count (30 tracks played
 * through, or the first playlist made), unless the server says the user has reviewed already.
 * Counts and the shown flag are kept in preferences.
 */
object AppReviewPopup {
    private const val PREFERENCE_NAME = "app_review"
    private const val KEY_SHOWN = "shown"
    private const val KEY_COUNT_PREFIX = "count_"
    private val requiredCounts = mapOf(1 to 30, 3 to 1)

    private val preferences
        get() = VibeApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun initialized() {
        RxActionBus.toObservable(AppReviewEvent::class.java)
            .filter { !preferences.getBoolean(KEY_SHOWN, false) }
            .filter { countUp(it.type) >= requiredCounts[it.type] ?: 1 }
            .subscribe({ showUnlessReviewed() }, { Timber.e(it) })
    }

    // The server knows whether the user has already reviewed the app in the store.
    private fun showUnlessReviewed() {
        StoreReviewPopupRepository.getStoreReviewPopup()
            .subscribe({ if (!it.isReviewed) show() }, { Timber.w(it) })
    }

    private fun countUp(type: Int): Int {
        val count = preferences.getInt(KEY_COUNT_PREFIX + type, 0) + 1
        preferences.edit().putInt(KEY_COUNT_PREFIX + type, count).apply()
        return count
    }

    private fun show() {
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
        UserActionLauncher.perform(
            UserAction.builder()
                .setMessage(
                    UserAction.Message.builder()
                        .setContent(AppResources.getString(R.string.app_review_popup_msg))
                        .setPositiveButtonText(AppResources.Buttons.ok())
                        .setNegativeButtonText(AppResources.Buttons.cancel())
                        .build()
                )
                .setInterface(object : SimpleUserActionCallback() {
                    override fun onPositive(action: String?) {
                        openStore()
                    }
                })
                .build()
        )
    }

    private fun openStore() {
        val context = VibeApplication.getContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app on the device.
            Timber.w(e)
        }
    }
}
