/*
 * Presents a MixTape as a card using its Playlist's images, title and subtitle, which are copied
 * at construction. The title and subtitle setters notify bound views. A click posts an ITEM event
 * carrying the mix tape, and a long click also passes 1 and returns invokeEvent's result.
 */
package com.naver.vibe.ui.card.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.List;

public class CardMixViewModel extends ItemViewModel {

    private MixTape mixTape;
    private List<String> imageUrls;
    private String title;
    private String subTitle;

    public CardMixViewModel(MixTape mixTape) {
        // The mix tape's playlist is read once here, and later changes to it do not reach this
        // card except through the setters.
        Playlist playlist = mixTape.getPlaylist();

        this.mixTape = mixTape;
        this.imageUrls = playlist.getImageUrls();
        this.title = playlist.getTitle();
        this.subTitle = playlist.getSubTitle();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Bindable
    public String getSubTitle() {
        // A null or empty subtitle gives ""; otherwise a space follows each comma, so "Pop,Rock"
        // becomes "Pop, Rock" and "A, B" becomes "A,  B".
        return TextUtils.isEmpty(subTitle) ? "" : subTitle.replaceAll(",", ", ");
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
            DefaultItemActionType.ITEM, mixTape));
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, mixTape, 1));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_mix;
    }
}
