/*
 * Describes a tab by its name and order, with related TabType values.
 */
package com.naver.vibe.ui.tabholder;

public interface TabType {
    String getTabName();

    TabType getValue();

    TabType[] getValues();

    int getOrder();
}
