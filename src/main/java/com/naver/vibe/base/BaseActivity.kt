/*
 * Base activity that attaches an auth-refresh lifecycle observer at construction, applies the
 * theme once created, and forwards every onActivityResult call to registered listeners. Listeners
 * are added and removed through the two public methods and called in registration order, after the
 * superclass has handled the result.
 */
package com.naver.vibe.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.naver.vibe.login.util.UserAuthRefreshableLifeCycleObserver
import com.naver.vibe.ui.databinding.factory.ActivityDataBindingFactoryProvider
import com.naver.vibe.util.theme.ThemeActivity
import com.naver.vibe.util.theme.applyTheme
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseActivity : AppCompatActivity(),
    ActivityDataBindingFactoryProvider,
    ThemeActivity {

    /**
     * Copy-on-write, so a listener that removes itself during dispatch doesn't break the loop over
     * the list.
     */
    private val activityResultListeners: MutableList<ActivityResultListener> = CopyOnWriteArrayList()

    init {
        // Added in init, before onCreate, so the observer sees this activity's whole lifecycle.
        lifecycle.addObserver(UserAuthRefreshableLifeCycleObserver())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTheme()
    }

    fun addActivityResultListener(listener: ActivityResultListener) {
        activityResultListeners.add(listener)
    }

    fun removeActivityResultListener(listener: ActivityResultListener?) {
        if (listener != null) {
            activityResultListeners.remove(listener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (listener in activityResultListeners) {
            listener.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    companion object {

        // Lets AppCompat inflate vector drawables from resources
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
