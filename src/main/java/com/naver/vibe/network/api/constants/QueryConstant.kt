/*
 * Holds a comma delimiter constant for joining values into one string.
 */
package com.naver.vibe.network.api.constants

object QueryConstant {
    const val CONCAT_DELIMITER: String = ","
}
