/*
 * List row for a local folder. The folder's label and label path are copied into title and
 * subtitle fields that can be edited. A tap sends the folder object itself, not the edited text,
 * in an ITEM event.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.LocalFolder;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class FolderItemViewModel extends ItemViewModel {
    private LocalFolder folder;
    private String title;
    private String subtitle;

    public FolderItemViewModel(LocalFolder folder) {
        this.title = folder.getLabel();
        this.subtitle = folder.getLabelPath();
        this.folder = folder;
    }

    public String getSubTitle() {
        return subtitle;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Only the displayed text changes. The folder is left as it is, so clicks still send the
     * original folder.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_folder_list_item;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM,
                folder));
    }
}
