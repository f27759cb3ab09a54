/*
 * Shows a track reaction's drawable in an ImageView. The theme's tintColor filter is applied only
 * when the reaction type equals 2. Otherwise any filter is cleared, so a rebound view does not
 * keep an earlier tint.
 */
package com.naver.vibe.ui.databinding;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.TrackReaction;
import com.naver.vibe.util.theme.ThemeUtil;

public class ReactionBindingAdapter {
    @BindingAdapter(value = "reactionType")
    public static void setImageResource(ImageView imageView, TrackReaction trackReaction) {
        imageView.setImageResource(trackReaction.getReactionDrawable());

        if (trackReaction.getReactionType() == 2) {
            int resId = ThemeUtil.getResourceId(imageView.getContext(), R.attr.tintColor);
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), resId));
        } else {
            imageView.clearColorFilter();
        }
    }
}
