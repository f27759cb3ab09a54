package com.naver.vibe.ui.lineshare.chatroom;

import com.naver.vibe.ui.common.Filterable;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.Selectable;

/**
 * Joins string filtering, a string identity and a selection state into one item type used within
 * this package.
 */
interface SelectableFilterItem extends Filterable<String>, Identifiable<String>, Selectable {
}
