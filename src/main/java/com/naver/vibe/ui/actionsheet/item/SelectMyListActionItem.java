/*
 * Row that offers one of the user's my-list albums for selection. setMyAlbum copies the album's
 * image URLs, title and a pluralized track count into bindable fields. getEventValue returns the
 * album, so a click sends SELECT_MY_LIST with that album to the relay.
 */
package com.naver.vibe.ui.actionsheet.item;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.MyAlbum;

import java.util.List;

public class SelectMyListActionItem extends ActionSheetItem {

    private MyAlbum myAlbum;
    private List<String> imageUrls;
    private String title;
    private String subtitle;
    /**
     * Builds an item with no album: its fields stay null, and a click sends SELECT_MY_LIST with a
     * null value.
     */
    public static SelectMyListActionItem create() {
        SelectMyListActionItem selectMyListActionItem = new SelectMyListActionItem();
        selectMyListActionItem.setEventType(CommonActionSheetEventType.SELECT_MY_LIST);
        return selectMyListActionItem;
    }

    public static SelectMyListActionItem create(MyAlbum myAlbum) {
        SelectMyListActionItem selectMyListActionItem = new SelectMyListActionItem();
        selectMyListActionItem.setMyAlbum(myAlbum);
        selectMyListActionItem.setEventType(CommonActionSheetEventType.SELECT_MY_LIST);
        return selectMyListActionItem;
    }

    public MyAlbum getMyAlbum() {
        return myAlbum;
    }

    /**
     * myAlbum must be non-null, since its getters are called directly.
     */
    public void setMyAlbum(MyAlbum myAlbum) {
        this.myAlbum = myAlbum;
        setImageUrls(myAlbum.getImageUrls());
        setTitle(myAlbum.getTitle());
        // The subtitle is the track_count plural, chosen by the album's getTrackCount().
        setSubtitle(AppResources.getQuantityString(R.plurals.track_count, myAlbum.getTrackCount()));
    }

    private SelectMyListActionItem() {

    }

    @Bindable
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyPropertyChanged(BR.imageUrls);
    }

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
        return R.layout.view_action_sheet_select_mylist_item;
    }

    /**
     * Overrides the base value, so the event carries the current album rather than anything passed
     * to setEventValue.
     */
    @Override
    public MyAlbum getEventValue() {
        return myAlbum;
    }
}
