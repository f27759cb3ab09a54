/*
 * The single item action type, set on the add-to-next title's question mark and watched for by
 * UpNextConfigSetupHelper.
 */
package com.naver.vibe.ui.config.upnext;

import com.naver.vibe.ui.common.ItemActionType;

public enum UpNextConfigActionType implements ItemActionType {
    ADD_NEXT_QUESTION_MARK;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
