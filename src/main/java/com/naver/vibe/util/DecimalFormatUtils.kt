/*
 * Abbreviates counts with 万 after dividing by 10,000 and 億 after dividing by 100,000,000,
 * truncating rather than rounding extra digits and capping at 9999億+.
 */
package com.naver.vibe.util

import java.text.DecimalFormat
import kotlin.math.floor

object DecimalFormatUtils {
    private val integerFormat = DecimalFormat("#")
    private val oneDecimalFormat = DecimalFormat("#.#")
    private val twoDecimalFormat = DecimalFormat("#.##")

    @JvmStatic
    fun formatAbbreviationNumber(value: Long): String {

        return when {
            value < 10000L -> {
                integerFormat.format(value)
            }
            value < 1000000L -> {
                "${oneDecimalFormat.format(floor(value.toDouble() / 10000 * 10) / 10)}万"
            }
            value < 100000000L -> {
                "${integerFormat.format(value / 10000)}万"
            }
            value < 1000000000L -> {
                "${twoDecimalFormat.format(floor(value.toDouble() / 100000000 * 100) / 100)}億"
            }
            value < 1000000000000L -> {
                "${integerFormat.format(floor(value.toDouble() / 100000000))}億"
            }
            else -> "9999億+"
        }
    }
}
