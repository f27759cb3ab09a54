/*
 * Binds lock screen player views to data: highlighting for the up-next row of the playing item,
 * cover art loaded through Glide, alpha-based visibility, up-next list contents and the
 * MotionLayout transition mode. The transition mode is a two-way binding built from three
 * adapters. The setter pushes a mode into the layout. The transitionChanged adapter installs the
 * listener that tells data binding the layout changed. The inverse adapter then reads the current
 * mode back into the bound field.
 */
package com.naver.vibe.ui.lockscreen

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.glide.GlideApp
import com.naver.vibe.glide.loader.ImageUri
import com.naver.vibe.playlist.MultiModePlaylistFacade
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.list.BindableItemListBindingAdapter
import kotlin.jvm.JvmStatic

object LockScreenPlayerBindingAdapter {
    /**
     * Prepended to every attribute name below, so layouts use names such as
     * lockscreen_setCoverImage.
     */
    const val PREFIX = "lockscreen_"

    @JvmStatic
    @BindingAdapter(PREFIX + "upNextItemBackgroundColor")
    fun setBackgroundColor(constraintLayout: View, itemId: Long?) {
        // Reads the selected item at bind time. A row highlights only when both ids are present
        // and equal, so a null itemId or no selection gives a transparent background. The colour
        // reflects the selection as of the last bind.
        val playingItem = MultiModePlaylistFacade.getSelectedItem()
        if (itemId != null && playingItem != null && playingItem.itemId == itemId) {
            constraintLayout.setBackgroundResource(R.color.lockscreen_highlight)
        } else {
            constraintLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    @JvmStatic
    @BindingAdapter(PREFIX + "setCoverImage")
    fun setCoverImage(view: ImageView, url: String?) {
        // Null and empty URLs both show the default track image without starting a Glide request.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.common_img_track_default)
        } else {
            // The same 480 goes to ImageUri and to Glide's override, so the requested URL and the
            // decode target use one value.
            val imageUrl = ImageUri(
                url,
                480
            ).toString()
            // The request uses the application context, so it is not tied to an activity or
            // fragment lifecycle. The default image shows while loading and on failure.
            GlideApp.with(VibeApplication.getContext())
                .load(imageUrl)
                .override(480)
                .placeholder(R.drawable.common_img_track_default)
                .error(R.drawable.common_img_track_default)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(PREFIX + "setAlphaVisibility")
    fun setAlphaVisibility(view: View, isVisible: Boolean) {
        // Only alpha changes. The view keeps its visibility and layout space, and it can still
        // receive touches.
        view.alpha = if (isVisible) 1f else 0f
    }

    @JvmStatic
    @BindingAdapter(value = [PREFIX + "setUpNextItemFactory", PREFIX + "setUpNextItems"], requireAll = false)
    fun setUpNextItems(
        recyclerView: RecyclerView,
        upNextItemFactory: LockScreenUpNextItemViewModelFactory?,
        upNextItems: List<PlaylistItem>?
    ) {
        // Because requireAll is false, either attribute may be absent. Nothing is set until both
        // are non-null, so the RecyclerView keeps its previous items in the meantime.
        if (upNextItemFactory != null && upNextItems != null) {
            BindableItemListBindingAdapter.setItems(recyclerView, upNextItemFactory.create(upNextItems))
        }
    }

    @JvmStatic
    @BindingAdapter(PREFIX + "transitionMode")
    fun setTransitionMode(motionLayout: MotionLayout, transitionMode: TransitionMode?) {
        // A null mode leaves the MotionLayout untouched.
        if (transitionMode != null) {
            TransitionBindingUtil.setTransitionMode(motionLayout, transitionMode)
        }
    }

    /**
     * Called by data binding after the transitionChanged event fires, to write the layout's
     * current mode back into the bound field.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = PREFIX + "transitionMode", event = PREFIX + "transitionChanged")
    fun getTransitionMode(motionLayout: MotionLayout): TransitionMode? {
        return TransitionBindingUtil.getTransitionMode(motionLayout)
    }

    /**
     * Installs the listener that fires transitionChanged. Without it, the inverse adapter above is
     * never invoked.
     */
    @JvmStatic
    @BindingAdapter(PREFIX + "transitionChanged")
    fun setTransitionListener(motionLayout: MotionLayout, inverseBindingListener: InverseBindingListener) {
        TransitionBindingUtil.setInverseBindingTransitionListener(motionLayout, inverseBindingListener)
    }
}
