package com.naver.vibe.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.naver.vibe.R
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.util.IntentUtils
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.bus.RxActionBus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

/**
 * A transparent, animation-free activity that hosts one user-action dialog. On creation it posts
 * OnCreated and waits for a UserAction tagged with this class's name. It shows that action with a
 * wrapped callback that closes the activity when the dialog is dismissed. If no such action
 * arrives within two seconds, the activity finishes itself. Tapping the holder view also finishes
 * it.
 */
class UserActionActivity : AppCompatActivity() {

    /**
     * Holds the wait subscription, which is cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Android needs a new-task intent when an activity is started from a non-Activity
            // context, so such contexts get one from IntentUtils.
            val intent = if (context is Activity) {
                Intent(context, UserActionActivity::class.java)
            } else {
                IntentUtils.createActivityNewTaskIntent(context, UserActionActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so the layout inflates with the dark or light
        // transparent style.
        PreferenceManager.getInstance().let {
            if (it.isDarkTheme) {
                setTheme(R.style.DarkAppTheme_Transparent)
            } else {
                setTheme(R.style.LightAppTheme_Transparent)
            }
        }

        setContentView(R.layout.activity_user_action)

        bindHolderClick()
        observeUserActions()

        // Passing zero for both animations makes the activity appear without a transition; finish
        // does the same on exit.
        overridePendingTransition(0, 0)
    }

    private fun bindHolderClick() {
        findViewById<View>(R.id.user_action_holder)?.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    private fun observeUserActions() {
        // Fallback: if no UserAction wins the race within two seconds, the activity closes itself.
        val timeout = Observable.timer(2, TimeUnit.SECONDS)
                .doOnNext { finish() }

        val userActions = RxActionBus.toObservable(UserAction::class.java)
                .filter { it.tag == this.javaClass.name }
                .doOnNext {
                    // The sender's callback is kept as a delegate. An
                    // ActivityUserActionCallbackImpl first receives this activity.
                    val delegate = it.`interface`
                    if (delegate is ActivityUserActionCallbackImpl) {
                        delegate.injectActivity(this)
                    }
                    val action = it.toBuilder()
                            .setInterface(object : UserAction.Callback {
                                override fun onPositive(action: String?) {
                                    delegate?.onPositive(action)
                                }

                                override fun onNegative(action: String?) {
                                    delegate?.onNegative(action)
                                }

                                override fun onNeutral(action: String?) {
                                    delegate?.onNeutral(action)
                                }

                                // Dismissal is forwarded and then ends the activity, so it never
                                // lingers after its dialog closes.
                                override fun onDismiss() {
                                    delegate?.onDismiss()
                                    finish()
                                }
                            }).build()
                    UserActionLauncher.show(this, action, action.option.isCancelable)
                }

        // firstElement takes whichever source emits first and then disposes the other. A
        // UserAction that arrives at one second cancels the timer, while an empty bus lets the
        // timer finish the activity at two seconds.
        Observable.merge(timeout, userActions)
                .firstElement()
                .subscribe()
                .addTo(disposables)

        // OnCreated is posted only after the subscription exists, so a UserAction sent in response
        // reaches it.
        RxActionBus.post(OnCreated())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a pending timer, so finish is not called on a destroyed activity.
        disposables.clear()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    class OnCreated : RxAction
}
