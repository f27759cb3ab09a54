/*
 * Lists the actions a settings start item can carry; getValues returns every constant and getValue
 * returns the constant itself, meeting the ItemActionType contract.
 */
package com.naver.vibe.ui.config.start;

import com.naver.vibe.ui.common.ItemActionType;

public enum ConfigStartActionType implements ItemActionType {
    TIPS,
    ACCOUNT_CONFIG,
    TICKET,
    PLAY_ENVIRONMENT_CONFIG,
    PUSH_ALARM_CONFIG,
    THEME_TYPE,
    DEVICE_MANAGEMENT,
    VERSION_CHECK,
    NOTICE,
    GUIDE_AND_BUG_REPORT,
    TERM_OF_SERVICE,
    DEVELOPER_TEST,
    DEVELOPER_API_PHASE,
    DEVELOPER_OPTION;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
