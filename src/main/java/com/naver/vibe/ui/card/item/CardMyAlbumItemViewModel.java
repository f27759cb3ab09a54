/*
 * Presents a user's MyAlbum as a card. setMyAlbum is the one place that derives the title and a
 * pluralized track-count subtitle, and both the constructor and later updates use it. A click
 * posts an ITEM event carrying the album, and a long click also passes 1.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardMyAlbumItemViewModel extends ItemViewModel {

    private MyAlbum myAlbum;
    private String title;
    private String subTitle;

    public CardMyAlbumItemViewModel(MyAlbum myAlbum) {
        // Delegates to setMyAlbum so construction and later replacement derive the fields the same
        // way; the notifications sent here happen before any view is bound.
        setMyAlbum(myAlbum);
    }

    public MyAlbum getMyAlbum() {
        return myAlbum;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public void setMyAlbum(MyAlbum myAlbum) {
        this.myAlbum = myAlbum;
        setTitle(myAlbum.getTitle());
        // The subtitle comes from the track_count_postfix plural resource chosen by the track
        // count, so counts such as 1 and 5 can use different wordings.
        setSubTitle(AppResources.getQuantityString(R.plurals.track_count_postfix, myAlbum.getTrackCount()));
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, myAlbum));
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, myAlbum, 1));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_my_album_item;
    }
}
