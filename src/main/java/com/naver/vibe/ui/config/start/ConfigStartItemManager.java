/*
 * Supplies the start screen's header and row list, and toggles the new mark on its notice row.
 */
package com.naver.vibe.ui.config.start;

import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;

import java.util.List;

public interface ConfigStartItemManager {
    List<ItemViewModel> createItems();

    ConfigHeaderModel getHeader();

    void updateNoticeItemNewMark(boolean visibility);
}
