/*
 * Defines four tutorial pages, each bundling an image drawable and a main and a sub text string
 * resource that the page layout reads through the getters. Declaration order fixes the ordinal,
 * which the pager adapter uses as the page position.
 */
package com.naver.vibe.ui.tutorial;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.naver.vibe.R;

public enum TutorialPage {
    PAGE_1(R.drawable.lm_tw_tutorial_img_01,
           R.string.tw_tutorial_1_main_text,
           R.string.tw_tutorial_1_sub_text),
    PAGE_2(R.drawable.lm_tw_tutorial_img_02,
           R.string.tw_tutorial_2_main_text,
           R.string.tw_tutorial_2_sub_text),
    PAGE_3(R.drawable.lm_tw_tutorial_img_03,
           R.string.tw_tutorial_3_main_text,
           R.string.tw_tutorial_3_sub_text),
    PAGE_4(R.drawable.lm_tw_tutorial_img_04,
           R.string.tw_tutorial_4_main_text,
           R.string.tw_tutorial_4_sub_text)
    ;

    private int imageResId;
    private int mainTextResId;
    private int subTextResId;

    /**
     * The resource annotations let lint check that each constant passes a drawable first, then two
     * string resources.
     */
    TutorialPage(@DrawableRes int imageResId,
                 @StringRes int mainTextResId,
                 @StringRes int subTextResId) {
        this.imageResId = imageResId;
        this.mainTextResId = mainTextResId;
        this.subTextResId = subTextResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getMainTextResId() {
        return mainTextResId;
    }

    public int getSubTextResId() {
        return subTextResId;
    }
}
