/*
 * Full-screen splash that moves on to MainHolderActivity as soon as either of two triggers fires:
 * one second after a channel-initialized playlist event, or a fixed timer. Both subscriptions are
 * added to a destroy-bound disposable. navigateToMain checks isFinishing, so whichever trigger
 * comes second does nothing once finish() has run. Back presses are ignored, the closing
 * transition fades out, and the theme decorator picks dark or light splash styles from the stored
 * preference.
 */
package com.naver.vibe

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.databinding.ActivitySplashBinding
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.playlist.ui.PlaylistEvent
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.util.IntentUtils
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.ChannelChangedObservable
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.theme.NavigationBarDecorator
import com.naver.vibe.util.theme.StatusBarDecorator
import com.naver.vibe.util.theme.ThemeActivity
import com.naver.vibe.util.theme.ThemeDecorator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity(), ThemeActivity.CustomThemeStyle {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        setFullscreenFlags()

        // actionType 200 채널 변경 이벤트를 받으면 1초 후 메인으로 이동
        val channelChangeDisposable = ChannelChangedObservable()
            .filter { it.actionType == PlaylistEvent.Action.CHANNEL_INITIALIZED }
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateToMain() }
        channelChangeDisposable.addTo(LifecycleDestroyDisposable.of(this))

        // 스플래시가 최대 2초이상 지속되지 않도록 한다.
        val timerDelay: Long = if (PlaylistManager.getInstance().isInitialized()) 1L else 2L
        val timerDisposable = Observable.timer(timerDelay, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateToMain() }
        timerDisposable.addTo(LifecycleDestroyDisposable.of(this))

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setFullscreenFlags() {
        // status bar 영역까지 포함하여 view 다시 그리도록 변경
        val uiVisibilityOptions = window.decorView.systemUiVisibility
        // OR keeps the flags already set and adds layout-stable and layout-fullscreen, so content
        // is laid out under the status bar.
        window.decorView.systemUiVisibility = uiVisibilityOptions or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun navigateToMain() {
        // Both triggers call this; after the first one calls finish(), isFinishing is true and the
        // second call is skipped.
        if (!isFinishing) {
            setResult(Activity.RESULT_OK)
            startActivity(IntentUtils.createClearTopIntent(this, MainHolderActivity::class.java))
            finish()
        }
    }

    /**
     * Left empty so the back key cannot dismiss the splash before navigation.
     */
    override fun onBackPressed() {
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses the fade-out, with no enter animation for the
        // next screen.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun createThemeDecorator(): ThemeDecorator {
        val isDarkTheme = PreferenceManager.getInstance().isDarkTheme()
        // Style is chosen from the stored dark-theme preference; status and navigation bars are
        // transparent either way.
        val theme = if (isDarkTheme) R.style.DarkSplashTheme else R.style.LightSplashTheme
        val statusBar = StatusBarDecorator.create(
            Color.TRANSPARENT,
            BuildConfig.KR_BUILD && !isDarkTheme
        )
        val navigationBar = NavigationBarDecorator.create(Color.TRANSPARENT, false)
        return ThemeDecorator(
            theme,
            statusBar,
            navigationBar
        )
    }
}
