/*
 * Declares three data-binding adapters that link an AppBarLayout to models given through XML
 * attributes. Their default bodies do nothing, so an implementation that does not override one
 * leaves that attribute without effect. Where an annotation lists two attributes, data binding
 * uses the adapter only when both are set, because requireAll defaults to true.
 */
package com.naver.vibe.ui.end

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.databinding.ViewEndMainInfoBinding
import com.naver.vibe.ui.multiselection.MultiSelectionHandler
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel

interface EndMainInfoFullScreenBindingAdapter {
    @BindingAdapter(
        "endMainInfoFullScreen_commonToolbarTransition",
        "endMainInfoFullScreen_commonToolbarTransitionNestedEndMainInfo"
    )
    /**
     * The view models are nullable because bound expressions can be null, so overriders have to
     * handle that case.
     */
    fun registerCommonToolbarTransitionEvent(
        appBarLayout: AppBarLayout,
        commonToolbarViewModel: CommonToolbarViewModel?,
        bindingEndMainInfo: ViewEndMainInfoBinding?
    ) {
    }

    @BindingAdapter(
        "endMainInfoFullScreen_mainInfoAlphaTransition",
        "endMainInfoFullScreen_mainInfoAlphaTransitionNestedScrollSpaceView"
    )
    fun registerMainInfoAlphaTransitionEvent(
        appBarLayout: AppBarLayout,
        endMainInfoViewModel: EndInfoItemViewModel?,
        nestedScrollSpaceView: View?
    ) {
    }

    /**
     * This needs only one attribute, so it applies whenever that attribute appears.
     */
    @BindingAdapter("endMainInfoFullScreen_multiSelectionVisibilityTransition")
    fun registerMultiSelectionHandlerVisibilityEvent(
        appBarLayout: AppBarLayout,
        multiSelectionHandler: MultiSelectionHandler<*>?
    ) {
    }

    /**
     * The empty companion gives the interface a named receiver for extensions, although none is
     * declared here.
     */
    companion object
}
