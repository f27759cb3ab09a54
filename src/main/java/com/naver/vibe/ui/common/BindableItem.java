/*
 * Items that report the layout resource used to display them.
 */
package com.naver.vibe.ui.common;

public interface BindableItem {
    int getLayoutRes();
}
