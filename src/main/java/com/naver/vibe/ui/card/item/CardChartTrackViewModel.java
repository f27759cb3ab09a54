/*
 * Presents a Track as a chart row with a rank position and a rank-change arrow. The index and
 * showRankVariation are set after construction and notify bound views. setPlaylistChain must be
 * called before a click, because onClickItem calls playIndex on the chain with this row's index
 * and then posts an ITEM event carrying the chain. The static setRankVariationImage picks the
 * arrow drawable and tint for a variation value.
 */
package com.naver.vibe.ui.card.item;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.util.theme.ThemeUtil;

public class CardChartTrackViewModel extends TrackItemViewModel {

    private PlaylistChain playlistChain;
    private int index;
    private boolean showRankVariation;

    public CardChartTrackViewModel(Track track) {
        super(track);
    }

    @Bindable
    public boolean isShowRankVariation() {
        return showRankVariation;
    }

    @Bindable
    public int getIndex() {
        return index;
    }

    @Bindable
    public int getRankVariation() {
        // Reads the rank from the track on each call; returns 0 when display is off or the track
        // has no rank.
        if (!showRankVariation || getTrack().getRank() == null) return 0;
        return getTrack().getRank().getRankVariation();
    }

    public void setShowRankVariation(boolean showRankVariation) {
        this.showRankVariation = showRankVariation;
        notifyPropertyChanged(BR.showRankVariation);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_chart_track_item;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    public void setPlaylistChain(PlaylistChain playlistChain) {
        this.playlistChain = playlistChain;
    }

    @Override
    public void onClickItem() {
        playlistChain.playIndex(index);
        invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM, playlistChain));
    }

    @Override
    public boolean onLongClickItem() {
        // A long click sends the track itself, not the playlist chain.
        return invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM, getTrack(), 1));
    }

    /**
     * A positive variation shows the up arrow untinted, a negative one the down arrow tinted with
     * the theme's trackRankingColor, and zero depends on the build flag; for example, -3 gives the
     * tinted down arrow.
     */
    public static void setRankVariationImage(ImageView view, int variation) {
        int rankingAttr = ThemeUtil.getResourceId(view.getContext(), R.attr.trackRankingColor);
        if (variation > 0) {
            view.setImageResource(R.drawable.common_ic_chart_arrow_up);
            view.clearColorFilter();
        } else if (variation < 0) {
            view.setImageResource(R.drawable.common_ic_chart_arrow_down);
            view.setColorFilter(ContextCompat.getColor(view.getContext(), rankingAttr));
        } else {
            // JP builds show a tinted "none" arrow for no change; other builds clear both the
            // image and the tint, so a reused view drops any earlier arrow.
            if (BuildConfig.JP_BUILD) {
                view.setImageResource(R.drawable.common_ic_chart_arrow_none);
                view.setColorFilter(ContextCompat.getColor(view.getContext(), rankingAttr));
            } else {
                view.setImageResource(0); // reset
                view.clearColorFilter();
            }
        }
    }
}
