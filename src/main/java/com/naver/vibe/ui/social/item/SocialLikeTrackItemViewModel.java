/*
 * A track item that keeps all TrackItemViewModel behaviour and only swaps in the liked-track row
 * layout.
 */
package com.naver.vibe.ui.social.item;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.item.TrackItemViewModel;

public class SocialLikeTrackItemViewModel extends TrackItemViewModel {

    public SocialLikeTrackItemViewModel(Track track) {
        super(track);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_like_track_item;
    }
}
