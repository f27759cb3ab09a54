/*
 * Toolbar item for the library slot, whose single button changes its face: an AddBtnType picks
 * both the icon and what a click sends. The setters for button type, download state and progress
 * each fire their own binding notification. onAddBtnClicked turns the current type into an item
 * action event keyed by LIBRARY, and the static setAddBtn applies a type's icon and tint to an
 * ImageView.
 */
package com.naver.vibe.ui.toolbar.item;

import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.LibraryStateListener;
import com.naver.vibe.ui.event.AfterLoginEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.util.theme.ThemeUtil;

public class AddToLibraryItemViewModel extends CommonToolbarItemViewModel implements LibraryStateListener {
    /**
     * Each constant carries the drawable shown for it; NONE and DOWNLOADING both map to a
     * transparent drawable.
     */
    public static enum AddBtnType {
        NONE(R.drawable.transparent),
        ADD_TO_LIBRARY(R.drawable.end_common_ic_library),
        CREATE_PLAYLIST(R.drawable.end_common_ic_mixtape_add),
        LIKE(R.drawable.actionsheet_ic_like_on),
        UNLIKE(R.drawable.actionsheet_ic_like_off),
        DISLIKE(R.drawable.end_common_ic_block),
        DOWNLOAD(R.drawable.end_common_ic_save),
        DOWNLOADING(R.drawable.transparent),
        DOWNLOADED(R.drawable.library_ic_library_save);

        int iconDrawableRes;

        AddBtnType(int iconDrawableRes) {
            this.iconDrawableRes = iconDrawableRes;
        }

        public int getIconDrawableRes() {
            return iconDrawableRes;
        }
    }

    /**
     * Starts as NONE, which shows a transparent icon and makes clicks do nothing until a type is
     * set.
     */
    private AddBtnType addBtnType = AddBtnType.NONE;
    private DownloadState downloadState = DownloadState.NONE;

    /**
     * Raw values stored as given; no ratio is computed and no range is checked here.
     */
    private int curDownloadProgress;
    private int maxDownloadProgress;

    /**
     * Enabled by default; onAddBtnClicked does not read this flag.
     */
    private boolean enabledAddBtn = true;

    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.LIBRARY;
    }

    @Bindable
    public AddBtnType getAddBtnType() {
        return addBtnType;
    }

    @Bindable
    public DownloadState getDownloadState() {
        return downloadState;
    }

    @Bindable
    public int getCurDownloadProgress() {
        return curDownloadProgress;
    }

    @Bindable
    public int getMaxDownloadProgress() {
        return maxDownloadProgress;
    }

    @Override
    public void setAddBtnType(AddBtnType addBtnType) {
        this.addBtnType = addBtnType;
        notifyPropertyChanged(BR.addBtnType);
    }

    @Override
    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
        notifyPropertyChanged(BR.downloadState);
    }

    @Override
    public void setCurDownloadProgress(int curDownloadProgress) {
        this.curDownloadProgress = curDownloadProgress;
        notifyPropertyChanged(BR.curDownloadProgress);
    }

    @Override
    public void setMaxDownloadProgress(int maxDownloadProgress) {
        this.maxDownloadProgress = maxDownloadProgress;
        notifyPropertyChanged(BR.maxDownloadProgress);
    }

    @Bindable
    public boolean isEnabledAddBtn() {
        return enabledAddBtn;
    }

    public void setEnabledAddBtn(boolean enabledAddBtn) {
        this.enabledAddBtn = enabledAddBtn;
        notifyPropertyChanged(BR.enabledAddBtn);
    }

    public void onAddBtnClicked() {
        // DOWNLOAD, DOWNLOADING, ADD_TO_LIBRARY and CREATE_PLAYLIST send the action wrapped in an
        // AfterLoginEvent. UNLIKE, LIKE, DISLIKE and DOWNLOADED send the action directly, and NONE
        // falls to default and sends nothing.
        switch (addBtnType) {
            case DOWNLOAD:
            case DOWNLOADING:
            case ADD_TO_LIBRARY:
            case CREATE_PLAYLIST:
                invokeEvent(new AfterLoginEvent(ItemActionEventFactory.create(CommonToolbarEventType.LIBRARY, getAddBtnType())));
                break;
            case UNLIKE:
            case LIKE:
            case DISLIKE:
            case DOWNLOADED:
                invokeEvent(ItemActionEventFactory.create(CommonToolbarEventType.LIBRARY, getAddBtnType()));
                break;
            default:
                break;
        }
    }

    public static void setAddBtn(ImageView view, AddBtnType btnType) {
        // LIKE is the only type drawn without a tint, so its drawable keeps its own colours. Every
        // other type is tinted with the theme's tintColor attribute.
        if (btnType == AddBtnType.LIKE) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(ThemeUtil.getColor(view.getContext(), R.attr.tintColor));
        }
        view.setImageResource(btnType.getIconDrawableRes());
    }


    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_library_button;
    }
}
