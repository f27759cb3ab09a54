/*
 * Supplies a view holder creator, as used by GenericBindingAdapterFactory.
 */
package com.naver.vibe.ui.common;

public interface GenericBindingViewHolderCreatorFactory {
    GenericBindingViewHolderCreator create();
}
