/*
 * Actions the version screens raise: opening details, following the update link, and opening the
 * license screen.
 */
package com.naver.vibe.ui.config.version;

import com.naver.vibe.ui.common.ItemActionType;

public enum VersionActionType implements ItemActionType {

    VERSION_DETAIL,
    VERSION_UPDATED,
    OPEN_SOURCE;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }

}
