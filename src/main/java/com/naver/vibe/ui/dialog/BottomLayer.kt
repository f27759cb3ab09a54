/*
 * Base for a layer pinned to the bottom of the screen. createView inflates the option's layout,
 * tags it with a hash of the option, constrains it to the parent bottom above the sliding panel,
 * and passes it to subclasses through bindView. show slides the view in and, when dismissSeconds
 * is positive, schedules hideRunnable once the animation ends; resume restarts that countdown.
 * hide asks BottomLayerHelper to remove views carrying this layer's tag. The activity is held
 * weakly and set only in createView, so activity, hide and the action callback need createView to
 * have run first.
 */
package com.naver.vibe.ui.dialog

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.naver.vibe.R
import com.naver.vibe.scheme.AppSchemeActivity
import com.naver.vibe.scheme.UriSchemeLogin
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

abstract class BottomLayer(option: BottomLayerOption) {
    open val option: BottomLayerOption = option

    /**
     * One shared Runnable instance, so removeCallbacks in resume cancels the very callback that
     * show posted.
     */
    private val hideRunnable = Runnable { hide() }

    /**
     * Used when executeAction calls proceedAction with the option's buttonAction. Login and
     * app-scheme actions open AppSchemeActivity only while the activity is still reachable; close
     * does nothing.
     */
    private var actionCallback: PlaybackUserActionCallbackImpl = object: PlaybackUserActionCallbackImpl() {
        override fun onLogin() {
            activity?.let {
                AppSchemeActivity.startAppSchemeActivity(it, UriSchemeLogin.getUri())
            }
        }

        override fun onVibeAppScheme(uri: Uri) {
            activity?.let {
                AppSchemeActivity.startAppSchemeActivity(it, uri)
            }
        }

        override fun onClose() {
        }
    }

    private lateinit var activityReference: WeakReference<Activity>

    val activity: Activity?
        get() = activityReference.get()

    fun getRunnable(): Runnable {
        return hideRunnable
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(view.context, R.anim.slide_in_bottom)
        // Overrides the duration from the animation resource with ANIM_MILLIS.
        anim.duration = ANIM_MILLIS
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (option.dismissSeconds > 0) {
                    // The countdown starts after the slide-in ends. With dismissSeconds 5, the
                    // layer hides about 6 seconds after show.
                    view.postDelayed(getRunnable(), TimeUnit.SECONDS.toMillis(option.dismissSeconds))
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(anim)
    }

    fun resume(view: View) {
        if (option.dismissSeconds > 0) {
            // Removing first leaves a single pending hide, so the layer stays a full
            // dismissSeconds from now.
            view.removeCallbacks(getRunnable())
            view.postDelayed(getRunnable(), TimeUnit.SECONDS.toMillis(option.dismissSeconds))
        }
    }

    fun hide() {
        BottomLayerHelper.hide(activity, computeViewTag())
    }

    /**
     * 현재 화면에 보여지고 있는 tag 값과 동일 여부 반환.
     */
    fun isShown(tag: Int?): Boolean {
        // A null tag means no layer is shown, which gives false.
        tag?.let { tagId ->
            return tagId == computeViewTag()
        }

        return false
    }

    fun createView(activity: Activity, decorView: View): View {
        activityReference = WeakReference(activity)

        // Inflated without a parent; the layout params are built by hand below.
        val view: View = LayoutInflater.from(decorView.context).inflate(option.layoutResId, null)
        // The tag is option.hashCode(), so two layers whose options hash alike count as the same
        // shown layer.
        view.setTag(R.id.bottom_layer_tag, computeViewTag())
        view.visibility = View.GONE

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.run {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        findSlidingLayout(decorView)?.let {
            // Lifts the layer above the sliding panel when the decor view contains one.
            layoutParams.bottomMargin = getBottomMargin(it)
        }
        view.layoutParams = layoutParams
        bindView(view)

        return view
    }

    fun executeAction() {
        // 200ms 지연 후 메인 스레드에서 버튼 액션 실행
        Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                actionCallback.proceedAction(option.buttonAction)
            }
            .subscribe()
    }

    abstract fun bindView(view: View)

    private fun computeViewTag(): Int {
        return option.hashCode()
    }

    private fun getBottomMargin(view: View): Int {
        var margin: Int = view.resources.getDimensionPixelSize(R.dimen.bottom_layer_bottom_margin)

        // Adds the panel height only while the panel is not hidden. For example, a 16px base with
        // a 56px panel gives 72px.
        if (view is SlidingUpPanelLayout) {
            if (view.panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                margin += view.panelHeight
            }
        }
        return margin
    }

    private fun findSlidingLayout(decorView: View): View? {
        return decorView.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
    }

    companion object {
        const val ANIM_MILLIS = 1000L

        // layer view 의 tag 값을 저장하기 위한 key
        @JvmField
        val VIEW_TAG = R.id.bottom_layer_tag
    }
}
