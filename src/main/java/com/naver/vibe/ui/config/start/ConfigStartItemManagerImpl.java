/*
 * Builds the settings start screen's rows once, as fields, and hands out lists made from them.
 * Field initializers run in declaration order. itemFactory must therefore stay first, and
 * noticeItem must be created before etcItems, which embeds it. createItems reuses the same row
 * objects on every call. State set on them, such as the notice new mark, carries over when the
 * list is rebuilt.
 */
package com.naver.vibe.ui.config.start;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentNoticeItemViewModel;
import com.naver.vibe.ui.config.ticket.TicketConfigActionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConfigStartItemManagerImpl implements ConfigStartItemManager {

    private final ConfigItemFactory itemFactory = new ConfigItemFactory();
    private final ConfigHeaderModel header = itemFactory.createHeader(R.string.app_config_title);
    /**
     * Kept as its own field so updateNoticeItemNewMark can reach the row after it has been placed
     * inside etcItems.
     */
    private final ContentNoticeItemViewModel noticeItem = itemFactory.createNotice();

    /**
     * Account group of a title and three entries. The second and third carry
     * TicketConfigActionType values, which ConfigStartActionSetupHelper does not subscribe to. The
     * last is built as extra content rather than plain content.
     */
    private final List<ItemViewModel> accountItems = Arrays.asList(
            itemFactory.createTitle(R.string.app_config_account_and_ticket_title),
            itemFactory.createContent(R.string.app_config_account_and_ticket_account)
                    .setItemActionType(ConfigStartActionType.ACCOUNT_CONFIG)
                    .build(),
            itemFactory.createContent(R.string.app_config_account_and_ticket_purchase)
                    .setItemActionType(TicketConfigActionType.MY_TICKET)
                    .build(),
            itemFactory.createExtraContent(R.string.setting_shop_title)
                    .setItemActionType(TicketConfigActionType.PURCHASE_TICKET)
                    .build());

    /**
     * Device group: a title plus five entries, each mapped to a ConfigStartActionType that
     * ConfigStartActionSetupHelper subscribes to.
     */
    private final List<ItemViewModel> deviceItems = Arrays.asList(
            itemFactory.createTitle(R.string.app_config_device_with_app_title),
            itemFactory.createContent(R.string.app_config_device_with_app_player)
                    .setItemActionType(ConfigStartActionType.PLAY_ENVIRONMENT_CONFIG)
                    .build(),
            itemFactory.createContent(R.string.app_config_device_with_app_contents_push)
                    .setItemActionType(ConfigStartActionType.PUSH_ALARM_CONFIG)
                    .build(),
            itemFactory.createContent(R.string.setting_title_theme)
                    .setItemActionType(ConfigStartActionType.THEME_TYPE)
                    .build(),
            itemFactory.createContent(R.string.app_config_device_with_app_contents_manage_device)
                    .setItemActionType(ConfigStartActionType.DEVICE_MANAGEMENT)
                    .build(),
            itemFactory.createContent(R.string.app_config_device_with_app_contents_check_version_with_update)
                    .setItemActionType(ConfigStartActionType.VERSION_CHECK)
                    .build()
    );

    /**
     * Misc group: a title, the shared notice row, then tips, guide and bug report, and terms.
     */
    private final List<ItemViewModel> etcItems = Arrays.asList(
            itemFactory.createTitle(R.string.app_config_etc_title),
            noticeItem,
            itemFactory.createContent(R.string.setting_faq_title)
                    .setItemActionType(ConfigStartActionType.TIPS)
                    .build(),
            itemFactory.createContent(R.string.app_config_etc_contents_guide_and_bug_report_tw)
                    .setItemActionType(ConfigStartActionType.GUIDE_AND_BUG_REPORT)
                    .build(),
            itemFactory.createContent(R.string.app_config_etc_contents_terms_tw)
                    .setItemActionType(ConfigStartActionType.TERM_OF_SERVICE)
                    .build()
    );

    private final List<ItemViewModel> developerItems = Arrays.asList(
            itemFactory.createTitle(R.string.app_config_developer_title),
            itemFactory.createContent(R.string.app_config_developer_contents_test)
                    .setItemActionType(ConfigStartActionType.DEVELOPER_TEST)
                    .build(),
            itemFactory.createContent(R.string.app_config_developer_api_phase)
                    .setItemActionType(ConfigStartActionType.DEVELOPER_API_PHASE)
                    .build(),
            itemFactory.createContent(R.string.app_config_developer_settings)
                    .setItemActionType(ConfigStartActionType.DEVELOPER_OPTION)
                    .build()
    );

    /**
     * A single divider instance, added twice by createItems.
     */
    private final ItemViewModel divideLine = itemFactory.createDivideLine();

    @Override
    public List<ItemViewModel> createItems() {
        // A new ArrayList on each call, since the Arrays.asList groups are fixed-size; callers may
        // change it without touching the groups. With the current groups it holds 4 + 1 + 6 + 1 +
        // 5 = 17 rows.
        List<ItemViewModel> items = new ArrayList<>();
        items.addAll(accountItems);
        items.add(divideLine);
        items.addAll(deviceItems);
        items.add(divideLine);
        items.addAll(etcItems);
        return items;
    }

    @Override
    public ConfigHeaderModel getHeader() {
        return header;
    }

    @Override
    public void updateNoticeItemNewMark(boolean visible) {
        // Mutates the shared row object, so the change shows in every list createItems has
        // returned or will return.
        noticeItem.setVisibleNewMark(visible);
    }

}
