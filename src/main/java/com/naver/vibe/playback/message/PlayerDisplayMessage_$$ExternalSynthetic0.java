/*
 * Declares an empty public class with no fields or methods.
 */
package com.naver.vibe.playback.message;

public class PlayerDisplayMessage_$$ExternalSynthetic0 {
}
