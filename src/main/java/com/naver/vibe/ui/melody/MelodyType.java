/*
 * Three melody kinds, each tied to a title string resource and usable as an ItemActionType, so
 * screens can key item events by them.
 */
package com.naver.vibe.ui.melody;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionType;

public enum MelodyType implements ItemActionType {
    BGM(R.string.melody_settingpage_bgm_title)
    , RING_BACK_TONE(R.string.melody_settingpage_rbt_title)
    , RING_TONE(R.string.melody_settingpage_rt_title);

    private int melodyTitleStringRes;

    MelodyType(int melodyTitleStringRes) {
        this.melodyTitleStringRes = melodyTitleStringRes;
    }

    /**
     * Declaration order defines positions, e.g. get(2) gives RING_TONE, while get(3) or get(-1)
     * falls back to BGM.
     */
    public static MelodyType get(int position) {
        if (position < 0 || position >= values().length) {
            return BGM;
        }

        return values()[position];
    }

    /**
     * The resource id is resolved when called, through AppResources.
     */
    public String getMelodyTitle() {
        return AppResources.getString(melodyTitleStringRes);
    }

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
