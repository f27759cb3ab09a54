/*
 * Terms-related config actions as an ItemActionType enum; each constant returns itself, and
 * getValues returns every constant.
 */
package com.naver.vibe.ui.config.tos;

import com.naver.vibe.ui.common.ItemActionType;

public enum TosConfigActionType implements ItemActionType {
    TERMS_OF_SERVICE, PRIVACY_POLICY, DATA_AGREEMENT, MARKETING_TERMS, AD_OPTIMIZATION;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
