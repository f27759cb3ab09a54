/*
 * Supplies the version list screen with a header and one content row. The row shows the fixed
 * string 1.7.1 as its state and carries VERSION_DETAIL, so tapping it reaches
 * VersionCheckActionSetupHelper and opens the detail screen.
 */
package com.naver.vibe.ui.config.version;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentItemViewModel;

public final class VersionCheckViewModel extends ConfigListAndroidViewModel {

    private final ConfigItemFactory mItemFactory;

    private final ConfigHeaderModel mHeader;

    private final ObservableArrayList<ItemViewModel> mItems;

    public VersionCheckViewModel(Application application) {
        super(application);

        mItemFactory = new ConfigItemFactory();

        mHeader = mItemFactory.createHeader(R.string.app_config_device_with_app_contents_check_version_with_update);

        // The list is filled once in the constructor and not changed afterwards; getItems returns
        // this same observable list.
        mItems = new ObservableArrayList<>();

        ContentItemViewModel item = mItemFactory.createContent(R.string.app_config_check_version_with_update_label)
                .setItemActionType(VersionActionType.VERSION_DETAIL)
                .build();

        // The displayed version is the same literal that LineNoticeVersionCheckRequest compares
        // against.
        item.setContentState("1.7.1");
        mItems.add(item);
    }

    @Override public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override public ObservableList<? extends ItemViewModel> getItems() {
        return mItems;
    }
}
