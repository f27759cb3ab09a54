/*
 * Pulls the edited text out of an after-text-change event, so the stream carries the text itself.
 */
package com.naver.vibe.ui.artistlike

import android.text.Editable
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.functions.Function

internal object EditableExtractor : Function<TextViewAfterTextChangeEvent, Editable> {

    override fun apply(it: TextViewAfterTextChangeEvent): Editable? = it.editable()

}
