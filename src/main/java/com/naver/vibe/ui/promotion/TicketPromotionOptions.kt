/*
 * Builds the ticket promotion popup view model from melody popup data: the title, message and
 * first button text come from the popup, and the negative button text comes from app resources.
 * Both button listeners log a tap event whose screen depends on the melody type; the positive
 * listener also opens the first button's link as an app scheme intent.
 */
package com.naver.vibe.ui.promotion

import android.content.Context
import android.net.Uri
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.log.ndsapp.AceUtils
import com.naver.vibe.repository.model.MelodyPopup
import com.naver.vibe.ui.melody.MelodyType
import com.naver.vibe.util.IntentUtils

/**
 * ticket 구매 프로모션(멜로디 플레이어) 관련 팝업 UI 정의
 */
object TicketPromotionOptions {

    /**
     * 멜로디 플레이어 내용을 정의한 내부 컨텐츠인 melodyPopup 정보를 기반으로 생성한다.
     */
    @JvmStatic
    fun from(context: Context, melodyType: MelodyType, melodyPopup: MelodyPopup): TicketPromotionPopupViewModel =
        TicketPromotionPopupViewModel.builder()
            .setTitle(melodyPopup.regionTitle)
            .setMessage(melodyPopup.eventMessage)
            .setPositiveButtonText(melodyPopup.buttons[0].text)
            .setNegativeButtonText(AppResources.getString(R.string.linemusic_melody_ticket_cancel))
            .setNegativeButtonListener {
                logMelodyEvent(melodyType, R.string.category_button_upgrade_cancel)
            }
            .setPositiveButtonListener {
                if (melodyPopup.buttons != null) {
                    context.startActivity(
                        IntentUtils.createAppSchemeIntent(
                            context = context,
                            uri = Uri.parse(melodyPopup.buttons.first().linkUrl)
                        )
                    )
                }

                // Logged after the activity start, whether or not a link was opened.
                logMelodyEvent(melodyType, R.string.category_button_upgrade)
            }
            .build()

    private fun logMelodyEvent(melodyType: MelodyType, labelResId: Int) {
        // The when has no else branch, so every melody type needs its own screen string here, and
        // each tap is logged with the tap action.
        val screenResId = when (melodyType) {
            MelodyType.BGM -> R.string.screen_setting_bgm
            MelodyType.RING_TONE -> R.string.screen_setting_rt
            MelodyType.RING_BACK_TONE -> R.string.screen_setting_rbt
        }
        AceUtils.event(
            screenResId,
            labelResId,
            R.string.action_tap
        )
    }

}
