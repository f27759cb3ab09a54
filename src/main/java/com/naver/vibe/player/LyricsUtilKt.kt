/*
 * Extension forms of the LyricsUtil timing checks, taking seconds as a Float.
 */
@file:JvmName("LyricsUtilKt")

package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.Lyrics

fun Lyrics.isHighlighted(second: Float) = LyricsUtil.isHighlighted(this, second)
fun Lyrics.isNotEnded(second: Float) = LyricsUtil.isNotEnded(this, second)
