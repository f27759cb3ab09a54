/*
 * Action-sheet row whose layout resource the caller chooses. create() also attaches an event type,
 * so a click raises that event with no event value.
 */
package com.naver.vibe.ui.actionsheet.item;

public class SectionLayoutItem extends ActionSheetItem {

    private int layoutRes;


    public SectionLayoutItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }


    public static SectionLayoutItem create(int layoutRes, CommonActionSheetEventType actionType) {

        SectionLayoutItem sectionLayoutItem = new SectionLayoutItem(layoutRes);
        sectionLayoutItem.setEventType(actionType);
        return sectionLayoutItem;
    }


}
