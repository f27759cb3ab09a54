/*
 * Lets through only after-text-change events that carry an editable, so later steps receive
 * non-null text.
 */
package com.naver.vibe.ui.artistlike

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.functions.Predicate

internal object HasEditablePredicate : Predicate<TextViewAfterTextChangeEvent> {
    override fun test(text: TextViewAfterTextChangeEvent): Boolean = text.editable() != null
}
