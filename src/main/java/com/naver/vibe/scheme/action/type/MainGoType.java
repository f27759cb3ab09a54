/*
 * Switches the main holder's bottom menu to the tab named by the tab query parameter, mapping tab
 * names to menu ids through MainTabType.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.R;
import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.TypedEnum;

public final class MainGoType extends ActionGoType {

    public MainGoType() {
        super("main");
    }

    @Override
    public void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        // instanceof is false for null, so an absent activity or any other activity type leaves
        // the action a no-op.
        if (activity instanceof MainHolderActivity) {
            String tabType = actionPair.getQueryParameter("tab");
            MainTabType mainTabType = findTabType(tabType);
            ((MainHolderActivity) activity).navigateBottomMenu(mainTabType.menuId);
        }
    }

    private static MainTabType findTabType(String mainTabType) {
        // For example tab=chart matches CHART, whose menu_navi_chart id is then selected; TODAY is
        // supplied as the default argument.
        return EnumUtils.findByType(MainTabType.values(), mainTabType, MainTabType.TODAY);
    }

    private enum MainTabType implements TypedEnum<String> {
        TODAY("today", R.id.menu_navi_today),
        CHART("chart", R.id.menu_navi_chart),
        SEARCH("search", R.id.menu_navi_search),
        LIBRARY("library", R.id.menu_navi_library);

        String type;

        int menuId;

        MainTabType(String type, int menuId) {
            this.type = type;
            this.menuId = menuId;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
