/*
 * Base fragment for screens hosted by MainHolderActivity that forwards player-panel,
 * bottom-navigation, back-press and theme calls to that activity. Each forward finds the activity
 * again through a safe cast, so panel and navigation calls made while detached or under another
 * host skip the activity. Theme calls go through a delegate made in onAttach, and every onResume
 * applies the screen name and then the theme.
 */
package com.naver.vibe

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import com.naver.vibe.base.BaseFragment
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplier
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierDelegate
import com.naver.vibe.util.theme.ThemeChangeable
import com.naver.vibe.util.theme.ThemeChangeableDelegate
import io.reactivex.Maybe

abstract class MainHolderFragment : BaseFragment(),
    FragmentScreenNameApplierDelegate by FragmentScreenNameApplierDelegate.create(),
    ThemeChangeableDelegate {

    /**
     * Stays EMPTY unless onAttach finds a MainHolderActivity host, so theme calls before attach or
     * under another host go to EMPTY.
     */
    private var themeDelegate: ThemeChangeableDelegate = ThemeChangeableDelegate.EMPTY

    protected val mainHolderActivity: MainHolderActivity?
        get() = activity as? MainHolderActivity

    protected val slidePanelController: Maybe<SlidePanelController>
        get() {
            // fromCallable completes empty when the callable returns null, so with no activity or
            // no controller the doOnSuccess actions below are skipped rather than run on null.
            return Maybe.fromCallable { mainHolderActivity?.slidePanelController }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainHolderActivity?.run {
            themeDelegate = ThemeChangeableDelegate.create(this)
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        applyScreenName()
        // Called on each resume, after applyScreenName, so the theme delegate is invoked every
        // time the fragment comes back to the foreground.
        onChangeTheme()
    }

    val navigationController: NavigationController?
        get() = mainHolderActivity?.navigationController

    override fun onBackPressed(): Boolean {
        val mainTabNavigationController = mainHolderActivity?.mainTabFragmentNavigationController
        // super.onBackPressed runs only when no tab navigation controller can be reached; if
        // popBackStack returns false, false is returned without falling back to super.
        return mainTabNavigationController?.popBackStack() ?: run {
            super.onBackPressed()
        }
    }

    protected fun expandPlayerPanel() {
        // Same pattern for each panel helper below: the action runs on subscribe only if the Maybe
        // yields a controller.
        slidePanelController.doOnSuccess { it.expandPanel() }.subscribe()

    }

    protected fun collapsePlayerPanel() {
        slidePanelController.doOnSuccess { it.collapsePanel() }.subscribe()

    }

    protected fun enabledTouchPlayerPanel(enabled: Boolean) {
        slidePanelController.doOnSuccess { it.enabledTouchPanel(enabled) }.subscribe()

    }

    protected fun setSlidePanelScrollableView(view: View?) {
        slidePanelController.doOnSuccess { it.setScrollableView(view) }.subscribe()

    }

    protected fun setLayoutFrozen(isFrozen: Boolean) {
        slidePanelController.doOnSuccess { it.setLayoutFrozen(isFrozen) }.subscribe()

    }

    protected fun navigateBottomMenu(navigationItem: MainHolderActivity.BottomNavigationItem) {
        mainHolderActivity?.navigateBottomMenu(navigationItem)
    }

    protected fun setBottomNavigationVisibility(visibility: Boolean) {
        mainHolderActivity?.setBottomNavigationVisibility(visibility)
    }

    fun navigateFragment(action: Consumer<NavigationController>) {
        // Does nothing when there is no MainHolderActivity or it has no navigation controller.
        navigationController?.let { action.accept(it) }
    }

    /**
     * final so subclasses cannot bypass the delegate chosen in onAttach.
     */
    final override fun setThemeChangeable(themeChangeable: ThemeChangeable) {
        themeDelegate.setThemeChangeable(themeChangeable)
    }

    final override fun onChangeTheme() {
        themeDelegate.onChangeTheme()
    }

    @Deprecated("Only return true...", ReplaceWith("Please check this method is required"))
    fun showBottomNavigation() = true

    companion object {
        /**
         * Lets Kotlin callers pass a plain lambda, which is wrapped in a Consumer and forwarded to
         * the member navigateFragment.
         */
        fun MainHolderFragment.navigateFragment(action: (NavigationController) -> Unit) {
            navigateFragment(Consumer { action(it) })
        }
    }
}
