/*
 * Hosts the lock screen. It makes the window show over the keyguard, builds a ViewPager2 of lock
 * screen pages, and exposes back presses, keyguard dismissal, pager scroll toggling and
 * full-screen insets through the interfaces it implements. Order in onCreate matters: window flags
 * and the keyguard helper are set up before the layout is inflated. The pager is bound before
 * anything calls setEnabledPagerScrolled, because containerScreen is lateinit and is only assigned
 * while binding.
 */
package com.naver.vibe.ui.lockscreen

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.naver.vibe.R
import com.naver.vibe.databinding.ActivityLockScreenBinding
import com.naver.vibe.log.ndsapp.NdsEventMessage
import com.naver.vibe.util.fullscreen.FullScreenExpansionStrategy
import com.naver.vibe.util.fullscreen.FullScreenLayoutActivity
import com.naver.vibe.util.fullscreen.FullScreenLayoutActivityDelegate
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import com.naver.vibe.vlog.VibeLogger

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LockScreenActivity : AppCompatActivity(),
    LockScreenActivityUseCase,
    FullScreenLayoutActivity {
    private lateinit var keyguardUseCase: KeyguardUseCase
    private val fullScreenDelegate = FullScreenLayoutActivityDelegate(
        FullScreenExpansionStrategy.statusBar
    )

    /**
     * A PublishSubject replays nothing, so subscribers only receive back presses that happen after
     * they subscribe.
     */
    private val onBackPressedSubject = PublishSubject.create<Unit>()
    override val onBackPressed: Observable<Unit> get() = onBackPressedSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        bindContainer(
            dataBindingFactory.setContentView(
                this,
                R.layout.activity_lock_screen
            )
        )
        VibeLogger.send(NdsEventMessage.createSite(R.string.screen_lock_screen))
    }

    /**
     * This calls super.finish() directly, bypassing this class's finish() override, so leaving
     * through Home or a similar user action keeps the default exit transition.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        super.finish()
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit transition, so the lock screen
        // disappears immediately.
        overridePendingTransition(0, 0)
    }

    private fun initialize() {
        LockScreenActivityWindowConfiguration.initialize(this)
        keyguardUseCase = KeyguardUseCaseImpl(this)
    }

    private fun bindContainer(binding: ActivityLockScreenBinding) = binding.apply {
        this.containerScreen.initializeContainer()
    }

    private fun ViewPager2.initializeContainer() {
        adapter = createAdapter()
        registerOnPageChangeCallback(createScrollFinishCallback())
        containerScreen = this
    }

    /**
     * The callback also calls super.finish(), so a finish triggered by paging skips the
     * no-animation override in finish().
     */
    private fun createScrollFinishCallback() = ScreenFinishPageCallback { super.finish() }
    private fun createAdapter(): LockScreenPagerAdapter {
        return LockScreenPagerAdapter(this)
    }

    /**
     * Assigned in initializeContainer during onCreate. Calling setEnabledPagerScrolled before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var containerScreen: ViewPager2
    override fun setEnabledPagerScrolled(enabled: Boolean) {
        containerScreen.isUserInputEnabled = enabled
    }

    override fun requestDismissKeyguard(doOnSuccess: (() -> Unit)?) = keyguardUseCase.requestDismissKeyguard(
        doOnSuccess
    )

    /**
     * Back presses never close the activity here; they are only emitted to onBackPressed
     * subscribers.
     */
    override fun onBackPressed() = onBackPressedSubject.onNext(Unit)

    override fun applyFullScreen(view: View) = fullScreenDelegate.applyFullScreen(view)
    override val latestWindowInsetsObservable: Observable<WindowInsetsModel> get() =
        fullScreenDelegate.latestWindowInsetsObservable
}
