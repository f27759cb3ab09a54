/*
 * Pairs a count of matching local tracks with its target type.
 */
package com.naver.vibe.repository.medialocal

data class MediaCountableData(@QueryRequestOption.Target val type: Int, val count: Int)
