/*
 * Defines the two tabs of the latest-album screen, each tied to a string resource for its label,
 * and exposes them through TabType. getOrder returns the ordinal, so reordering the constants
 * reorders the tabs: DOMESTIC is 0 and OVERSEA is 1.
 */
package com.naver.vibe.ui.end.list;

import androidx.annotation.StringRes;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.tabholder.TabType;

public enum LatestAlbumTabType implements TabType {
    DOMESTIC(R.string.domain_name_domestic),
    OVERSEA(R.string.domain_name_oversea);

    private @StringRes int tabNameResId;

    LatestAlbumTabType(@StringRes int tabNameResId) {
        this.tabNameResId = tabNameResId;
    }

    @Override
    public String getTabName() {
        return AppResources.getString(tabNameResId);
    }

    @Override
    public int getOrder() {
        return ordinal();
    }

    @Override
    public TabType[] getValues() {
        return values();
    }

    @Override
    public TabType getValue() {
        return this;
    }
}
