/*
 * Names the action kinds go, login and logout by their lowercase string types through TypedEnum.
 */
package com.naver.vibe.scheme.action;

import com.naver.vibe.util.TypedEnum;

public enum ActionType implements TypedEnum<String> {

    GO("go"),
    LOGIN("login"),
    LOGOUT("logout");

    private String mType;

    ActionType(String type) {
        mType = type;
    }

    @Override
    public String getType() {
        return mType;
    }
}
