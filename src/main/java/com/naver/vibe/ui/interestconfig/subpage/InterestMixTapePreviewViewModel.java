/*
 * Holds the data-bound state for the mix tape preview: a toolbar label set once from an HTML
 * string and a list of item view models built from playlists. Back presses go out as a BACK event
 * on a relay that the owning fragment supplies and listens to.
 */
package com.naver.vibe.ui.interestconfig.subpage;

import android.app.Application;
import android.text.Spanned;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.collect.Lists;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.bus.RxAction;

import java.util.List;

public final class InterestMixTapePreviewViewModel extends AndroidViewModel {

    public final ObservableField<Spanned> toolbarLabel = new ObservableField<>();

    public final ObservableArrayList<ItemViewModel> mixTapes = new ObservableArrayList<>();

    private Relay<RxAction> mItemEventRelay;

    public InterestMixTapePreviewViewModel(Application application) {
        super(application);
        toolbarLabel.set(StringUtils.fromHtml(AppResources.getString(R.string.interest_setting_msg_mix_complete_form)));
    }

    public void initialize(List<Playlist> mixTapes) {
        this.mixTapes.clear();
        // addAll iterates the transformed view once, creating one item view model per playlist at
        // that moment.
        this.mixTapes.addAll(Lists.transform(mixTapes, InterestConfigMixAlbumItemViewModel::new));
    }

    public void onBackPressed() {
        // A press is ignored until setItemEventRelay has been called.
        if (mItemEventRelay != null) {
            mItemEventRelay.accept(ItemActionEventFactory.create(ArtistLikeConfigActionType.BACK));
        }
    }

    public void setItemEventRelay(Relay<RxAction> relay) {
        this.mItemEventRelay = relay;
    }
}
