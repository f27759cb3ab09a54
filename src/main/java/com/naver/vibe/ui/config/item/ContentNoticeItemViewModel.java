/*
 * Start-screen notice row whose new mark is switched by setVisibleNewMark; every tap posts the
 * NOTICE action of ConfigStartActionType.
 */
package com.naver.vibe.ui.config.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.start.ConfigStartActionType;

/**
 * The notice row of the start screen, with a mark while there are unread notices.
 */
public final class ContentNoticeItemViewModel extends ItemViewModel {
    /**
     * False until setVisibleNewMark(true); there is no constructor input, so the owner sets it
     * after creating the row.
     */
    private boolean visibleNewMark;

    @Bindable
    public boolean isVisibleNewMark() {
        return visibleNewMark;
    }

    public void setVisibleNewMark(boolean visibleNewMark) {
        this.visibleNewMark = visibleNewMark;
        notifyPropertyChanged(BR.visibleNewMark);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(ConfigStartActionType.NOTICE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_content_notice_item;
    }
}
