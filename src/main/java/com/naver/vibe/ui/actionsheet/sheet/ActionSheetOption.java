package com.naver.vibe.ui.actionsheet.sheet;

public abstract class ActionSheetOption {

    /**
     * 네트워크가 연결된 상태인지 여부입니다.
     *
     * @return 네트워크가 연결된 상태인지 여부
     */
    public abstract boolean isNetworkConnected();

    /**
     * Builder declares no members here.
     */
    abstract static class Builder {
    }

    /**
     * Builder를 생성합니다.
     *
     * @return 생성된 Builder
     */
    public static Builder builder() {
        // Each call returns a new DefaultNetworkActionSheetOption.
        return new NetworkActionSheetOption.DefaultNetworkActionSheetOption();
    }
}
