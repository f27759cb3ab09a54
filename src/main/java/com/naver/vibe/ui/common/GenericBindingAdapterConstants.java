/*
 * View type value 0 means the creator leaves the choice to others.
 */
package com.naver.vibe.ui.common;

public interface GenericBindingAdapterConstants {
    int UNDEFINED_VIEW_TYPE = 0;
}
