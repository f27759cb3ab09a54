/*
 * Names the six links on the entrepreneur-info screen, so list rows can carry one and the relay
 * can filter by type.
 */
package com.naver.vibe.ui.config.entrepreneur;

import com.naver.vibe.ui.common.ItemActionType;

/**
 * As an ItemActionType, getValues returns all six constants and getValue returns the constant
 * itself.
 */
public enum EntrepreneurActionType implements ItemActionType {
    ENTREPRENEUR_INFO,
    PRIVACY_POLICY,
    SUPPORT_CENTER,
    BUG_REPORT,
    PURCHASE_POLICY,
    USER_AGREEMENT;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
