/*
 * Track card that reuses CardChartTrackViewModel's state and adds a formatted listen count and a
 * ranking visibility flag. It also has a static helper that puts a tinted dot drawable at the end
 * of a TextView.
 */
package com.naver.vibe.ui.card.item;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.util.DecimalUtils;
import com.naver.vibe.util.theme.ThemeUtil;

public class CardTrackViewModel extends CardChartTrackViewModel {
    private boolean showRanking;

    public CardTrackViewModel(Track track) {
        super(track);
    }

    @Bindable
    public String getListenedCount() {
        // Formats the count of the track held by the parent each time it is read, so the value
        // follows the current track.
        return DecimalUtils.formatListenedCountTrack(getTrack().getListenedCount());
    }

    /**
     * Always false, so any binding that depends on this flag keeps the count hidden even though
     * getListenedCount still produces it.
     */
    @Bindable
    public boolean isShowListenedCount() {
        return false;
    }

    @Bindable
    public boolean isShowRanking() {
        return showRanking;
    }

    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
        notifyPropertyChanged(BR.showRanking);
    }

    /**
     * If visibility is true and the dot drawable loads, the dot is tinted with the theme's
     * subTextColor attribute and placed on the right. If the flag is false or the drawable is
     * null, all four compound drawables are cleared, not only the right one.
     */
    public static void setVisibility(TextView textView, boolean visibility) {
        if (visibility) {
            Drawable drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.chart_img_dot);
            if (drawable != null) {
                drawable.setTint(ThemeUtil.getColor(textView.getContext(), R.attr.subTextColor));
                // SRC_ATOP keeps the dot's shape and replaces its colour with the tint.
                drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                return;
            }
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_track_item;
    }
}
