/*
 * Declares an empty class with no fields; only its type carries meaning.
 */
package com.naver.vibe.ui.social.event;

public class NaverProfileModifiedActionEvent {
}
