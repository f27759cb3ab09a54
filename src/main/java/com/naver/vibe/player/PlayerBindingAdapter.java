/*
 * Static binding helpers that push player state into views. They hand playlist items and the
 * current page to a ViewPager, apply the swipe-direction setting, choose icons and colours for the
 * play, repeat and shuffle controls, and pick layout offsets by screen shape. They also format the
 * progress and remaining-time labels and style the seek bar. Screen shape comes from the
 * height-to-width ratio and density of the display metrics; a notch-like shape is checked before a
 * squarish one.
 */
package com.naver.vibe.player;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistConstants;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.util.theme.ThemeUtil;
import com.naver.vibe.view.BlinkableTextView;

import java.util.Collections;
import java.util.List;

public class PlayerBindingAdapter {

    public static void setPlaylistItems(@NonNull ViewPager pager, List<PlaylistItem> items, int initialPlayPosition) {
        PagerAdapter adapter = pager.getAdapter();
        // With any other adapter nothing happens, not even the page change.
        if (adapter instanceof PlaylistItemContainer) {
            PlaylistItemContainer container = (PlaylistItemContainer) adapter;
            if (items == null) {
                // A null list is replaced by an empty one, so the container never receives null.
                container.setItems(Collections.emptyList());
            } else {
                container.setItems(items);
            }

            // The adapter is notified before the page is set, so the pager already knows the new
            // page count when it moves.
            adapter.notifyDataSetChanged();
            pager.setCurrentItem(initialPlayPosition, false);
        }
    }

    public static void setCurrentItem(ViewPager pager, int position) {
        PagerAdapter adapter = pager.getAdapter();
        // Calls that arrive before an adapter exists, with a negative position, or while the pager
        // is empty are ignored.
        if (adapter == null || position < 0 || adapter.getCount() == 0) return;

        int currentPosition = pager.getCurrentItem();
        if (currentPosition != position) {
            // Smooth-scroll only to an adjacent page.
            boolean willSetmoothScroll = Math.abs(position - currentPosition) <= 1;
            pager.setCurrentItem(position, willSetmoothScroll);
        }
    }

    public static void setAllowSwipeDirection(PlayerViewPager pager, @HoldableViewPager.SwipeDirection int direction) {
        // A direction given while the pager has no adapter is dropped, not stored for later.
        if (pager.getAdapter() != null) {
            pager.setAllowedSwipeDirection(direction);
        }
    }

    public static void setPlayStateButton(@NonNull ImageView imageView, boolean isPlaying) {
        imageView.setImageResource(isPlaying ? R.drawable.player_ic_pause : R.drawable.player_ic_play);
    }

    public static void setRepeatModeIcon(@NonNull ImageView imageView, int mode, boolean isEnabled) {
        // The disabled state overrides the mode; an unknown enabled mode leaves the previous icon
        // and tint in place.
        if (!isEnabled) {
            imageView.setImageResource(R.drawable.player_ic_repeat_disable);
            imageView.setColorFilter(ThemeUtil.getColor(imageView.getContext(), R.attr.playerDimmedBtnColor), PorterDuff.Mode.SRC_IN);
            return;
        }
        switch (mode) {
            case PlaylistConstants.RepeatType.REPEAT_MODE_NONE:
                imageView.setImageResource(R.drawable.player_ic_repeat_off);
                imageView.setColorFilter(ThemeUtil.getColor(imageView.getContext(), R.attr.playerSubBtnColor), PorterDuff.Mode.SRC_IN);
                break;
            case PlaylistConstants.RepeatType.REPEAT_MODE_ONE:
                imageView.setImageResource(R.drawable.player_ic_repeat_one);
                // This uses the single-argument setColorFilter, which tints with ImageView's
                // default blend mode, not the explicit SRC_IN used for the other states.
                imageView.setColorFilter(AppResources.getColor(R.color.check_point_color));
                break;
            case PlaylistConstants.RepeatType.REPEAT_MODE_ALL:
                imageView.setImageResource(R.drawable.player_ic_repeat_on);
                imageView.setColorFilter(AppResources.getColor(R.color.check_point_color));
                break;
        }
    }

    public static void setShuffleModeTextColor(@NonNull TextView textView, boolean isShuffle, boolean isEnabled) {
        // Three states: a dim colour when disabled, the point colour when enabled and on, and a
        // mid-opacity colour when enabled and off.
        if (!isEnabled) { //Disabled
            textView.setTextColor(textView.getResources().getColor(R.color.white_opa12));
            return;
        }
        if (isShuffle) { //Enabled and on
            textView.setTextColor(textView.getResources().getColor(R.color.point_color));
        } else { //Enabled and off
            textView.setTextColor(textView.getResources().getColor(R.color.white_opa40));
        }
    }

    public static void setRepeatModeTextColor(@NonNull TextView textView, int mode, boolean isEnabled) {
        if (!isEnabled) { //Disabled
            textView.setTextColor(textView.getResources().getColor(R.color.white_opa12));
            return;
        }
        // REPEAT_MODE_ONE and REPEAT_MODE_ALL share one colour; any other mode keeps the current
        // text colour.
        switch (mode) {
            case PlaylistConstants.RepeatType.REPEAT_MODE_NONE: //Enabled and off
                textView.setTextColor(textView.getResources().getColor(R.color.white_opa40));
                break;
            case PlaylistConstants.RepeatType.REPEAT_MODE_ONE:
            case PlaylistConstants.RepeatType.REPEAT_MODE_ALL: //Enabled and on
                textView.setTextColor(textView.getResources().getColor(R.color.point_color));
                break;
        }
    }

    public static void setShuffleModeIcon(@NonNull ImageView imageView, boolean isShuffle, boolean isEnabled) {
        // Follows the same pattern as the repeat icon: the disabled state wins, and on uses the
        // check-point tint while off uses the themed sub-button colour.
        if (!isEnabled) {
            imageView.setImageResource(R.drawable.player_ic_shuffle_disable);
            imageView.setColorFilter(ThemeUtil.getColor(imageView.getContext(), R.attr.playerDimmedBtnColor), PorterDuff.Mode.SRC_IN);
            return;
        }
        if (isShuffle) {
            imageView.setImageResource(R.drawable.player_ic_shuffle_on);
            imageView.setColorFilter(AppResources.getColor(R.color.check_point_color));
        } else {
            imageView.setImageResource(R.drawable.player_ic_shuffle_off);
            imageView.setColorFilter(ThemeUtil.getColor(imageView.getContext(), R.attr.playerSubBtnColor), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setConstraintGuideBegin(Guideline guideline, float def, float hasNotch, float isSquarish) {
        // The notch check comes first, so a tall screen never falls through to the squarish value;
        // the floats are truncated, so 24.7 becomes 24.
        if (hasNotchAspectRatio(guideline.getContext())) {
            guideline.setGuidelineBegin((int) hasNotch);
        } else if (isSquarishScreen(guideline.getContext())) {
            guideline.setGuidelineBegin((int) isSquarish);
        } else {
            guideline.setGuidelineBegin((int) def);
        }
    }

    public static void setAlternateMarginTop(View view, float def, float hasNotch, float isSquarish) {
        // Views whose layout params carry no margins are left unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        if (hasNotchAspectRatio(view.getContext())) {
            marginParams.topMargin = (int) hasNotch;
        } else if (isSquarishScreen(view.getContext())) {
            marginParams.topMargin = (int) isSquarish;
        } else {
            marginParams.topMargin = (int) def;
        }
    }

    public static void setProgressText(@NonNull TextView textView, boolean isMixing, boolean isReadyForMixing, long position) {
        // The elapsed-time label is left empty while mixing is both active and ready.
        String text = (isMixing && isReadyForMixing) ? "" : PlayerBindingUtils.getProgressTime(position);
        textView.setText(text);
    }

    public static void setRemainText(@NonNull BlinkableTextView textView, boolean isMixing, boolean isReadyForMixing,
                                     long duration, long currentPosition) {

        // The blink colours are read from the current theme only on the first call, while the text
        // view has no animator yet.
        if (!textView.isReadyAnimator()) {
            Context context = textView.getContext();
            textView.setBlinkableAnimator(ThemeUtil.getColor(context, R.attr.playerBlinkableStartColor),
                    ThemeUtil.getColor(context, R.attr.playerBlinkableEndColor));
        }

        if (isMixing && isReadyForMixing) {
            textView.setText(R.string.player_mixing_label);
            // Starting only when not already running keeps repeated bindings from restarting the
            // blink.
            if (!textView.isRunning()) {
                textView.start();
            }
        } else {
            // Outside mixing the blink is stopped and the label falls back to the remaining time.
            textView.stop();
            textView.setText(PlayerBindingUtils.getRemainTime(currentPosition, duration));
        }
    }

    private static boolean hasNotchAspectRatio(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080x2280 gives about 2.11, so with density 3.0 it counts as notched; 1080x1920
        // gives about 1.78, which is neither notched nor squarish.
        float ratio = (float) metrics.heightPixels / (float) metrics.widthPixels;

        // Density exactly 4.0 still qualifies above 1.9 but not in the 1.8 to 1.9 band.
        if (ratio > 1.9) {
            return metrics.density <= 4.0F;
        } else if (ratio > 1.8) {
            return metrics.density < 4.0F;
        } else {
            return false;
        }
    }

    private static boolean isSquarishScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        float ratio = (float) metrics.heightPixels / (float) metrics.widthPixels;
        // Anything below 1.7, such as 1536x2048 at about 1.33, counts as squarish, and so does a
        // width larger than the height.
        return ratio < 1.7;
    }

    public static void setProgressDrawable(SeekBar seekBar, PlayerProgressResourceProvider provider, boolean isTrackingTouch) {
        // A null provider leaves the seek bar as it is; otherwise the background comes from a
        // theme attribute and the drawable depends on touch tracking and dark theme.
        if (provider == null) return;
        Context context = seekBar.getContext();
        seekBar.setBackgroundColor(ThemeUtil.getColor(context, provider.getBackgroundAttrs()));
        seekBar.setProgressDrawable(AppResources.getDrawable(provider.getProgressRes(isTrackingTouch, ThemeUtil.isDarkTheme(context))));
    }

    public static void setPlayerSyncLyricsVisibility(View v, int visibility) {
        CommonViewBindingAdapter.setAnimatedVisibility(v, visibility);
        // For GONE, the visibility is also set directly after the animated call.
        if (visibility == View.GONE) v.setVisibility(visibility);
    }

    public static void setDisplayMessageDrawable(TextView textView, @DrawableRes int displayMessageIconId, String message) {
        // The icon goes in the end slot only when both a non-empty message and a non-zero resource
        // id are given; otherwise all compound drawables are cleared.
        if (message == null || message.length() == 0 || displayMessageIconId == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, displayMessageIconId, 0);
        }
    }
}
