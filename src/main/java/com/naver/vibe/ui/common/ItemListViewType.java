/*
 * Items that report their own RecyclerView view type, which GenericBindingAdapter uses as a
 * fallback.
 */
package com.naver.vibe.ui.common;

public interface ItemListViewType {
    int getItemViewType();
}
