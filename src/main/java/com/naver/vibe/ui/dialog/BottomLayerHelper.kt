/*
 * Adds, finds and removes bottom layer views inside the activity's content_holder, identifying
 * each by the Int stored under bottom_layer_tag. show compares the new layer with the first tagged
 * child. If they match, it restarts that layer's dismiss timer; otherwise it removes every tagged
 * layer, cancels any toast, builds the new view and adds it, and the slide-in starts on attach.
 * hide removes layers with a matching tag, or all tagged layers with the default -1.
 */
package com.naver.vibe.ui.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.naver.vibe.R
import com.naver.vibe.util.VibeToastHelper

object BottomLayerHelper {
    fun builder(): BottomLayerOption.Builder {
        return BottomLayerOption.builder()
    }

    private fun getDecorView(activity: Activity): View? {
        var decorView: View? = null
        activity.window?.let { window ->
            decorView = window.decorView
        }

        return decorView
    }

    private fun getContentHolder(activity: Activity): ViewGroup? {
        return findContentHolder(getDecorView(activity))
    }

    private fun findContentHolder(decorView: View?): ViewGroup? {
        return decorView?.findViewById(R.id.content_holder)
    }

    /**
     * Returns the tag of the first tagged child, or null when there is none; show treats this as
     * the layer currently shown.
     */
    private fun findLayerTag(contentHolder: ViewGroup): Int? {
        var tag: Int? = null

        for (i in 0 until contentHolder.childCount) {
            contentHolder.getChildAt(i)?.let {child ->
                (child.getTag(R.id.bottom_layer_tag) as Int?)?.let { t ->
                    tag = t
                    return tag
                }
            }
        }

        return tag
    }

    private fun findLayerView(contentHolder: ViewGroup, tagId: Int?): View? {
        for (i in 0 until contentHolder.childCount) {
            contentHolder.getChildAt(i)?.let { child ->
                (child.getTag(R.id.bottom_layer_tag) as Int?)?.let { t ->
                    if (t == tagId) {
                        return child
                    }
                }
            }
        }

        return null
    }

    private fun removeLayers(contentHolder: ViewGroup, tagId: Int) {
        // Walks from the last child down so a removal doesn't shift children not yet visited; with
        // 3 children, indexes 2, 1 and 0 are checked.
        for (i in contentHolder.childCount downTo 1) {
            contentHolder.getChildAt(i - 1)?.let { child ->
                (child.getTag(R.id.bottom_layer_tag) as Int?)?.let { t ->
                    if (tagId == -1 || t == tagId) {
                        contentHolder.removeView(child)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun show(activity: Activity, layer: BottomLayer) {
        getDecorView(activity)?.let { decorView ->
            findContentHolder(decorView)?.let { contentHolder ->
                findLayerTag(contentHolder).let { tag ->
                    if (layer.isShown(tag)) {
                        // The plain view tag holds the BottomLayer set at creation and is cleared
                        // on detach, so resume is skipped once the view is detached.
                        findLayerView(contentHolder, tag)?.let { view ->
                            (view.tag as BottomLayer?)?.resume(view)
                        }
                    } else {
                        removeLayers(contentHolder, -1)

                        // 노출 중인 토스트 제거
                        VibeToastHelper.cancel()

                        layer.createView(activity, decorView).apply {
                            // Stored under the general tag, apart from the bottom_layer_tag key,
                            // so a later show can get the layer back for resume.
                            this.tag = layer
                            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {
                                    // The slide-in and dismiss timer start only once the view is
                                    // attached to a window.
                                    layer.show(v)
                                }

                                override fun onViewDetachedFromWindow(v: View) {
                                    v.tag = null
                                }
                            })
                        }.let { layerView ->
                            contentHolder.addView(layerView)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun hide(activity: Activity?, tagId: Int = -1) {
        activity?.let {
            getContentHolder(it)?.let { contentHolder ->
                removeLayers(contentHolder, tagId)
            }
        }
    }
}
