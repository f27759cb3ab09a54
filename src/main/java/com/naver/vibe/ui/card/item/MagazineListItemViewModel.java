/*
 * Magazine row whose bindable getters read the magazine directly, with the title passed through
 * StringUtils.toLineBreak. The endList flag chooses between two layouts. A tap sends only the
 * magazine id, under MAGAZINE_ITEM.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.Magazine;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.magazine.MagazineActionType;
import com.naver.vibe.util.StringUtils;

public final class MagazineListItemViewModel extends ItemViewModel {
    private Magazine magazine;
    /**
     * Fixed at construction. It only decides which of the two layouts getLayoutRes returns; the
     * bound data is the same in both.
     */
    private boolean endList;

    public MagazineListItemViewModel(Magazine magazine, boolean endList) {
        this.magazine = magazine;
        this.endList = endList;
    }

    @Bindable
    public String getTitle() {
        return StringUtils.toLineBreak(magazine.getTitle());
    }

    @Bindable
    public String getCoverImageUrl() {
        return magazine.getCoverImageUrl();
    }

    @Bindable
    public boolean isUpdate() {
        return magazine.isUpdated();
    }

    @Bindable
    public String getInfo() {
        return magazine.getInfo();
    }

    @Override
    public int getLayoutRes() {
        if (endList) {
            return R.layout.view_end_magazine_list_item;
        }
        return R.layout.view_magazine_list_item;
    }

    @Override
    public void onClickItem() {
        // The event carries the id rather than the Magazine object, so the receiver has to find
        // the magazine from that id.
        invokeEvent(ItemActionEventFactory.create(
                MagazineActionType.MAGAZINE_ITEM,
                magazine.getMagazineId()));
    }

}
