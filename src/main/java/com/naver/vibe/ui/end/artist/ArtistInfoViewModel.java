/*
 * Keeps the artist info item's bindable oaUri, notifying data binding on each change, and turns a
 * tap on the OA button into an OA_IMAGE item action; the item renders with view_artist_info.
 */
package com.naver.vibe.ui.end.artist;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.end.EndInfoItemViewModel;

public class ArtistInfoViewModel extends EndInfoItemViewModel {
    private String oaUri;

    @Bindable
    public String getOaUri() {
        return oaUri;
    }

    public void setOaUri(String oaUri) {
        this.oaUri = oaUri;
        notifyPropertyChanged(BR.oaUri);
    }


    public void onClickOaBtn() {
        invokeEvent(ItemActionEventFactory.create(EndInfoItemActionType.OA_IMAGE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_artist_info;
    }

}
