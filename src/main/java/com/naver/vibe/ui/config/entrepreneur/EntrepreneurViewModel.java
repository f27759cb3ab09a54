/*
 * Supplies the header and rows for the entrepreneur-info screen: a custom info layout, a divider,
 * and six link rows. Each link row is tagged with an EntrepreneurActionType, which
 * EntrepreneurActionSetupHelper turns into a page to open.
 */
package com.naver.vibe.ui.config.entrepreneur;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LayoutItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;

import java.util.Arrays;

public final class EntrepreneurViewModel extends ConfigListAndroidViewModel {

    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

    /**
     * Field initializers run in textual order, so mItemFactory must stay declared above this line
     * or it would still be null here.
     */
    private final ConfigHeaderModel mHeader = mItemFactory.createHeader(R.string.app_config_entrepreneur_info_title);

    public EntrepreneurViewModel(Application application) {
        super(application);
    }

    @Override
    public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    /**
     * Builds a fresh list on every call, so each caller gets its own instance. The row order is:
     * info layout, divider, then links one to six. The sixth title goes through
     * AppResources.getStringWithAppName instead of being passed as a plain resource id.
     */
    @Override
    public ObservableList<ItemViewModel> getItems() {
        ObservableArrayList<ItemViewModel> list = new ObservableArrayList<>();
        //@formatter:off
        list.addAll(Arrays.asList(
                LayoutItemViewModel.from(R.layout.view_config_entrepreneur_info),
                mItemFactory.createDivideLine(),
                mItemFactory.createContent(R.string.app_config_entrepreneur_link_title_1)
                        .setItemActionType(EntrepreneurActionType.ENTREPRENEUR_INFO).build(),
                mItemFactory.createContent(R.string.app_config_entrepreneur_link_title_2)
                        .setItemActionType(EntrepreneurActionType.PRIVACY_POLICY).build(),
                mItemFactory.createContent(R.string.app_config_entrepreneur_link_title_3)
                        .setItemActionType(EntrepreneurActionType.SUPPORT_CENTER).build(),
                mItemFactory.createContent(R.string.app_config_entrepreneur_link_title_4)
                        .setItemActionType(EntrepreneurActionType.BUG_REPORT).build(),
                mItemFactory.createContent(R.string.app_config_entrepreneur_link_title_5)
                        .setItemActionType(EntrepreneurActionType.PURCHASE_POLICY).build(),
                mItemFactory.createContent(AppResources.getStringWithAppName(R.string.app_config_entrepreneur_link_title_6))
                        .setItemActionType(EntrepreneurActionType.USER_AGREEMENT).build()));
        //@formatter:on
        return list;
    }
}
