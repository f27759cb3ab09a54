/*
 * Binding adapters for the player item view. setGestureDetector ties a
 * PlayerItemViewGestureUseCase's touch subscription to the root's window attachment and tears down
 * the one a previous binding installed. The other adapters load the album cover with a themed
 * fallback, size the monthly badge from screen width, and report the measured height to
 * PlayerItemViewModel once layout has given one.
 */
package com.naver.vibe.player.item

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.glide.GlideApp
import com.naver.vibe.glide.loader.ImageUri
import com.naver.vibe.util.theme.ThemeUtil
import kotlin.jvm.JvmStatic

object PlayerItemBindingAdapter {
    @BindingAdapter(value = ["playerItem_onSingleTab", "playerItem_onLeftDoubleTab", "playerItem_onRightDoubleTab"], requireAll = false)
    @JvmStatic
    fun setGestureDetector(root: View,
                           onSingleTab: Runnable? = null,
                           onDoubleLeftTab: (() -> Boolean)? = null,
                           onDoubleRightTab: (() -> Boolean)? = null) {

        // If any of the three callbacks is unbound, the adapter returns early and leaves in place
        // any listener an earlier binding installed.
        val onSingleTabEvent = onSingleTab ?: return
        val onLeftDoubleTabEvent = onDoubleLeftTab ?: return
        val onRightDoubleTabEvent = onDoubleRightTab ?: return

        val useCase = PlayerItemViewGestureUseCase(
                container = root,
                albumCover = root.findViewById(R.id.player_album_image),
                fastSeekRewindView = root.findViewById(R.id.fast_seek_rewind),
                fastSeekForwardView = root.findViewById(R.id.fast_seek_forward),
                onSingleTab = onSingleTabEvent,
                onLeftDoubleTab = onLeftDoubleTabEvent,
                onRightDoubleTab = onRightDoubleTabEvent
        )

        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                useCase.subscribeEvent()
            }

            override fun onViewDetachedFromWindow(v: View?) {
                useCase.clear()
            }
        }
        (root.getTag(R.id.player_album_image) as? View.OnAttachStateChangeListener)?.let {
            // The previous binding's listener is kept as a tag under the album image id. Its
            // detach hook clears that use case's subscription, so rebinding does not stack touch
            // handlers.
            root.removeOnAttachStateChangeListener(it)
            it.onViewDetachedFromWindow(root)
        }
        root.setTag(R.id.player_album_image, listener)
        root.addOnAttachStateChangeListener(listener)
        // If the view is already attached, no attach callback will fire for this listener, so the
        // subscription starts here.
        if (ViewCompat.isAttachedToWindow(root)) {
            useCase.subscribeEvent()
        }
    }

    @BindingAdapter(value = ["playerItem_setAlbumCoverImage", "playerItem_setDefaultImgAttrResId"], requireAll = false)
    @JvmStatic
    fun setAlbumCoverImage(view: ImageView, url: String?, defaultImgAttrResId: Int) {
        // Zero means no attribute was bound, so the common track placeholder attribute is used.
        val default = if (defaultImgAttrResId != 0) {
            AppResources.getDrawable(ThemeUtil.getResourceId(view.context, defaultImgAttrResId))
        } else {
            AppResources.getDrawable(ThemeUtil.getResourceId(view.context, R.attr.commonTrackDefaultImg))
        }

        // Null or empty URLs show the default drawable directly; otherwise Glide shows it as the
        // placeholder and on error.
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(default)
        } else {
            GlideApp.with(VibeApplication.getContext())
                    .load(ImageUri(url, 480).toString())
                    .placeholder(default)
                    .error(default)
                    .into(view)
        }
    }

    @BindingAdapter("playerItem_setMonthlyBadge")
    @JvmStatic
    fun setMonthlyBadge(view: ImageView, isNeed: Boolean = false) {
        if (isNeed) {
            // The badge edge is 21.5% of screen width: 1080 px gives (1080 × 0.215).toInt() = 232
            // px, which override applies to both width and height.
            val size = (AppResources.getResources().run { displayMetrics.widthPixels } * 0.215f).toInt()

            GlideApp.with(view.context)
                    .load(R.drawable.player_badge_monthly)
                    .override(size)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view)
        }
    }

    @BindingAdapter("playerItem_calculateCoverSize")
    @JvmStatic
    fun calculateCoverSize(view: View, playerItemViewModel: PlayerItemViewModel?) {
        // A zero height before layout has run is not final. A one-shot listener waits for the
        // first layout callback, removes itself and reports the real height.
        if (view.height == 0) {
            if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        playerItemViewModel?.observeCoverSize(view.height)
                    }
                })
                return
            }
        }

        // This line is also reached when the view is laid out with zero height and no layout
        // pending; in that case 0 is reported.
        playerItemViewModel?.observeCoverSize(view.height)
    }
}
