/*
 * Turns string resource ids into text through AppResources and passes it to the config row view
 * models or their builders. Each id overload delegates to the String overload where one exists.
 * Methods that return a Builder leave build() to the caller, who can set more options first. The
 * factory holds no state, so one instance can serve any screen.
 */
package com.naver.vibe.ui.config.item;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.util.Consumer;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LayoutItemViewModel;
import com.naver.vibe.ui.common.MarginItemViewModel;

/**
 * Builds the header and the rows of the config screens. Resource ids are resolved to text here.
 */
public final class ConfigItemFactory {

    /**
     * The title is resolved once, here; the header posts nothing until a relay is set on it, as
     * DefaultConfigSetupHelper does.
     */
    public ConfigHeaderModel createHeader(@StringRes int titleRes) {
        return new ConfigHeaderModel(AppResources.getString(titleRes));
    }

    public TitleItemViewModel createTitle(@StringRes int titleRes) {
        // Same title as createTitleBuilder, built at once with no further options.
        return createTitleBuilder(titleRes).build();
    }

    public TitleItemViewModel.Builder createTitleBuilder(@StringRes int titleRes) {
        return TitleItemViewModel.builder().setTitle(AppResources.getString(titleRes));
    }

    public ContentItemViewModel.Builder createContent(@StringRes int contentRes) {
        return createContent(AppResources.getString(contentRes));
    }

    public ContentItemViewModel.Builder createContent(String content) {
        return new ContentItemViewModel.Builder(content);
    }

    public ContentExtraItemViewModel.Builder createExtraContent(@StringRes int contentRes) {
        return new ContentExtraItemViewModel.Builder(AppResources.getString(contentRes));
    }

    public ContentSwitchItemViewModel.Builder createContentSwitch(@StringRes int contentRes,
                                                                  Consumer<Boolean> switchValueConsumer) {
        // The consumer is attached to the builder; the caller sets any other options and calls
        // build().
        return ContentSwitchItemViewModel.builder()
                .setContent(AppResources.getString(contentRes))
                .setSwitchValueConsumer(switchValueConsumer);
    }

    /**
     * type goes to the builder unchanged; only the content text is resolved here.
     */
    public <T> ContentCheckedItemViewModel.Builder<T> createContentChecked(@StringRes int contentRes, T type) {
        return createContentChecked(AppResources.getString(contentRes), type);
    }

    public <T> ContentCheckedItemViewModel.Builder<T> createContentChecked(String content, T type) {
        return new ContentCheckedItemViewModel.Builder<>(content, type);
    }

    public DescriptionItemViewModel createDescription(@StringRes int descriptionRes) {
        return createDescription(AppResources.getString(descriptionRes));
    }

    public DescriptionItemViewModel createDescription(String description) {
        return new DescriptionItemViewModel(description);
    }

    public ContentNoticeItemViewModel createNotice() {
        return new ContentNoticeItemViewModel();
    }

    public ItemViewModel createDivideLine() {
        // The divider is a fixed layout with no data to bind.
        return LayoutItemViewModel.from(R.layout.view_config_divide_line_item);
    }

    public ItemViewModel createMarginModel(@DimenRes int marginRes) {
        // Unlike the string ids, the dimension id is not resolved here; it goes to the view model
        // as given.
        return new MarginItemViewModel(marginRes);
    }
}
